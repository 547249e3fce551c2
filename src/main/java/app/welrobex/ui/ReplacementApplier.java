/*
 * Builds an updated copy of a player whose card list has entries overwritten from an index-to-card
 * map, and leaves the input player object as it was. kind chooses the player type: 0 casts the
 * argument to WelroBexPlayer and any other value casts it to PokerAIPlayer. Both branches run the
 * same replace-then-copy steps.
 */
package app.welrobex.ui;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.session.model.WelroBexPlayer;
import app.session.model.PokerAIPlayer;

/**
 * Applies a map of card index to card value to a player's cards and returns the updated copy.
 */
public final class ReplacementApplier implements Function1 {

	/**
	 * invoke casts each key in replacements to Number and each value to String, so other key or
	 * value types fail at those casts.
	 */
	public final int kind; public final Map replacements;
public ReplacementApplier(final int kind, final Map replacements) {
		this.kind=kind;
		this.replacements=replacements;
	}

	@Override
	public final Object invoke(final Object o) {
        if (kind == 0) {

            final WelroBexPlayer player = (WelroBexPlayer) o;
            // toMutableList makes a new list, so setting entries never changes the list held by
            // the original player.
            final List cards = CollectionsKt.toMutableList((Collection)player.getCards());
            for (final Map.Entry entry : (Set<Map.Entry>) replacements.entrySet()) {
                final int intValue = ((Number)entry.getKey()).intValue();
                final String s = (String)entry.getValue();
                // Keys outside 0 to size-1 are skipped silently: with two cards, keys 0 and 1
                // apply while keys 2 or -1 do nothing.
                if (intValue >= 0 && intValue < cards.size()) {
                    cards.set(intValue, s);
                }
            }

            // The copy keeps every field of the player except the cards.
            return player.copy(player.getId(), player.position, player.isHero(), cards, player.stackSize, player.betSize, player.hasFolded);
		} else {

            final PokerAIPlayer player = (PokerAIPlayer) o;
            final List cards = CollectionsKt.toMutableList((Collection)player.getCards());
            for (final Map.Entry entry : (Set<Map.Entry>) replacements.entrySet()) {
                final int intValue = ((Number)entry.getKey()).intValue();
                final String s = (String)entry.getValue();
                if (intValue >= 0 && intValue < cards.size()) {
                    cards.set(intValue, s);
                }
            }

            // The copy keeps the other fields, so only the cards differ.
            return player.copy(player.getId(), player.getPosition(), player.isHero(), cards, player.getStackSize(), player.getBetSize(), player.getHasFolded(), player.getTightness(), player.getAggression());
        }
	}
}
