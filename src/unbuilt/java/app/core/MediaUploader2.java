package app.core;

import app.poker.equity.PokerBackgroundTask;
import app.logging.AppLogger;
import app.viewmodel.CheckoutViewModel;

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
import app.net.exchange.RealCall;

import app.media.Closeables;
import app.media.MediaTypes;

import app.welvaro.HandCardsData;

/**
 * Uploads media to GCS.
 */
public final class MediaUploader2 {

    public final Context     context;
    public final ApiService  apiService;
    /**
     * The OkHttp client is built on the first upload and then shared by every later upload through
     * this uploader.
     */
    public final Lazy storage
            = LazyKt.lazy(new CheckoutViewModel(11));

    public final int maxWidth      = 1200;
    public final int maxHeight     = 600;
    public final int jpegQuality   = 80;

    public MediaUploader2(
            Context context,
            ApiService                 apiService) {
        this.context    = context;
        this.apiService = apiService;
    }

    public final Object uploadUri(Uri uri, ContinuationImpl cont) {
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                new UploadUriLambda(this, uri, null, 1), cont);
    }

    public final Object uploadBitmap(
            Bitmap bitmap, String prefix, String memberId,
            ContinuationImpl cont) {
        Object result = BuildersKt.withContext(
                Dispatchers.getIO(),
                new SuspendActionContinuation(bitmap, this, prefix, memberId, null, 0), cont);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; once the IO work is done,
        // its result is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object uploadFile(
            File file, String prefix, HandCardsData card,
            String memberId, ContinuationImpl cont) {
        Object result = BuildersKt.withContext(
                Dispatchers.getIO(),
                new PokerBackgroundTask(card, file, this, prefix, memberId, null, 1), cont);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Sends the bytes with a PUT request; a non-2xx response raises MediaUploadException. */
    public static final void uploadToGcs(
            MediaUploader2 uploader,
            byte[] bytes,
            String uploadUrl,
            String mimeType) throws MediaUploadException {

        // The same mime type is used for the body and the explicit Content-Type header, so the two
        // cannot disagree.
        MediaType mediaType = MediaTypes.parse(mimeType);
        RequestBody body = RequestBody.Companion.create(bytes, mediaType);

        Request request = new Request.Builder()
                .url(uploadUrl)
                .method("PUT", body)
                .header("Content-Type", mimeType)
                .build();

        // execute() blocks until the response arrives, so this must run off the main thread, as
        // the upload methods do on the IO dispatcher.
        Response response = new RealCall(
                (OkHttpClient) uploader.storage.getValue(),
                request).execute();
        try {
            if (!response.isSuccessful()) {
                AppLogger.logger.warn(
                        "[MediaUploadManager] uploadToGCS failed with status %d",
                        response.code());
                throw new MediaUploadException();
            }
        } catch (Throwable e) {
            // On failure the response is closed with the thrown error passed along, and the error
            // is rethrown; only the success path reaches the close below.
            try { throw e; } finally { Closeables.closeFinally(response, e); }
        }
        response.close();
    }
}
