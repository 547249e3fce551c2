/*
 * Composable content that draws a line chart of the given rows, with caseIndex choosing one of two
 * configurations. Each call works out change flags for the incoming value and skips when the
 * composer allows. It then remembers five Function1 handlers built from the MutableState and
 * title, and passes them, the rows and value.d to SessionTrackerChartKt.lineChart. The two cases
 * build different handlers and pass different boolean and trailing arguments.
 */
package app.sessiontracker2;

import java.util.List;

import app.callbacks.ActionDispatcher;
import app.coroutine.MutableStateFunction;
import app.dispatch3.SwitchFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class TrackerListContent implements wk.n_2 {
    public final int caseIndex;
    public final List rows;
    public final String title;
    public final MutableState stateHolder;

    public TrackerListContent(List rows, String title, MutableState stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;

        this.rows = rows;
        this.title = title;

        this.stateHolder = stateHolder;

    }

    @Override
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                w4.f_2 dpValue = (w4.f_2) value;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // When bits 1 and 2 of changedArg are clear, the composer is asked whether value.d
                // changed, adding 4 if so and 2 if not; changedArg 0 with an unchanged value gives
                // flags 2.
                int flags = (intValue & 6) == 0 ? intValue | (composer.changed(dpValue.d) ? 4 : 2) : intValue;
                // shouldExecute gets false only when flags & 0x13 equals 18. For example,
                // changedArg 16 with an unchanged value gives 18 and the group is skipped, while
                // flags 4 gives 0 and the chart is drawn.
                if (!composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // Each rememberedValue call reads the next slot in order, so these blocks must
                // keep their order and number between compositions. A slot equal to m2.p_2.a is
                // filled with a new handler once and reused afterwards.
                Object cached1 = composer.rememberedValue();
                MutableState stateHolder = this.stateHolder;
                Object empty = m2.p_2.a;
                if (cached1 == empty) {
                    cached1 = new MutableStateFunction(stateHolder, 23);
                    composer.updateRememberedValue(cached1);
                }
                Function1 handler1 = (Function1) cached1;

                Object cached2 = composer.rememberedValue();
                if (cached2 == empty) {
                    cached2 = new SwitchFunction(29);
                    composer.updateRememberedValue(cached2);
                }
                Function1 handler2 = (Function1) cached2;

                Object cached3 = composer.rememberedValue();
                if (cached3 == empty) {
                    cached3 = new MutableStateFunction(stateHolder, 24);
                    composer.updateRememberedValue(cached3);
                }
                Function1 handler3 = (Function1) cached3;

                String title = this.title;

                // Handlers built from title are rebuilt whenever composer.changed reports a new
                // title, so a changed title never reuses a stale handler.
                boolean titleChanged = composer.changed(title);
                Object cached4 = composer.rememberedValue();
                if (titleChanged || cached4 == empty) {
                    cached4 = new ActionDispatcher(title, 27);
                    composer.updateRememberedValue(cached4);
                }
                Function1 handler4 = (Function1) cached4;

                boolean titleChanged2 = composer.changed(title);
                Object cached5 = composer.rememberedValue();
                if (titleChanged2 || cached5 == empty) {
                    cached5 = new ChartPointFormatter(title, stateHolder, 0);
                    composer.updateRememberedValue(cached5);
                }
                Function1 handler5 = (Function1) cached5;

                float dp = dpValue.d;

                // Shifting flags left by 18 and masking with 0x380000 moves bits 1 to 3 into bits
                // 19 to 21, so flags 4 becomes 0x100000, which is merged with the fixed bits
                // passed in this case.
                SessionTrackerChartKt.lineChart(this.rows, handler1, handler2, handler3, handler4, handler5, dp, true, true, false, 0.0f, 0L, 0L, null, 0.0f, false, composer, ((flags << 18) & 0x380000) | 0x6c00db0, 0, 65024);
                return Unit.INSTANCE;
            }
            default: {
                w4.f_2 dpValue = (w4.f_2) value;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Same flag logic as case 0, written in place into intValue.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(dpValue.d) ? 4 : 2;
                }
                if (!composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                Object cached1 = composer.rememberedValue();
                MutableState stateHolder = this.stateHolder;
                Object empty = m2.p_2.a;
                if (cached1 == empty) {
                    // The default case remembers different handlers: MutableStateFunction with 28
                    // and 29, a TrackerFieldMapper, and ChartPointFormatter with 1.
                    cached1 = new MutableStateFunction(stateHolder, 28);
                    composer.updateRememberedValue(cached1);
                }
                Function1 handler6 = (Function1) cached1;

                Object cached2 = composer.rememberedValue();
                if (cached2 == empty) {
                    cached2 = new TrackerFieldMapper(5);
                    composer.updateRememberedValue(cached2);
                }
                Function1 handler7 = (Function1) cached2;

                Object cached3 = composer.rememberedValue();
                if (cached3 == empty) {
                    cached3 = new MutableStateFunction(stateHolder, 29);
                    composer.updateRememberedValue(cached3);
                }
                Function1 handler8 = (Function1) cached3;

                String title2 = this.title;

                boolean titleChanged3 = composer.changed(title2);
                Object cached4 = composer.rememberedValue();
                if (titleChanged3 || cached4 == empty) {
                    cached4 = new ActionDispatcher(title2, 29);
                    composer.updateRememberedValue(cached4);
                }
                Function1 handler9 = (Function1) cached4;

                boolean titleChanged4 = composer.changed(title2);
                Object cached5 = composer.rememberedValue();
                if (titleChanged4 || cached5 == empty) {
                    cached5 = new ChartPointFormatter(title2, stateHolder, 1);
                    composer.updateRememberedValue(cached5);
                }
                Function1 handler10 = (Function1) cached5;

                float dp2 = dpValue.d;

                // FlowCallback.defaultCallback is stored in a sixth slot, so this case uses one
                // more remembered slot than case 0.
                Object cached6 = composer.rememberedValue();
                if (cached6 == empty) {

                    cached6 = FlowCallback.defaultCallback;
                    composer.updateRememberedValue(cached6);
                }

                // Compared with case 0, this call sets the three boolean options to false, false,
                // true and also passes the remembered callback and 3.
                SessionTrackerChartKt.lineChart(this.rows, handler6, handler7, handler8, handler9, handler10, dp2, false, false, true, 0.0f, 0L, 0L, (Function1) cached6, 3, false, composer, ((intValue << 18) & 0x380000) | 0x30000db0, 27648, 40320);

                return Unit.INSTANCE;
            }
        }
    }
}
