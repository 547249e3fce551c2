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

import app.actions.b1_2;
import app.actions.i1_2;
import app.actions.z2_2;

public final class RoutedContentLambda implements Function2 {
    public final int switching_field;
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
                String text = (String) this.second;
                ContentModifier modifier = (ContentModifier) this.first;
                q0_2 style = (q0_2) this.third;
                a9.i_2 config = (a9.i_2) this.fourth;
                wk.q_2 primarySlot = (wk.q_2) fifth;
                wk.q_2 secondarySlot = (wk.q_2) sixth;
                m2.u_2 composer = (m2.u_2) composerArg;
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
                m2.u_2 composer = (m2.u_2) composerArg;
                ((Integer) changedArg).getClass();
                ActivitiesScreenKt.ActivityItem(activityResult, title, onClick, firstSlot, secondSlot, thirdSlot, composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            }
            default: {
                SessionTrackerViewModel2 viewModel = (SessionTrackerViewModel2) this.second;
                z2_2 progress = (b1_2) this.first;
                z2_2 retryAction = (z2_2) this.third;
                z2_2 items = (b1_2) this.fourth;
                z2_2 loadingMore = (b1_2) fifth;
                i1_2 lastLoadedIndex = (i1_2) sixth;
                m2.u_2 composer = (m2.u_2) composerArg;
                int flags = (Integer) changedArg;
                if (composer.U(flags & 1, (flags & 3) != 2)) {
                    if ((Boolean) progress.getValue()) {
                        composer.c0(1402937132);
                        SessionTrackerReportUi.showReadStatus((SessionTrackerReportReadStreamResult) retryAction.getValue(), composer, 0);
                        composer.q(false);
                    } else if (!((List) items.getValue()).isEmpty() && (!(Boolean) loadingMore.getValue() || lastLoadedIndex.j() >= 0)) {
                        composer.c0(1402941856);
                        SessionTrackerReportUi.showSessionRow(viewModel, (List) items.getValue(), lastLoadedIndex.j(), composer, 0);
                        composer.q(false);
                    } else {
                        composer.c0(1402940416);
                        SessionTrackerReportUi.showReadEmpty(0, composer);
                        composer.q(false);
                    }
                } else {
                    composer.X();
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

    public RoutedContentLambda(SessionTrackerViewModel2 viewModel, b1_2 progress, b1_2 retryAction, b1_2 items, b1_2 loadingMore, i1_2 lastLoadedIndex) {
        switching_field = 2;
        this.second = viewModel;
        this.first = progress;
        this.third = retryAction;
        this.fourth = items;
        fifth = loadingMore;
        sixth = lastLoadedIndex;
    }
}
