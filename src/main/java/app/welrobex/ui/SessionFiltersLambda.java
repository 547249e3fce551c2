/*
 * Re-runs HandDetailsKt.tableLayout with ten values fixed at construction: two sizes, player and
 * action lists, a selected index, a player, an action, a highlight flag and two indices.
 */
package app.welrobex.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.session.model.WelroBexAction;
import app.session.model.WelroBexPlayer;

/**
 * Variant 0 of ComposableLambdaWithValues reads the same inputs from Compose states on each run.
 * This class instead holds the values themselves, and the lists by reference, so a new instance is
 * needed to pass different values.
 */
public final class SessionFiltersLambda implements Function2 {
    public final float width;
    public final float height;
    public final List players;
    public final List actions;
    public final int selectedIndex;
    public final WelroBexPlayer player;
    public final WelroBexAction action;
    public final boolean highlighted;
    public final int firstIndex;
    public final int secondIndex;

    public SessionFiltersLambda(float width, float height, List players, List actions, int selectedIndex, WelroBexPlayer player, WelroBexAction action, boolean highlighted, int firstIndex, int secondIndex, int changed) {
        this.width = width;
        this.height = height;
        this.players = players;
        this.actions = actions;
        this.selectedIndex = selectedIndex;
        this.player = player;
        this.action = action;
        this.highlighted = highlighted;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The flags come from the constant 1, and the Integer argument is only checked to be
        // non-null.
        int flags = ComposeUpdater.updateChangedFlags(1);
        HandDetailsKt.tableLayout(width, height, this.players, actions, selectedIndex, player, action, highlighted, firstIndex, secondIndex, composer, flags);
        return Unit.INSTANCE;
    }
}
