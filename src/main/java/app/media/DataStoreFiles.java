/*
 * Resolves a named file under the app files directory's datastore folder, using the application
 * context.
 */
package app.media;

import android.content.Context;

import java.io.File;

public abstract class DataStoreFiles
{
    public static final File getDataStoreFile(Context context, String name)
    {
        context = context.getApplicationContext();
        return new File(context.getFilesDir(), "datastore/".concat(name));
    }
}
