/*
 * Builds a StepperContent from the stored config and scale, wraps it in a new u2.c_2, and hands
 * that wrapper to the stored callback when invoked. caseIndex picks which variant is built, and
 * each call creates fresh objects with nothing cached between calls.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchCallbackAction implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final u2.c_2 config;
    public final float scale;

    public LaunchCallbackAction(Function1 callback, u2.c_2 config, float scale, int caseIndex) {

        this.caseIndex = caseIndex;

        this.callback = callback;
        this.config = config;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        StepperContent scrollContinuation;
        // caseIndex picks StepperContent's third argument out of order: 0 gives 0, 1 gives 2, 2
        // gives 1, and any other value, such as 7 or -1, gives 3.
        switch (this.caseIndex) {
            case 0: {
                scrollContinuation = new StepperContent(this.config, this.scale, 0);
                // The wrapper always gets true and an int that is fixed per case; the callback's
                // return value is ignored and Unit is returned.
                u2.c_2 composable = new u2.c_2(scrollContinuation, true, 474666374);
                this.callback.invoke(composable);
                return Unit.INSTANCE;
            }
            case 1: {
                scrollContinuation = new StepperContent(this.config, this.scale, 2);
                u2.c_2 composable2 = new u2.c_2(scrollContinuation, true, 748865311);
                this.callback.invoke(composable2);
                return Unit.INSTANCE;
            }
            case 2: {

                scrollContinuation = new StepperContent(this.config, this.scale, 1);
                u2.c_2 composable3 = new u2.c_2(scrollContinuation, true, 1348331976);
                this.callback.invoke(composable3);
                return Unit.INSTANCE;
            }
            default: {
                scrollContinuation = new StepperContent(this.config, this.scale, 3);

                u2.c_2 composable4 = new u2.c_2(scrollContinuation, true, -1235984473);

                this.callback.invoke(composable4);
                return Unit.INSTANCE;
            }
        }
    }
}
