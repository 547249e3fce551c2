/*
 * Each instance is a Function2 whose fixed variant picks one switch branch on every invoke. Most
 * branches treat the first argument as a Compose Composer. Some draw text or the logo image after
 * asking shouldExecute whether to run or skip. Others call a composable function with
 * updateChangedFlags(1) and the composer. Variants 14 and 27 return a value instead of drawing,
 * and a listed set of variants throws instead of doing work.
 */
package app.poker.ui2;

import com.zalnemex.pokerx.data.model.PokerAIHandResult;
import app.poker.preflop.PreflopChartComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.callbacks.BackgroundKt;
import app.poker.ui.TextKt;
import app.ui.StringResources;
import app.ui.ImageResourceLoader;
import app.graphics.ModifierCompanion;
import app.actions.ComposeUpdater;
import app.preflop.chart.PreflopChartInfoKt;
import com.zalnemex.pokerx.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds many unrelated two-argument lambdas in one class, each chosen by variant. The built half:
 * variant 0, the poker-AI hand details' delete message; 1, the logo; 3 to 7, the poker AI's divider, coach header and badge,
 * placeholder icon and loading indicator; variant 15, the logo the preflop chart's top bar shows as its
 * title; 17 to 24, the restarts of the preflop chart info's sections (PreflopChartInfoKt); 27, the identity; and the else, the
 * session tracker's delete title; variants 2, 8 to 13, 25, 26 and 28 wait in src/unbuilt.
 */
public final class ComposeDialogLambda implements Function2 {
    /**
     * Set once by either constructor and read only by invoke's switch. A value that matches no
     * case, such as 29 or -1, falls to the default branch and shows the session delete title.
     */
    public final int variant;

    public ComposeDialogLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Base Modifier handed to androidx.compose.foundation.layout.b.g for the logo in variants
        // 1 and 15; the other branches do not use it.
        Modifier modifier = ModifierCompanion.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // The changed flags come in as the second argument. If their low two bits equal 2,
                // shouldExecute gets false, otherwise true, and it also gets the lowest bit. For
                // example, flags 2 give (false, 0), flags 3 give (true, 1) and flags 0 give (true,
                // 0).
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    TextKt.Text(StringResources.stringResource(R.string.PokerAIHandDetails_DeleteHandMessage, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When shouldExecute returns false, no text is emitted and the composer skips
                    // to the end of the current group instead.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    // Gets the painter from ImageResourceLoader, unlike variant 15, which uses the
                    // Compose painterResource with the same drawable and the same remaining
                    // arguments.
                    BackgroundKt.Image(ImageResourceLoader.painterResource(R.drawable.logo, composer2, 0), null, androidx.compose.foundation.layout.b.g(modifier, 30), null, null, 0.0f, composer2, 440, 120);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Restart branches like this one read only the first argument as the Composer and
                // ignore the second. They pass the composable updateChangedFlags(1) ahead of the
                // composer.
                ActionPanel.SectionDivider(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 4:
                ActionPanel.showCoachHeader(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 5:
                HandDetailsKt.drawCoachBadge(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 6:
                HandDetailsKt.renderPlaceholderIcon(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 7:
                HandDetailsKt.LoadingIndicator(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 14:
                // Ignores the first argument and needs the second to be a PokerAIHandResult,
                // returning its id; any other type throws ClassCastException.
                PokerAIHandResult pokerAIHandResult = (PokerAIHandResult) second;
                return pokerAIHandResult.getId();
            case 15:
                Composer composer3 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, 1 & intValue3)) {
                    BackgroundKt.Image(PainterResources_androidKt.painterResource(R.drawable.logo, composer3, 0), null, androidx.compose.foundation.layout.b.g(modifier, 30), null, null, 0.0f, composer3, 440, 120);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                PreflopChartComposablesKt.ChartFrame(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 17:
                PreflopChartInfoKt.Divider(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 18:
                PreflopChartInfoKt.PreviewImage(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 19:
                PreflopChartInfoKt.CtaSection(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 20:
                PreflopChartInfoKt.NavigateSection(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 21:
                PreflopChartInfoKt.WhyGtoSection(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 22:
                PreflopChartInfoKt.HowToReadSection(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 23:
                PreflopChartInfoKt.FeaturesSection(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 24:
                PreflopChartInfoKt.IntroSection(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            // Ignores the first argument entirely.
            case 27:
                return second;
            // The variants that wait in src/unbuilt.
            case 2: case 8: case 9: case 10: case 11: case 12: case 13: case 25: case 26: case 28:
                // Every call on these variants throws IllegalStateException with the variant
                // number in its message, so none of them returns.
                throw new IllegalStateException("ComposeDialogLambda variant " + this.variant + " waits in src/unbuilt");
            default:
                Composer composer5 = (Composer) first;
                int intValue5 = ((Integer) second).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.SessionTrackerSessionDetails_DeleteSessionTitle, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The first argument is not read and only the variant is stored, so new ComposeDialogLambda(x,
     * 5) behaves the same as new ComposeDialogLambda(5).
     */
    public ComposeDialogLambda(int ignored, int variant) {
        this.variant = variant;
    }
}
