/*
 * Downloads a file from a URL and stores it in the device's shared media collection as a GIF, a
 * JPEG, or a video, chosen by mode, and returns Boolean.TRUE or Boolean.FALSE. Each branch reads
 * the whole download into memory, inserts a MediaStore row, writes to that row's output stream,
 * and on API 29 and later clears the pending flag at the end. Exceptions are logged and turned
 * into FALSE, so callers only see the boolean.
 */
package app.format;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;
import java.net.URL;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

import results.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.media.CloseHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.logging.AppLogger;

public final class SaveMediaAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 saves a GIF, 1 a JPEG image, anything else a video.
    public final int mode;
    public final Context context;
    public final String url;

    /**
     * The argument order is url, context, continuation, mode, which differs from the field order.
     */
    public SaveMediaAction(String str, Context context, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.url = str;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        // Any mode other than 0 or 1 is rebuilt as 2; for example, mode 7 becomes 2, and both
        // still take the video branch.
        switch (this.mode) {
            case 0:
                return new SaveMediaAction(this.url, context, continuation, 0);
            case 1:
                return new SaveMediaAction(this.url, context, continuation, 1);
            default:
                return new SaveMediaAction(this.url, context, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the continuation and runs its body right away with Unit.
        return ((SaveMediaAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        switch (this.mode) {
            case 0:
                try {
                    // The entire response is read before any row is inserted, so a failed download
                    // never creates a media entry.
                    byte[] readUrlBytes = kotlin.io.TextStreamsKt.readBytes(new URL(this.url));
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", "pokerx_" + System.currentTimeMillis() + ".gif");
                    contentValues.put("mime_type", "image/gif");
                    int sdkInt = Build.VERSION.SDK_INT;
                    // relative_path and is_pending are set only on API 29 and later; while
                    // is_pending is 1, the new entry stays hidden from other apps until the update
                    // below clears it.
                    if (sdkInt >= 29) {
                        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/PokerX");
                        contentValues.put("is_pending", Integer.valueOf(1));
                    }
                    Uri insert = this.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A null insert result means the row could not be created, so FALSE is
                    // returned before any bytes are written.
                    if (insert == null) {
                        return Boolean.FALSE;
                    }
                    OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(insert);
                    if (openOutputStream != null) {
                        // If the write throws, the stream and the throwable are passed to
                        // CloseHelper.addSuppressed and then rethrown; the stream is closed
                        // directly only after a successful write.
                        try {
                            openOutputStream.write(readUrlBytes);
                        } catch (Throwable th) {
                            CloseHelper.addSuppressed(openOutputStream, th);
                            throw th;
                        }
                        openOutputStream.close();
                    }
                    if (sdkInt >= 29) {
                        // Clearing the reused ContentValues makes the update change only
                        // is_pending, setting it to 0 so the saved file becomes visible.
                        contentValues.clear();
                        contentValues.put("is_pending", Integer.valueOf(0));
                        this.context.getContentResolver().update(insert, contentValues, null, null);
                    }
                    return Boolean.TRUE;
                } catch (Exception e) {
                    AppLogger.logger.error(e, "[MediaUtils] Failed to save GIF");
                    return Boolean.FALSE;
                }
            case 1:
                try {
                    byte[] readUrlBytes = kotlin.io.TextStreamsKt.readBytes(new URL(this.url));
                    // Decoding happens before the insert, so bytes that are not a decodable image
                    // return FALSE without leaving an empty row.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(readUrlBytes, 0, readUrlBytes.length);
                    if (bitmap == null) {
                        return Boolean.FALSE;
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", "pokerx_" + System.currentTimeMillis() + ".jpg");
                    contentValues.put("mime_type", "image/jpeg");
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 29) {
                        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/PokerX");
                        contentValues.put("is_pending", Integer.valueOf(1));
                    }
                    Uri insert = this.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (insert == null) {
                        return Boolean.FALSE;
                    }
                    OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(insert);
                    if (openOutputStream != null) {
                        try {
                            // The image is always re-encoded as JPEG at quality 95, whatever
                            // format the downloaded bytes were in.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, openOutputStream);
                        } catch (Throwable th) {
                            CloseHelper.addSuppressed(openOutputStream, th);
                            throw th;
                        }
                        openOutputStream.close();
                    }
                    if (sdkInt >= 29) {
                        contentValues.clear();
                        contentValues.put("is_pending", Integer.valueOf(0));
                        this.context.getContentResolver().update(insert, contentValues, null, null);
                    }
                    return Boolean.TRUE;
                } catch (Exception e) {
                    AppLogger.logger.error(e, "[MediaUtils] Failed to save image");
                    return Boolean.FALSE;
                }
            default:
                try {
                    URL parsedUrl = new URL(this.url);
                    byte[] readUrlBytes = kotlin.io.TextStreamsKt.readBytes(parsedUrl);
                    String path = parsedUrl.getPath();
                    // The extension is taken from the URL path after its last dot, falling back to
                    // mp4 when the path has no dot; for example, "/clips/a.MOV" gives "MOV", while
                    // "/clips/a" gives "mp4".
                    String extension = StringsKt.substringAfterLast(path, '.', "mp4");
                    String lowerExtension = extension.toLowerCase(Locale.ROOT);
                    // Only mov and webm get their own MIME types; every other extension, such as
                    // avi, is labelled video/mp4.
                    String mimeType = lowerExtension.equals("mov") ? "video/quicktime"
                            : lowerExtension.equals("webm") ? "video/webm" : "video/mp4";
                    ContentValues contentValues = new ContentValues();
                    // The display name keeps the extension's original case, so "MOV" stays
                    // uppercase even though the lowercased form chose the MIME type.
                    contentValues.put("_display_name", "pokerx_" + System.currentTimeMillis() + "." + extension);
                    contentValues.put("mime_type", mimeType);
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 29) {
                        // Videos go under the Movies directory and into the Video collection,
                        // while both image branches use Pictures and the Images collection.
                        contentValues.put("relative_path", Environment.DIRECTORY_MOVIES + "/PokerX");
                        contentValues.put("is_pending", Integer.valueOf(1));
                    }
                    Uri insert = this.context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (insert == null) {
                        return Boolean.FALSE;
                    }
                    OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(insert);
                    if (openOutputStream != null) {
                        try {
                            openOutputStream.write(readUrlBytes);
                        } catch (Throwable th) {
                            CloseHelper.addSuppressed(openOutputStream, th);
                            throw th;
                        }
                        openOutputStream.close();
                    }
                    if (sdkInt >= 29) {
                        contentValues.clear();
                        contentValues.put("is_pending", Integer.valueOf(0));
                        this.context.getContentResolver().update(insert, contentValues, null, null);
                    }
                    return Boolean.TRUE;
                } catch (Exception e) {
                    // Any Exception in the video path is logged and reported as FALSE, matching
                    // the two image branches.
                    AppLogger.logger.error(e, "[MediaUtils] Failed to save video");
                    return Boolean.FALSE;
                }
        }
    }
}
