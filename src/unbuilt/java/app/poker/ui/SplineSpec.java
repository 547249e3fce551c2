/*
 * Zero-argument action whose behavior is picked by an integer kind. Most kinds call the stored
 * one-argument callback with a fixed value (a ScrollEvent, a PostTab, 0, null, TRUE or FALSE) and
 * return Unit. Kind 2 is the exception: it returns a new ScrollSpec that wraps the callback. The
 * one-argument constructor fixes the kind to 2, and the two-argument constructor lets the caller
 * choose any kind.
 */
package app.poker.ui;

import app.profile.PostTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SplineSpec implements Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * Always builds a kind-2 instance, so invoke returns a ScrollSpec starting in the Closed state
     * instead of calling the callback.
     */
    public SplineSpec(Function1 function1) {
        this.kind = 2;
        ScrollState scrollState = ScrollState.Closed;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(new ScrollEvent(1));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new ScrollEvent(0));
                return Unit.INSTANCE;
            // Here the callback is not called at all; it is handed to the ScrollSpec, and the
            // caller receives that object instead of Unit.
            case 2:
                ScrollState scrollState = ScrollState.Closed;
                return new ScrollSpec(scrollState, this.callback);
            // Kinds 3 and 4 both select the POSTS tab.
            case 3:
            case 4:
                this.callback.invoke(PostTab.POSTS);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(PostTab.LIKES);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(PostTab.COMMENTS);
                return Unit.INSTANCE;
            case 7:
                // The 0 is boxed to an Integer, so the callback must accept an Integer argument
                // for this kind.
                this.callback.invoke(0);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
            case 13:
            case 14:
            case 16:
            case 22:
            case 24:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
            case 17:
            case 20:
            case 23:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
            case 19:
            case 21:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
            case 18:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            // Any kind not listed, including negative values and values above 24, falls through to
            // FALSE.
            default:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public SplineSpec(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }
}
