/*
 * Runs media uploads on the IO dispatcher and sends raw bytes to an upload URL with an HTTP PUT.
 * uploadUri and prepareVideo both run UploadUriLambda and differ only in the trailing argument
 * they pass (1 or 2). uploadBitmap runs SuspendActionContinuation and uploadFile runs
 * PokerBackgroundTask. uploadToGcs uses one OkHttpClient per uploader, which the storage field
 * creates on first use.
 */
package app.core;

import app.poker.equity.PokerBackgroundTask;
import app.logging.AppLogger;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zalnemex.pokerx.data.network.ApiService;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import kotlin.io.CloseableKt;


/**
 * Uploads media to GCS.
 */
public final class MediaUploader2 {

    public final Context     context;
    public final ApiService  apiService;
    /**
     * The client is built only when uploadToGcs first calls storage.getValue(), so constructing an
     * uploader makes no HTTP client. LazyKt.lazy synchronizes that first creation by default, so
     * concurrent uploads share one client.
     */
    public final Lazy storage
            = LazyKt.lazy(OkHttpClient::new);

    public final int photoMaxSize  = 1200;
    public final int thumbnailMaxSize = 600;
    public final int jpegQuality   = 80;

    public MediaUploader2(
            Context context,
            ApiService                 apiService) {
        this.context    = context;
        this.apiService = apiService;
    }

    /**
     * withContext moves the work onto Dispatchers.IO and resumes cont with the MediaUploadItem the
     * lambda produces. The trailing 1 is the only thing that separates this call from
     * prepareVideo, which passes 2.
     */
    public final Object uploadUri(Uri uri, kotlin.coroutines.Continuation<? super MediaUploadItem> cont) {
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                new UploadUriLambda(this, uri, null, 1), cont);
    }

    /** A video URI as UploadUriLambda's last case prepares it. */
    public final Object prepareVideo(Uri uri, kotlin.coroutines.Continuation<? super MediaUploadItem> cont) {
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                new UploadUriLambda(this, uri, null, 2), cont);
    }

    public final Object uploadBitmap(
            Bitmap bitmap, String prefix, String memberId,
            kotlin.coroutines.Continuation<? super Unit> cont) {
        Object result = BuildersKt.withContext(
                Dispatchers.getIO(),
                new SuspendActionContinuation(bitmap, this, prefix, memberId, null, 0), cont);
        // If the block suspends, COROUTINE_SUSPENDED is handed back so the caller suspends too.
        // Otherwise the block's own result is dropped and Unit is returned, matching the Unit
        // continuation.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object uploadFile(
            File file, String prefix, app.welvaro.MediaType card,
            String memberId, kotlin.coroutines.Continuation<? super Unit> cont) {
        Object result = BuildersKt.withContext(
                Dispatchers.getIO(),
                (kotlin.jvm.functions.Function2) new PokerBackgroundTask(1, card, file, this, prefix, memberId), cont);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Sends the bytes with a PUT request; a non-2xx response raises MediaUploadException. */
    public static final void uploadToGcs(
            MediaUploader2 uploader,
            byte[] bytes,
            String uploadUrl,
            String mimeType) throws MediaUploadException, java.io.IOException {

        // MediaType.get throws IllegalArgumentException on a malformed mimeType before any request
        // is built.
        MediaType mediaType = MediaType.get(mimeType);
        RequestBody body = RequestBody.Companion.create(bytes, mediaType);

        Request request = new Request.Builder()
                .url(uploadUrl)
                .method("PUT", body)
                .header("Content-Type", mimeType)
                .build();

        // execute() blocks the current thread until a response arrives and throws IOException on a
        // network failure, so no response exists to close in that case.
        Response response = ((OkHttpClient) uploader.storage.getValue())
                .newCall(request).execute();
        try {
            // isSuccessful is true only for codes 200 to 299. Any other code is logged and becomes
            // a MediaUploadException.
            if (!response.isSuccessful()) {
                AppLogger.logger.warn(
                        "[MediaUploadManager] uploadToGCS failed with status %d",
                        response.code());
                throw new MediaUploadException();
            }
        } catch (Throwable e) {
            // Any throwable, including the MediaUploadException above, is rethrown after
            // closeFinally closes the response. A failure during close is attached to it as
            // suppressed.
            try { throw e; } finally { CloseableKt.closeFinally(response, e); }
        }
        // On the success path the response is closed here, so the connection is released in either
        // case.
        response.close();
    }
}
