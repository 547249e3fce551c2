/*
 * Packs the arguments of three different composables into six Object slots and replays them as a
 * Compose callback. Each constructor fixes switching_field and decides which value goes into which
 * slot, and invoke casts the slots back in the same arrangement: 0 draws
 * TournamentContent.SlottedText, 1 draws ActivitiesScreenKt.ActivityItem, and any other value
 * renders a session tracker report state. Each constructor's slot mapping must stay in step with
 * its case, or the casts fail at runtime.
 */
package app.ui.composables;

import app.chat.ActivitiesScreenKt;
import app.session.model.SessionTrackerReportReadStreamResult;
import app.sessiontracker2.SessionTrackerReportUi;
import app.sessiontracker2.SessionTrackerViewModel2;
import app.style.ContentModifier;
import app.ui.TournamentContent;

import com.zalnemex.pokerx.data.model.ActivityResult;

import java.util.List;

import app.ui.lambdas.q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

public final class RoutedContentLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2.
     */
    public final int switching_field;
    /**
     * first and second are used differently per constructor: the SlottedText and tracker
     * constructors put the text or view model in second and the modifier or progress in first,
     * while the activity constructor keeps first for the result and second for the title.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public RoutedContentLambda(ActivityResult activityResult, String title, Function0 onClick, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, int changed) {
        switching_field = 1;
        this.first = activityResult;
        this.second = title;
        this.third = onClick;
        this.fourth = firstSlot;
        fifth = secondSlot;
        sixth = thirdSlot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (switching_field) {
            case 0: {
                // second is read as the text and first as the modifier, matching the constructor
                // that takes the text first.
                String text = (String) this.second;
                ContentModifier modifier = (ContentModifier) this.first;
                q0_2 style = (q0_2) this.third;
                a9.i_2 config = (a9.i_2) this.fourth;
                wk.q_2 primarySlot = (wk.q_2) fifth;
                wk.q_2 secondarySlot = (wk.q_2) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TournamentContent.SlottedText(text, modifier, style, config, primarySlot, secondarySlot, composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) this.first;
                String title = (String) this.second;
                Function0 onClick = (Function0) this.third;
                Function2 firstSlot = (Function2) this.fourth;
                Function2 secondSlot = (Function2) fifth;
                Function2 thirdSlot = (Function2) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ActivitiesScreenKt.ActivityItem(activityResult, title, onClick, firstSlot, secondSlot, thirdSlot, composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            }
            default: {
                SessionTrackerViewModel2 viewModel = (SessionTrackerViewModel2) this.second;
                // progress, items and loadingMore are only read here; retryAction holds the
                // read-stream result that is shown while progress is true.
                State progress = (MutableState) this.first;
                State retryAction = (State) this.third;
                State items = (MutableState) this.fourth;
                State loadingMore = (MutableState) fifth;
                MutableIntState lastLoadedIndex = (MutableIntState) sixth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // All content is skipped when (flags & 3) == 2, meaning nothing changed and
                // skipping is allowed.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Order of priority: the read status while progress is true, then the row
                    // list, then the empty view.
                    if ((Boolean) progress.getValue()) {
                        // Each branch has its own replace-group key, so Compose keeps their slot
                        // state apart when progress or the list changes.
                        composer.startReplaceGroup(1402937132);
                        SessionTrackerReportUi.showReadStatus((SessionTrackerReportReadStreamResult) retryAction.getValue(), composer, 0);
                        composer.endReplaceGroup();
                    } else if (!((List) items.getValue()).isEmpty() && (!(Boolean) loadingMore.getValue() || lastLoadedIndex.getIntValue() >= 0)) {
                        composer.startReplaceGroup(1402941856);
                        SessionTrackerReportUi.showSessionRow(viewModel, (List) items.getValue(), lastLoadedIndex.getIntValue(), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1402940416);
                        SessionTrackerReportUi.showReadEmpty(0, composer);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public RoutedContentLambda(String text, ContentModifier modifier, q0_2 style, a9.i_2 config, wk.q_2 primarySlot, wk.q_2 secondarySlot, int changed) {
        switching_field = 0;
        this.second = text;
        this.first = modifier;
        this.third = style;
        this.fourth = config;
        fifth = primarySlot;
        sixth = secondarySlot;
    }

    /**
     * The arguments viewModel, progress, retryAction, items, loadingMore and lastLoadedIndex go to
     * second, first, third, fourth, fifth and sixth, in that order.
     */
    public RoutedContentLambda(SessionTrackerViewModel2 viewModel, MutableState progress, MutableState retryAction, MutableState items, MutableState loadingMore, MutableIntState lastLoadedIndex) {
        switching_field = 2;
        this.second = viewModel;
        this.first = progress;
        this.third = retryAction;
        this.fourth = items;
        fifth = loadingMore;
        sixth = lastLoadedIndex;
    }
}
