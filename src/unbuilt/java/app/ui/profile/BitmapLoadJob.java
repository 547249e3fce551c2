/*
 * Coroutine body that reads an image from a content Uri, decodes it to a Bitmap and hands it to a
 * processor, reporting results through shared MutableState. A null stream, a null decode or any
 * exception sets state to true and ends the job. On success the bitmap is wrapped, recorded and
 * passed to source cast as a BitmapProcessor. The resulting task calls BitmapResultCallback on the
 * main executor, or FailureListener on failure. create copies the captured values into a new
 * instance, and invoke runs create and then invokeSuspend.
 */
package app.ui.profile;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import coroutines.Continuation;
import errors.ResultHelper;
import handlers.FailureListener;
import image.BitmapWrapper;
import intrinsics.CoroutineSingletons;
import io.CloseableHelper;
import lambdas.SuspendLambda;
import app.lifecycle.LifecycleCloseable;
import listeners.SuccessListener;
import processing.BitmapProcessor;
import result.FailureBox;
import result.ResultFactory;
import result.ResultLoading;
import scope.CoroutineScope;
import tasks.Executors;
import tasks.ProcessingTask;

public final class BitmapLoadJob extends SuspendLambda implements Function2 {
    public final MutableState loading;
    public final MutableState state;
    public final LifecycleCloseable source;
    public final Context context;
    public final Uri uri;
    public final Function1 onLoaded;
    /**
     * Set by create to the object passed in; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    public BitmapLoadJob(MutableState state, LifecycleCloseable source, Context context, Uri uri, Function1 onLoaded, MutableState loading, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.source = source;
        this.context = context;
        this.uri = uri;
        this.onLoaded = onLoaded;
        this.loading = loading;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 onLoaded = this.onLoaded;
        MutableState loading = this.loading;
        MutableState state = this.state;
        LifecycleCloseable source = this.source;
        // Each run gets its own instance bound to the given continuation, so this instance's scope
        // is left unchanged.
        BitmapLoadJob job = new BitmapLoadJob(state, source, context, uri, onLoaded, loading, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BitmapLoadJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(result);
        Context context = this.context;
        Uri uri = this.uri;
        // Decoded bitmap, null when the stream could not be opened, or a FailureBox on any error
        Object openResult;
        try {
            ResultLoading loading = ResultFactory.loading;
            ContentResolver contentResolver = context.getContentResolver();
            // A null stream leaves openResult null, which takes the same path as a failure below.
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream == null) {
                openResult = null;
            } else {
                Bitmap decoded;
                try {
                    decoded = BitmapFactory.decodeStream(openInputStream);
                } catch (Throwable th) {
                    CloseableHelper.closeSuppressed(openInputStream, th);
                    throw th;
                }
                // This point is reached only when decodeStream returned; it may still have
                // returned null for data it cannot decode, and that null becomes the result.
                openInputStream.close();
                openResult = decoded;
            }
        } catch (Throwable th) {
            ResultLoading loading = ResultFactory.loading;
            openResult = new FailureBox(th);
        }

        // A FailureBox and a null both map to null here, so every kind of failure reaches the same
        // branch.
        Bitmap result2 = (Bitmap) (openResult instanceof FailureBox ? null : openResult);
        MutableState state = this.state;
        if (result2 == null) {
            // state becomes true on each failure path, and neither loading nor onLoaded is touched
            // here.
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        long registrationTimeMs = SystemClock.elapsedRealtime();
        BitmapWrapper bitmapWrapper = new BitmapWrapper(result2);
        // Records the decoded bitmap's height, width and allocated byte count along with the
        // registration time; the other arguments are passed as fixed constants.
        BitmapWrapper.record(-1, 1, registrationTimeMs, result2.getHeight(), result2.getWidth(), result2.getAllocationByteCount(), 0);
        // source must be a BitmapProcessor at run time, or this cast throws ClassCastException.
        ProcessingTask task = ((BitmapProcessor) this.source).process(bitmapWrapper);
        BitmapResultCallback bitmapResultCallback = new BitmapResultCallback(onLoaded, state, loading, 0);
        SuccessListener successListener = new SuccessListener(bitmapResultCallback, 2);
        // Success handling is posted to Executors.MAIN, while the failure listener is registered
        // without an executor argument.
        task.onSuccess(Executors.MAIN, successListener);
        FailureListener failureListener = new FailureListener(state);
        task.onFailure(failureListener);
        // Returns before processing finishes; later results arrive only through the two listeners
        // registered above.
        return Unit.INSTANCE;
    }
}
