package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import checks.Requirements;
import request.HttpMethod;
import request.Settings;
import request.StagedFile;
import request.StagedRequest;
import app.time.Duration;
import upload.UploadCallback;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class StagingUtils {

    /**
     * Negative input gives NEG_INFINITE; zero and positive input give INFINITE.
     */
    public static final long selectTimeout(long j) {
        return j < 0 ? Duration.NEG_INFINITE : Duration.INFINITE;
    }

    public static final StagedRequest createStagedUpload(Settings settings, Uri uri, UploadCallback callback) throws FileNotFoundException {
        String path = uri.getPath();
        boolean isFile = "file".equalsIgnoreCase(uri.getScheme());
        HttpMethod method = HttpMethod.POST;
        if (isFile && path != null) {
            // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY. open throws FileNotFoundException
            // when the file cannot be opened.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), 268435456);
            StagedFile stagedFile = new StagedFile(descriptor);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", stagedFile);
            return new StagedRequest(settings, "me/staging_resources", bundle, method, callback);
        }
        // Scheme checks ignore case. A null scheme matches neither check, and neither does a file
        // Uri with a null path, so both reach Requirements.fail.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            StagedFile stagedFile = new StagedFile(uri);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", stagedFile);
            return new StagedRequest(settings, "me/staging_resources", bundle, method, callback);
        }
        Requirements.fail("The image Uri must be either a file:// or content:// Uri");
        return null;
    }
}
