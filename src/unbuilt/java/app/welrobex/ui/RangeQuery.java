/*
 * Suspend lambda that computes one betting figure from a player index and a player list. invoke
 * never runs the receiving instance itself: it builds a fresh RangeQuery with the same owner and
 * kind, stores the two arguments in its fields and calls invokeSuspend at once with Unit.
 * invokeSuspend finds the current player through WelroBexState.currentPlayer and the top bet
 * through WelroBexState.highestBet. It then returns a boxed Integer, a Boolean or the player,
 * depending on kind.
 */
package app.welrobex.ui;

import java.util.List;

import kotlin.Unit;

import app.session.model.WelroBexPlayer;
import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.ComposableFunction3;
import result.ResultHelper;

/**
 * Derives a value from the current player index and the player list; {@code kind} selects
 * which one (call amount, raise/call/check availability, current player or all-in amount).
 */
public final class RangeQuery extends SuspendLambda implements ComposableFunction3 {

	/**
	 * invoke sets currentIndex and players before invokeSuspend reads them.
	 */
	public Integer currentIndex;
	public List players;
	public final int kind;
	public final WelroBexState owner;

	public RangeQuery(final WelroBexState owner, final Continuation completion, final int kind) {
		super(3, completion);
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(final Object o, final Object o2, final Object o3) {
		final Integer n = (Integer) o;
		final List list = (List) o2;
		final Continuation continuation = (Continuation) o3;
		switch (kind) {
			case 0: {
				final RangeQuery rangeQuery = new RangeQuery(owner, continuation, 0);
				rangeQuery.currentIndex = n;
				rangeQuery.players = list;
				return rangeQuery.invokeSuspend(Unit.INSTANCE);
			}
			case 1: {
				final RangeQuery rangeQuery = new RangeQuery(owner, continuation, 1);
				rangeQuery.currentIndex = n;
				rangeQuery.players = list;
				return rangeQuery.invokeSuspend(Unit.INSTANCE);
			}
			case 2: {
				final RangeQuery rangeQuery = new RangeQuery(owner, continuation, 2);
				rangeQuery.currentIndex = n;
				rangeQuery.players = list;
				return rangeQuery.invokeSuspend(Unit.INSTANCE);
			}
			case 3: {
				final RangeQuery rangeQuery = new RangeQuery(owner, continuation, 3);
				rangeQuery.currentIndex = n;
				rangeQuery.players = list;
				return rangeQuery.invokeSuspend(Unit.INSTANCE);
			}
			case 4: {
				final RangeQuery rangeQuery = new RangeQuery(owner, continuation, 4);
				rangeQuery.currentIndex = n;
				rangeQuery.players = list;
				return rangeQuery.invokeSuspend(Unit.INSTANCE);
			}
			default: {
				// Kinds above 4 and negative kinds are all built with 5, which invokeSuspend
				// handles in its default branch.
				final RangeQuery rangeQuery = new RangeQuery(owner, continuation, 5);
				rangeQuery.currentIndex = n;
				rangeQuery.players = list;
				return rangeQuery.invokeSuspend(Unit.INSTANCE);
			}
		}
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final Integer index = this.currentIndex;
		final List list = this.players;
		ResultHelper.throwOnFailure(o);
		switch (kind) {
			case 0: {
				// Amount still needed to call
				final WelroBexPlayer player = WelroBexState.currentPlayer(index, list);
				final int highestBet = WelroBexState.highestBet(list);
				// With a highest bet of 100 and a player bet of 40 the result is 60; with no
				// current player it is 0.
				return player != null ? highestBet - player.bet : 0;
			}
			case 1: {
				// Whether the player can bet or raise above the highest bet
				final WelroBexPlayer player = WelroBexState.currentPlayer(index, list);
				final int highestBet = WelroBexState.highestBet(list);
				boolean allowed = true;
				if (player != null) {
					final int stack = player.stack;
					// With no bet on the table, any positive stack allows a bet. Otherwise bet
					// plus stack must exceed the highest bet: bet 40 and stack 60 against 100 is
					// refused, while stack 61 is allowed.
					if (highestBet == 0 ? stack <= 0 : player.bet + stack <= highestBet) {
						allowed = false;
					}
				} else {
					allowed = false;
				}
				return allowed;
			}
			case 2: {
				// Whether there is something to call and chips to call with
				final WelroBexPlayer player = WelroBexState.currentPlayer(index, list);
				final int highestBet = WelroBexState.highestBet(list);
				final int toCall = player == null ? 0 : highestBet - player.bet;
				return player != null && toCall > 0 && player.stack > 0;
			}
			case 3: {
				// Whether the player has already matched the highest bet
				final WelroBexPlayer player = WelroBexState.currentPlayer(index, list);
				final int highestBet = WelroBexState.highestBet(list);
				// When nobody has bet, a player whose bet is 0 counts as matched.
				return player != null && player.bet == highestBet;
			}
			case 4:
				// Passes on whatever currentPlayer returns, which the other branches treat as
				// possibly null.
				return WelroBexState.currentPlayer(index, list);
			default: {
				// All-in total: current bet plus remaining stack
				final WelroBexPlayer player = WelroBexState.currentPlayer(index, list);
				// A bet of 40 with a stack of 60 gives 100.
				return player != null ? player.bet + player.stack : 0;
			}
		}
	}
}
