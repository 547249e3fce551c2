/*
 * A coroutine body that switches on caseIndex to run one of two tasks, and neither task suspends.
 * Case 0 compresses a Bitmap to JPEG at the uploader's quality, then passes the bytes and two
 * strings to MediaUploader2.uploadToGcs. Case 1 clears one Compose state. Then, if the map is
 * ready and a WebView is present, it builds a JSON array of pins from the non-deleted tournament
 * results that have a coordinate, and sends it to the page through setPins and fitCameraToPins.
 * create copies the four slots into a fresh instance for each run, and invoke runs that copy.
 */
package app.core;

import android.graphics.Bitmap;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.tournament.ui.TournamentResultsKt;
import checks.ResultHelper;
import com.zalnemex.pokerx.data.model.Coordinate2D;
import com.zalnemex.pokerx.data.model.TournamentResult;
import java.io.ByteArrayOutputStream;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

/** Built half of SuspendActionContinuation: the cases whose callee builds (0, a bitmap's upload; 1, the tournament map's pins); the rest wait in src/unbuilt. */
public final class SuspendActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object arg2;
    public final Object arg3;
    public Object receiver;
    /**
     * Set once by the constructor. It picks the task in both create and invokeSuspend.
     */
    public final int caseIndex;
    public final Object arg1;

    /** General constructor; the slot order is receiver, arg1, arg2, arg3. */
    public SuspendActionContinuation(Object arg, Object arg2, Object arg3, Object arg4, Continuation completion, int isInstance) {
        // Arity 2 matches Function2: the value argument plus the continuation.
        super(2, completion);
        this.caseIndex = isInstance;
        this.receiver = arg;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.arg3 = arg4;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each case re-casts the slots to its own types, so a slot of the wrong type fails here
        // with ClassCastException before the body runs.
        switch (this.caseIndex) {
            case 0: {
                return new SuspendActionContinuation((Bitmap) this.receiver, (MediaUploader2) this.arg1, (String) this.arg2, (String) this.arg3, completion, 0);
            }
            case 1: {
                return new SuspendActionContinuation((MutableState) this.receiver, (MutableState) this.arg1, (MutableState) this.arg2, (MutableState) this.arg3, completion, 1);
            }
            default:
                // Any index without a case throws at creation time.
                throw new IllegalStateException("case " + this.caseIndex + " waits in src/unbuilt");
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Every branch does the same thing: it builds a fresh instance for this call and runs its
        // body with Unit as the resumed value.
        switch (caseIndex) {
            case 0: return ((SuspendActionContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((SuspendActionContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default: return ((SuspendActionContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            switch (caseIndex) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the resumed value is a failure. Since neither case suspends,
                    // this is the only value the body ever receives.
                    ResultHelper.throwOnFailure(result);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap bitmap = ((Bitmap) this.receiver);
                    MediaUploader2 row = ((MediaUploader2) this.arg1);
                    // Quality comes from the uploader's jpegQuality field; Bitmap.compress accepts
                    // 0 to 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, row.jpegQuality, baos);
                    byte[] bytes = baos.toByteArray();
                    // arg2 and arg3 are passed in slot order as the two string parameters.
                    MediaUploader2.uploadToGcs(row, bytes, (String) this.arg2, (String) this.arg3);
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultHelper.throwOnFailure(result);
                    ((MutableState) this.receiver).setValue((Object) null);
                    State mapReady = (MutableState) this.arg1;
                    float contentPadding = TournamentResultsKt.ContentPadding;
                    // The flag is unboxed here, so a null value would throw NullPointerException.
                    if (!(Boolean) mapReady.getValue()) {
                        return Unit.INSTANCE;
                    }
                    WebView wv = (WebView) ((MutableState) this.arg2).getValue();
                    if (wv == null) {
                        return Unit.INSTANCE;
                    }
                    JSONArray pinsArray = new JSONArray();
                    for (TournamentResult it : (List<TournamentResult>) ((MutableState) this.arg3).getValue()) {
                        // Only results with a null deletedAt and a non-null coordinate become
                        // pins. Each pin carries id, latitude, longitude and logo.
                        if (it.deletedAt == null) {
                            Coordinate2D coord = it.getCoordinate();
                            if (coord == null) {
                                continue;
                            }
                            JSONObject pinObj = new JSONObject();
                            pinObj.put("id", it.id);
                            pinObj.put("latitude", coord.latitude);
                            pinObj.put("longitude", coord.longitude);
                            pinObj.put("logo", it.logo);
                            pinsArray.put(pinObj);
                        }
                    }
                    // quote turns the array text into an escaped string literal, so the page
                    // receives a string rather than an object. For example, [{"id":1}] becomes
                    // "[{\"id\":1}]".
                    String escapedJson = JSONObject.quote(pinsArray.toString());
                    // Passing a null callback discards the script's return value.
                    wv.evaluateJavascript("setPins(" + escapedJson + "); fitCameraToPins();", null);
                    return Unit.INSTANCE;
                }
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any exception, checked or not, leaves the body as the original object, not wrapped.
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions (JSON building) through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept any Throwable here, while the object
        // thrown at run time is the same one.
        throw (T) thrown;
    }
}
