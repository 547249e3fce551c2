/*
 * Emits side menu rows through the Compose runtime, with the branch picked by kind; the list case
 * only delegates to SideMenuItems. The row cases pair an icon, a localised title and a click
 * handler, a SideMenuAction built from onClose, the view model and an action code. Handlers are
 * kept in the composer's remembered slots and replaced only on first composition or when onClose
 * or the view model changes. The person-add icon is assembled lazily into a static cache.
 */
package app.ui.profile;

import com.zalnemex.pokerx.R;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.main.MainViewModel;


import resources.HandRecorderIcon;
import resources.PokerAIIcon;
import resources.SessionTrackerIcon;
import resources.Strings;

import runtime.ComposeRuntime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;

import widgets.OddsCalculatorIcon;
import widgets.PreflopChartIcon;
import graphics.Colors;
import app.graphics.SolidColor;
import io.sentry.j6_2;
import paths.PathHelpers;
import app.vector.ImageVectorBuilder;
import app.vector.VectorPaths;
import widgets.PersonAddIcon;

// Side menu composable bodies; kind 0 recomposes the item list, 1 draws the discover-friends entry, others the main entries.
public final class SideMenuItemsLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the item list, 1 for discover friends, any other value
     * for the five feature rows.
     */
    public final int kind;
    public final MainViewModel state;
    public final Function0 onClose;

    /**
     * Always gives kind 0; the flags argument is not stored.
     */
    public SideMenuItemsLambda(MainViewModel state, Function0 onClose, int flags) {
        this.kind = 0;
        this.state = state;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose's empty sentinel, compared with each rememberedValue result to tell a first
        // composition, where nothing is stored yet, from a stored handler.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The caller's int was unboxed and dropped; SideMenuItems gets flags from
                    // updateChangedFlags(1).
                    SideMenuKt.SideMenuItems(this.state, this.onClose, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // shouldExecute gets whether the low two bits differ from 2 and the lowest
                    // bit; for example intValue 2 gives false and 0. When it declines,
                    // skipToGroupEnd keeps the row drawn last time.
                    if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                        // The icon vector is built once and cached.
                        ImageVector icon = PersonAddIcon.cached;
                        // The cache is a static field, so the vector is shared by every instance;
                        // only a composition that finds it null pays for the build below.
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PersonAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            java.util.List emptyPath = VectorPaths.EMPTY;
                            SolidColor fill = new SolidColor(Colors.BLACK);
                            j6_2 path = PathHelpers.pathFrom(15.0F, 12.0F);
                            path.i(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.q(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.q(-4.0F, 1.79F, -4.0F, 4.0F);
                            path.q(1.79F, 4.0F, 4.0F, 4.0F);
                            PathHelpers.addSegment(path, 6.0F, 10.0F, 6.0F, 7.0F);
                            path.m(4.0F, 7.0F);
                            path.s(3.0F);
                            path.m(1.0F, 10.0F);
                            path.s(2.0F);
                            path.l(3.0F);
                            path.s(3.0F);
                            path.l(2.0F);
                            path.s(-3.0F);
                            path.l(3.0F);
                            path.s(-2.0F);
                            path.m(6.0F, 10.0F);
                            path.g();
                            path.o(15.0F, 14.0F);
                            path.i(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                            path.s(2.0F);
                            path.l(16.0F);
                            path.s(-2.0F);
                            path.i(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                            path.g();
                            // Everything drawn above went into one path object; only its
                            // accumulated data, path.a, is added to the builder, as a single black
                            // fill.
                            ImageVectorBuilder.addPath(builder, path.a, 0, fill);
                            icon = builder.build();
                            PersonAddIcon.cached = icon;
                        }
                        String title = Strings.stringResource(R.string.SideMenu_DiscoverFriends, composer);
                        // Non-short-circuit | makes both checks run on every pass, since each
                        // changed call reads and records its own slot; || would skip the second
                        // and misalign later slots.
                        boolean changed = composer.changed(this.onClose) | composer.changedInstance(this.state);
                        Object onClick = composer.rememberedValue();
                        // Rebuilt only when onClose or the view model changed, or nothing was
                        // remembered yet; otherwise the stored instance is reused so the row sees
                        // a stable click lambda.
                        if (changed || onClick == empty) {
                            // Code 10 is passed to SideMenuAction for this row; the five feature
                            // rows use 0 to 4.
                            onClick = new SideMenuAction(this.onClose, this.state, 10);
                            composer.updateRememberedValue(onClick);
                        }
                        // A null fourth argument and trailing 0, 8 are passed for a plain row;
                        // compare the Poker AI row below.
                        SideMenuKt.SideMenuItem(icon, title, (Function0) onClick, null, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Rows are emitted in a fixed order and each rememberedValue call reads
                        // the next slot, so adding, removing or conditionally skipping a row
                        // changes which stored handler each later row receives.
                        ImageVector sessionTrackerIcon = SessionTrackerIcon.get();
                        String sessionTrackerTitle = Strings.stringResource(R.string.SideMenu_SessionTracker, composer);
                        // Same rebuild test for every row: both changed calls always run, and any
                        // change in onClose or the view model replaces the handler.
                        boolean changed = composer.changed(this.onClose) | composer.changedInstance(this.state);
                        Object onSessionTracker = composer.rememberedValue();
                        if (changed || onSessionTracker == empty) {
                            // Action codes run 0 to 4 in on-screen order: session tracker, preflop
                            // chart, Poker AI, odds calculator, then the row titled by
                            // SideMenu_WelroBex.
                            onSessionTracker = new SideMenuAction(this.onClose, this.state, 0);
                            composer.updateRememberedValue(onSessionTracker);
                        }
                        SideMenuKt.SideMenuItem(sessionTrackerIcon, sessionTrackerTitle, (Function0) onSessionTracker, null, composer, 0, 8);
                        ImageVector preflopChartIcon = PreflopChartIcon.get();
                        String preflopChartTitle = Strings.stringResource(R.string.SideMenu_PreflopChart, composer);
                        boolean changed2 = composer.changed(this.onClose) | composer.changedInstance(this.state);
                        Object onPreflopChart = composer.rememberedValue();
                        if (changed2 || onPreflopChart == empty) {
                            onPreflopChart = new SideMenuAction(this.onClose, this.state, 1);
                            composer.updateRememberedValue(onPreflopChart);
                        }
                        SideMenuKt.SideMenuItem(preflopChartIcon, preflopChartTitle, (Function0) onPreflopChart, null, composer, 0, 8);
                        ImageVector pokerAIIcon = PokerAIIcon.get();
                        String pokerAITitle = Strings.stringResource(R.string.SideMenu_PokerAI, composer);
                        boolean changed3 = composer.changed(this.onClose) | composer.changedInstance(this.state);
                        Object onPokerAI = composer.rememberedValue();
                        if (changed3 || onPokerAI == empty) {
                            onPokerAI = new SideMenuAction(this.onClose, this.state, 2);
                            composer.updateRememberedValue(onPokerAI);
                        }
                        // Only this row passes a fourth argument, ScreenComponents.pokerAIBadge,
                        // and trailing ints 3072 and 0 where the others pass 0 and 8.
                        SideMenuKt.SideMenuItem(pokerAIIcon, pokerAITitle, (Function0) onPokerAI, ScreenComponents.pokerAIBadge, composer, 3072, 0);
                        ImageVector oddsCalculatorIcon = OddsCalculatorIcon.get();
                        String oddsCalculatorTitle = Strings.stringResource(R.string.SideMenu_OddsCalculator, composer);
                        boolean changed4 = composer.changed(this.onClose) | composer.changedInstance(this.state);
                        Object onOddsCalculator = composer.rememberedValue();
                        if (changed4 || onOddsCalculator == empty) {
                            onOddsCalculator = new SideMenuAction(this.onClose, this.state, 3);
                            composer.updateRememberedValue(onOddsCalculator);
                        }
                        SideMenuKt.SideMenuItem(oddsCalculatorIcon, oddsCalculatorTitle, (Function0) onOddsCalculator, null, composer, 0, 8);
                        ImageVector welroBexIcon = HandRecorderIcon.get();
                        String welroBexTitle = Strings.stringResource(R.string.SideMenu_WelroBex, composer);
                        boolean changed5 = composer.changed(this.onClose) | composer.changedInstance(this.state);
                        Object onWelroBex = composer.rememberedValue();
                        if (changed5 || onWelroBex == empty) {
                            onWelroBex = new SideMenuAction(this.onClose, this.state, 4);
                            composer.updateRememberedValue(onWelroBex);
                        }
                        SideMenuKt.SideMenuItem(welroBexIcon, welroBexTitle, (Function0) onWelroBex, null, composer, 0, 8);
                    } else {
                        // When shouldExecute declines, all five rows are skipped together and the
                        // previous output stays in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets the same fields as the first constructor in a different argument order, and takes kind
     * from i.
     */
    public SideMenuItemsLambda(Function0 function0, MainViewModel navigator, int i) {
        this.kind = i;
        this.onClose = function0;
        this.state = navigator;
    }
}
