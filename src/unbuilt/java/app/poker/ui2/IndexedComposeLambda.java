/*
 * Runs one of several small Compose bodies, chosen by index, with the Composer and packed change
 * flags as its two arguments. The bodies draw a text label, a context-menu area, a drawable, the
 * event tag picker, or one of the session tracker selectors. Each branch casts the two captured
 * objects to the types it needs. Branches 0, 3, 7 and 9 decide for themselves whether to run their
 * body. Branches 4, 5, 12, 14 and the default unbox the flags and then call a restartable
 * composable with fixed flags from m2.k_2.G.
 */
package app.poker.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.PokerAIActionRecommendResult;
import app.welvaro.GameType2;
import app.welvaro.LocationType;
import app.welvaro.TableSize;
import app.preflop.chart.PreflopChartComposablesKt;
import app.session.model.PokerAIStreamRecommend;
import app.sessiontracker2.FlagSetter;
import app.sessiontracker2.RebuyKind;
import app.sessiontracker2.RunDeferredAction;
import app.sessiontracker2.SessionTrackerComposables;
import app.sessiontracker2.SessionTrackerScreens;
import app.sessiontracker2.SessionTrackerSetupViewModel;
import app.sessiontracker2.SessionTrackerViewModel;
import app.sessiontracker2.StateUpdateHandler;
import sessiontracker.TabSelection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Indexed composable content lambda.
 */
public final class IndexedComposeLambda implements Function2 {
    /**
     * Meaning and type depend on index; each branch casts it to what it needs.
     */
    public final Object first;
    /**
     * Second value whose type also depends on index; a wrong type for the index throws
     * ClassCastException on invoke.
     */
    public final Object second;
    /**
     * Fixed at construction, so one instance always runs the same branch on every recomposition.
     */
    public final int index;

    /**
     * The first int is ignored; the index is taken from the second int.
     */
    public IndexedComposeLambda(int i, int i2, Object obj, Object obj2) {
        this.index = i2;
        this.first = obj;
        this.second = obj2;
    }

    public IndexedComposeLambda(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Marker that rememberedValue returns for a slot that has never been written. Branches 3
        // and 7 compare against it so they build their remembered objects on the first
        // composition.
        Object composerEmptyMarker = m2.p_2.a;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Packed change flags from the caller, and bits 0 and 1 decide skipping. For example, 6
        // gives 6 & 3 = 2, so shouldExecute gets false and may skip the body. A value of 7 gives
        // 3, which passes true.
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.index) {
            case 0:
                TableSize tableSize = (TableSize) obj4;
                Context context = (Context) obj3;
                Composer composer = (Composer) obj;
                // The label is read from the table size with the given context on each
                // recomposition that is not skipped.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    i2.r8_2.b(tableSize.describe(context), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                y1.d_2 actionModeRequest = (y1.d_2) obj4;
                u1.g_2 contextMenuModifier = (u1.g_2) obj3;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The derived state is rebuilt only when the request object changes; otherwise
                    // the stored state is reused.
                    boolean zChanged = composer2.changed(actionModeRequest);
                    Object rememberedValue = composer2.rememberedValue();
                    if (zChanged || rememberedValue == composerEmptyMarker) {
                        // The remembered object wraps a function reference to data() on the
                        // captured request. The class literal and the descriptor string passed
                        // here name that method.
                        rememberedValue = m2.k_2.p(new a4.t_2(0, actionModeRequest, y1.d_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 11));
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The state value is read at composition time, so a change in the menu data
                    // triggers recomposition here.
                    w1.k_2.a(contextMenuModifier, (u1.c_2) ((State) rememberedValue).getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                // Calls the same w1.k_2.a as branch 3, but passes both captured objects directly
                // and takes its flags from G(1) with no skip check here.
                w1.k_2.a((u1.g_2) obj4, (u1.c_2) obj3, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                ((w1.o_2) obj4).a((Drawable) obj3, (Composer) obj, m2.k_2.G(49));
                return Unit.INSTANCE;
            case 7:
                SessionTrackerSetupViewModel sessionTrackerSetupViewModel = (SessionTrackerSetupViewModel) obj4;
                State state = (State) obj3;
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The state value is read before the handlers are remembered, so this group
                    // reads the list during composition and recomposes when it changes.
                    List list = (List) state.getValue();
                    // Both handlers are keyed only on the view model, so swapping the view model
                    // replaces both.
                    boolean zChanged2 = composer3.changedInstance(sessionTrackerSetupViewModel);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (zChanged2 || rememberedValue2 == composerEmptyMarker) {
                        // changedInstance compares by identity, unlike the equality-based changed
                        // call in branch 3.
                        rememberedValue2 = new StateUpdateHandler(sessionTrackerSetupViewModel, 0);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function1 = (Function1) rememberedValue2;
                    boolean zChanged3 = composer3.changedInstance(sessionTrackerSetupViewModel);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (zChanged3 || rememberedValue3 == composerEmptyMarker) {
                        // The two remembered slots are read in the same order on every run.
                        // Swapping these two blocks would hand each handler the other's stored
                        // object.
                        rememberedValue3 = new FlagSetter(sessionTrackerSetupViewModel, 3);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    // Passes 0 as flags, so the picker checks each of its arguments itself.
                    SessionTrackerScreens.EventTagPicker(list, function1, (Function0) rememberedValue3, (Composer) obj, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                LocationType locationType = (LocationType) obj4;
                Context context2 = (Context) obj3;
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Same text call as branch 0, except the string comes from the location type's
                    // label.
                    i2.r8_2.b(locationType.label(context2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed and dropped, and G(1) is passed instead.
                SessionTrackerScreens.BuyInTypeSelector((RebuyKind) obj4, (Function1) obj3, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                SessionTrackerComposables.sessionTypeSelector((GameType2) obj4, (Function1) obj3, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Any index not listed, including 15, renders the tab row.
                SessionTrackerComposables.tabRow((TabSelection) obj4, (Function1) obj3, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
