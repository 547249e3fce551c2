/*
 * Wraps one composable call as a Function2 that takes a Composer and the changed flags, and
 * chooses the call by kind at invoke time. Kinds 2, 5 and 6 share one pattern unless the composer
 * allows skipping: they look up the table group that holds index p1, subtract the group's start to
 * get an offset, and invoke that group's content with the offset. Every other kind falls to the
 * default branch, which calls ProfileHeaderActions with p0 as the view model. In that branch p1
 * acts as flags rather than as an index.
 */
package app.tournament.ui;
// The waiting half of ScreenActionLambda (kinds 2-6 and the else); kinds 0, 1 and 7 stand in src/main/java/app/tournament/ui/ScreenActionLambda.java.

import com.zalnemex.pokerx.data.model.TournamentEventResult;
import com.zalnemex.pokerx.data.model.TournamentResult;

import app.welvaro.PostSessionBlockSetting;
import app.welvaro.SessionTrackerSessionCardSetting;
import app.profile.ProfileComposablesKt;
import app.profile.ProfileViewModel;
import app.ui.profile.ComposeWidgets;
import app.ui.profile.WelroBexComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Dispatches one of nine composable calls chosen by kind; p0 carries the argument the chosen call
 * needs and p1 the caller's changed flags.
 */
public final class ScreenActionLambda implements Function2 {
    public final int kind;
    /**
     * Cast to a different type in each branch, so a p0 that does not fit the kind fails with
     * ClassCastException on the first invoke.
     */
    public final Object p0;
    public final int p1;

    /**
     * Argument order differs from field order: the first int is the flags, the second selects the
     * branch.
     */
    public ScreenActionLambda(int i, int i2, Object obj) {
        this.kind = i2;
        this.p0 = obj;
        this.p1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.p0;
        switch (i) {
            case 2:
                Composer composer = (Composer) obj;
                // Bit 0 and the low two bits of the flags decide whether the body runs; when the
                // low bits equal 2 the body may be skipped.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Find the interval holding index p1 and render the item at its offset inside it
                    am.q_2 slotTable = ((k1.h_2) obj3).b.b;
                    m1.i_2 slotGroup = slotTable.g(this.p1);
                    // Offset inside the interval, e.g. index 12 in an interval starting at 10
                    // gives item 2.
                    int i2 = this.p1 - slotGroup.a;
                    ((k1.f_2) slotGroup.c).c.invoke(((k1.h_2) obj3).c, Integer.valueOf(i2), composer, Integer.valueOf(0));
                } else {
                    // Skip branch, taken when the body does not need to run.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    am.q_2 slotTable2 = ((l1.h_2) obj3).b.c;
                    // Differs from case 2 in three ways: the table is field c of b, the first
                    // content argument is the fixed l1.i_2.a instead of a field of p0, and the
                    // flags passed are 6 instead of 0.
                    m1.i_2 slotGroup2 = slotTable2.g(this.p1);
                    int i3 = this.p1 - slotGroup2.a;
                    ((l1.f_2) slotGroup2.c).c.invoke(l1.i_2.a, Integer.valueOf(i3), composer2, Integer.valueOf(6));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Same lookup as case 2, but the table is resolved through k() each time
                    // rather than read from a field.
                    am.q_2 resolve = ((n1.n_2) obj3).b.k();
                    m1.i_2 slotGroup3 = resolve.g(this.p1);
                    int i4 = this.p1 - slotGroup3.a;
                    // Here the content is field b of the group value rather than field c, and its
                    // first argument is the fixed n1.q_2.a.
                    wk.o_2 paneFactory = ((n1.j_2) slotGroup3.c).b;
                    paneFactory.invoke(n1.q_2.a, Integer.valueOf(i4), composer3, Integer.valueOf(0));
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // p1 | 1 sets bit 0 of the stored value before it reaches m2.k_2.G; for example 4
                // becomes 5, and 5 stays 5.
                ProfileComposablesKt.ProfileHeaderActions((ProfileViewModel) obj3, (Composer) obj, m2.k_2.G(this.p1 | 1));
                return Unit.INSTANCE;
        }
    }
}
