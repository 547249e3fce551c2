/*
 * Reads one State lazily as a Function0, with kind choosing the result. Kinds 0 and 1 return a
 * fresh AnimationResult carrying the state's packed value. Kind 2 and the default kind report
 * whether the state's number is above zero.
 */
package app.tasks;

import common.FloatPair;

import geometry.AnimationResult;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

public final class ValueLambda implements Function0 {
    public final int kind;
    public final State state;

    public ValueLambda(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean positive = false;
        switch (this.kind) {
            case 0:
                // Kind 1 returns the same result as kind 0; the unspecified offset it reads is not
                // used.
                return new AnimationResult(((AnimationResult) this.state.getValue()).packedValue);
            case 1:
                FloatPair unspecified = MagnifierDefaults.unspecifiedOffset;
                return new AnimationResult(((AnimationResult) this.state.getValue()).packedValue);
            case 2:
                // The test is strict, so 0 gives false, and so does NaN, because NaN > 0 is false.
                if (((Number) this.state.getValue()).floatValue() > 0.0f) {
                    positive = true;
                }
                return Boolean.valueOf(positive);
            default:
                if (((Number) this.state.getValue()).floatValue() > 0.0f) {
                    positive = true;
                }
                return Boolean.valueOf(positive);
        }
    }
}
