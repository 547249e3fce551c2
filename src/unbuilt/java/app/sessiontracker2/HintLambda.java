/*
 * Adapts parameterless tracker composables, and one session key, to the two-argument function
 * shape. For the composable kinds the first argument is the composer and the second the boxed
 * change flags; the flags are unboxed and dropped, and the target is called with
 * ComposeUpdater.updateChangedFlags(1) and the composer before Unit is returned. Kind 23 swaps the
 * roles: it takes an integer first and a SessionTrackerSessionModel second and returns that
 * model's session id.
 */
package app.sessiontracker2;
// The waiting half of HintLambda; kinds 0, 1, 3, 6-13, 16, 17, 22, 24 and the else stand in src/main/java/app/sessiontracker2/HintLambda.java.

import androidx.compose.ui.Modifier;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.graphics.ModifierCompanion;
import app.media.TextUnits;
import material.Texts;
import app.ui.StringResources;

import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.AppColors;

public final class HintLambda implements Function2 {
    public final int kind;

    public HintLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch(kind) {
            case 2:
                ((Integer) obj2).intValue();
                // Every composable kind follows this form, so the flags the caller passed never
                // reach the target; only the fixed updated value does.
                SessionTrackerScreens.Placeholder(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                SessionTrackerChartKt.spacer(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                SessionTrackerScreens.Divider2(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                SessionTrackerScreens.LiveLabel(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                SessionTrackerScreens.PlaceholderRow(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).intValue();
                SessionTrackerScreens.RecapHintRow(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj2).intValue();
                SessionTrackerScreens.SetupTitle(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj2).intValue();
                SessionTrackerScreens.SetupHeader(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 21:
                ((Integer) obj2).intValue();
                SessionTrackerScreens.ChipStackIcon(ComposeUpdater.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 23: {
                ((Integer) obj).intValue();
                // Because obj is unboxed first, a first argument that is not an Integer fails with
                // ClassCastException before the model is read.
                SessionTrackerSessionModel model = (SessionTrackerSessionModel) obj2;
                return model.sessionId;
            }
        }
    }

    /**
     * The first argument is discarded, so this constructor behaves exactly like the one-argument
     * form for the same kind.
     */
    public HintLambda(int unused, int kind) {
        this.kind = kind;
    }
}
