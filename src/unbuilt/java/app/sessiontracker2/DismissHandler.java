/*
 * Function1 that, for any argument, calls PointerBlock.dismiss on the stored presenter and returns
 * Unit; each caseIndex takes the same path.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import animation.AnimationResult;
import pointer.PointerBlock;

public final class DismissHandler implements Function1 {
    public final int caseIndex;
    public final PointerBlock presenter;

    public DismissHandler(PointerBlock presenter, int caseIndex) {
        this.caseIndex = caseIndex;

        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object fn) {
        switch (this.caseIndex) {
            case 0: {
                // The argument is cast to AnimationResult and not otherwise used: null passes, and
                // any other type throws ClassCastException before dismiss runs.
                AnimationResult result = (AnimationResult) fn;
                PointerBlock.dismiss(this.presenter);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimationResult result = (AnimationResult) fn;
                PointerBlock.dismiss(this.presenter);
                return Unit.INSTANCE;
            }
            default: {
                AnimationResult result = (AnimationResult) fn;
                PointerBlock.dismiss(this.presenter);

                return Unit.INSTANCE;
            }
        }
    }
}
