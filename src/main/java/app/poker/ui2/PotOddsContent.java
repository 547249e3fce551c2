/*
 * Packs the arguments for one of two table composables and replays them when invoked. Kind 0, set
 * by the constructor taking a title and a data list, calls ActionPanel.PokerTableSeats. Kind 1,
 * set by the constructor taking a player and an action, calls HandDetailsKt.PokerTable. The title
 * and data fields are shared by both kinds and hold different types for each.
 */
package app.poker.ui2;

import app.session.model.PokerAIAction;
import app.session.model.PokerAIPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PotOddsContent implements Function2 {
    public final int kind;
    public final float startPadding;
    public final float endPadding;
    public final List values;
    public final List labels;
    /**
     * Holds the String title for kind 0 and the PokerAIAction for kind 1.
     */
    public final Object title;
    public final boolean selected;
    /**
     * Holds the list for kind 0 and the PokerAIPlayer for kind 1; the casts in invoke rely on this
     * pairing.
     */
    public final Object data;
    public final boolean enabled;
    public final int count;
    public final int limit;

    /**
     * Always sets kind 0; the trailing int is ignored.
     */
    public PotOddsContent(float startPadding, float endPadding, List values, List labels, String title, boolean selected, List data, boolean enabled, int count, int limit, int unused) {
        this.kind = 0;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.values = values;
        this.labels = labels;
        this.title = title;
        this.selected = selected;
        this.data = data;
        this.enabled = enabled;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int flags;
        switch (kind) {
            case 0: {
                String arg1 = (String) title;
                List arg2 = (List) data;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                flags = m2.k_2.G(1);
                // PokerTableSeats takes the title, then selected, then the data list, whereas
                // PokerTable below takes player and action before selected.
                ActionPanel.PokerTableSeats(startPadding, endPadding, values, labels, arg1, selected, arg2, enabled, count, limit, $composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                PokerAIPlayer arg1 = (PokerAIPlayer) data;
                PokerAIAction arg2 = (PokerAIAction) title;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                flags = m2.k_2.G(1);
                HandDetailsKt.PokerTable(startPadding, endPadding, values, labels, arg1, arg2, selected, enabled, count, limit, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always sets kind 1, putting player in data and action in title; the trailing int is ignored.
     */
    public PotOddsContent(float startPadding, float endPadding, List values, List labels, PokerAIPlayer player, PokerAIAction action, boolean selected, boolean enabled, int count, int limit, int unused) {
        this.kind = 1;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.values = values;
        this.labels = labels;
        this.data = player;
        this.title = action;
        this.selected = selected;
        this.enabled = enabled;
        this.count = count;
        this.limit = limit;
    }
}
