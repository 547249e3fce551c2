/*
 * Click handler that clears or masks one entry in WelroBexState's state flows. For hero cards and
 * board cards it copies the current list, nulls the slot at index and publishes the copy. Kind 2
 * hands both positions of that index to updateCard. The default branch replaces the player at
 * index with a copy whose cards are hidden.
 */
package app.welrobex.ui;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.session.model.WelroBexPlayer;
import flow.MutableStateFlow;

/**
 * Clears the entry at {@code index}; {@code kind} picks the hero cards, the board cards,
 * both cards of a slot, or hides a player's cards.
 */
public final class ItemClearer implements Function0 {

	public final int kind; public final WelroBexState owner; public final int index;
public ItemClearer(final WelroBexState owner, final int index, final int kind) {

		this.kind = kind;
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch (kind) { case 0: {

				final MutableStateFlow mutableStateFlow = owner.heroCards;
				final List mutableList = CollectionsKt.toMutableList((Collection) mutableStateFlow.getValue());
				final int n = index;
				// An out-of-range index leaves the copy unchanged, but the copy is still
				// published; kind 1 below follows the same rule.
				if (n >= 0 && n < mutableList.size()) {
					mutableList.set(n, null);
				}

				mutableStateFlow.updateState(null, (Object)mutableList);
				return Unit.INSTANCE;
			} case 1: {

				final MutableStateFlow mutableStateFlow = owner.boardCards;
				final List mutableList = CollectionsKt.toMutableList((Collection) mutableStateFlow.getValue());
				final int n = index;
				if (n >= 0 && n < mutableList.size()) {
					mutableList.set(n, null);
				}

				mutableStateFlow.updateState(null, (Object)mutableList);
				return Unit.INSTANCE;
			} case 2: {

				final WelroBexState owner= this.owner;
				final int index= this.index;
				// The two calls run in order with the same index, position 0 before position 1.
				owner.updateCard(index, 0);
				owner.updateCard(index, 1);

				return Unit.INSTANCE;
			} default: {

				final MutableStateFlow mutableStateFlow = owner.players;
				final int n = index;
				// Unlike kinds 0 and 1, nothing is published when the index is out of range. The
				// copied list is range-checked again before the player is read from it.
				if (n >= 0 && n < ((Collection) mutableStateFlow.getValue()).size()) {
					final List mutableList = CollectionsKt.toMutableList((Collection) mutableStateFlow.getValue());
					final int n2 = index;
				if (n2 >= 0 && n2 < mutableList.size()) {
					final WelroBexPlayer welroBexPlayer = (WelroBexPlayer) mutableList.get(n2);
					// Both hole cards are masked
					mutableList.set(n2, WelroBexPlayer.copy(welroBexPlayer,
							CollectionsKt.listOf(new String[]{"HIDDEN", "HIDDEN"}), 0, 0, 119));

mutableStateFlow.updateState(null, (Object)mutableList);
			}
			}
			return Unit.INSTANCE;
			}
			}
		}
}
