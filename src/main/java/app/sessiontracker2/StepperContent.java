/*
 * Wraps a composable lambda so it can be called as Compose content with a fixed dp value. On each
 * invocation the composer decides from the changed flags whether the group must run. If it must,
 * the stored content receives the dp boxed in a new DpValue. If not, the group is skipped and
 * keeps its earlier output. Every index branch does exactly the same, so the index does not change
 * the result.
 */
package app.sessiontracker2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import units.DpValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepperContent implements Function2 {
        public final int index;
        public final ComposableLambda content;
        /**
         * Fixed at construction; each run wraps it in a fresh DpValue for the content.
         */
        public final float dp;

        public StepperContent(ComposableLambda composableLambda, float f, int i) {
            this.index = i;
            this.content = composableLambda;
            this.dp = f;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            Unit unit = Unit.INSTANCE;
            switch (this.index) {
                case 0:
                    // When the low two bits of the flags equal 2, no input changed and the
                    // composer may skip the group. Bit 0 is passed as the flag that forces
                    // execution.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        DpValue dpValue = new DpValue(this.dp);
                        this.content.invoke(dpValue, composer, 48);
                    } else {
                        // Skipping leaves the slots written by the previous run of this group in
                        // place, so the earlier content stays on screen.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 1:
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        DpValue dpValue2 = new DpValue(this.dp);
                        this.content.invoke(dpValue2, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 2:
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        DpValue dpValue3 = new DpValue(this.dp);
                        this.content.invoke(dpValue3, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                default:
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        DpValue dpValue4 = new DpValue(this.dp);
                        this.content.invoke(dpValue4, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
            }
        }
    }
