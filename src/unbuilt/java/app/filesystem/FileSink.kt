/*
 * Subclasses a5_2, passing the file, optional backup file and string straight through.
 */
package app.filesystem

import com.google.android.gms.internal.measurement.a5_2
import java.io.File

class FileSink(
    file: File,
    backupFile: File? = null,
    str: String? = null
) : a5_2(file, backupFile, str)
