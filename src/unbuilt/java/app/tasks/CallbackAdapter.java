/*
 * Adapts a stored Function0 into a Function1, with kind deciding how the incoming argument is
 * treated. Most kinds ignore or only null-check the argument and run the callback for its effect,
 * returning Unit. Kinds 0 and 7 instead return the callback's own result.
 */
package app.tasks;

import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;

import events.ActionEvent;

import geometry.AnimationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pointer.PointerInputScope;

import androidx.compose.ui.unit.Density;

public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final Function0 callback;

    public CallbackAdapter(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Density density = (Density) obj;
                // The Density argument is unused; the callback's result is returned cast to
                // AnimationResult, so the callback must produce one.
                return (AnimationResult) this.callback.invoke();
            }
            case 1: {
                // Kinds 1, 4, 5 and 6 ignore the argument and require a non-null callback.
                PointerInputScope pointerInputScope = (PointerInputScope) obj;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                ((ActionEvent) obj).getClass();
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((ActionEvent) obj).getClass();
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable throwable = (Throwable) obj;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                AnimationResult animationResult = (AnimationResult) obj;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                AnimationResult animationResult = (AnimationResult) obj;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 7:
                ((Float) obj).floatValue();
                // The incoming float is only unboxed, which rejects null; the result is the
                // callback's Number converted to Float, so an Integer 2 becomes 2.0.
                return Float.valueOf(((Number) this.callback.invoke()).floatValue());
            case 8:
                ((SessionTrackerSessionModel) obj).getClass();
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                ((SessionTrackerSessionModel) obj).getClass();
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
