/*
 * Works out facts about one action of a hand through one-shot suspend lambdas called with an
 * index, an action list, a third value and a continuation. invoke never uses its own fields: it
 * builds a fresh instance, copies the arguments into index, list and value, and runs invokeSuspend
 * at once with Unit. The fresh instance keeps kind 0 or 1, and any other kind becomes 2. Kinds 0
 * and 1 return the player seated at the indexed action's position, for WelroBex and PokerAI
 * models. Every other kind returns whether showdown cards apply at that index.
 */
package app.welrobex.ui;

import com.zalnemex.pokerx.data.model.WelroBexHandResult;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import results.ResultHelper;
import app.session.model.WelroBexAction;
import app.session.model.WelroBexPlayer;
import app.session.model.PokerAIAction;
import app.session.model.PokerAIPlayer;

public final class HandResultSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * invoke fills index, list and value right after construction and invokeSuspend reads them, so
     * an instance built any other way sees 0 and nulls.
     */
    public int index;
    public List list;
    public Object value;
    public final int kind;

    /**
     * arity goes to SuspendLambda; invoke always passes 4, matching its four arguments.
     */
    public HandResultSuspendLambda(final int arity, final Continuation continuation, final int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object indexArg, final Object listArg, final Object value, final Object continuationArg) {
        final int kind = this.kind;
        final int intValue = ((Number) indexArg).intValue();
        final List list = (List) listArg;
        switch (kind) {
            default: {
                final WelroBexHandResult value2 = (WelroBexHandResult) value;
                final Continuation continuation = (Continuation) continuationArg;
                // Kind 2 stands for every kind besides 0 and 1, since invokeSuspend's default
                // branch treats them all alike.
                final HandResultSuspendLambda handResultSuspendLambda = new HandResultSuspendLambda(4, continuation, 2);
                handResultSuspendLambda.index = intValue;
                handResultSuspendLambda.list = list;
                handResultSuspendLambda.value = value2;
                return handResultSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                // For kinds 0 and 1 value is the player list; for other kinds it is a
                // WelroBexHandResult.
                final List list3 = (List) value;
                final Continuation continuation2 = (Continuation) continuationArg;
                final HandResultSuspendLambda handResultSuspendLambda2 = new HandResultSuspendLambda(4, continuation2, 1);
                handResultSuspendLambda2.index = intValue;
                handResultSuspendLambda2.list = list;
                handResultSuspendLambda2.value = list3;
                return handResultSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final List list5 = (List) value;
                final Continuation continuation3 = (Continuation) continuationArg;
                final HandResultSuspendLambda handResultSuspendLambda3 = new HandResultSuspendLambda(4, continuation3, 0);
                handResultSuspendLambda3.index = intValue;
                handResultSuspendLambda3.list = list;
                handResultSuspendLambda3.value = list5;
                return handResultSuspendLambda3.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final int kind = this.kind;
        Object found = null;
        switch (kind) {
            case 0: {
                final int index3 = this.index;
                final List list3 = this.list;
                final Iterable players = (List) this.value;
                ResultHelper.throwOnFailure(result);
                // Looks up the player sitting at the position of the action at the index.
                if (index3 >= 0 && index3 < list3.size()) {
                    final WelroBexAction action = (WelroBexAction) list3.get(index3);
                    // Labels are compared with equals, and the first player whose position label
                    // matches wins. Without a match found stays null, and an index of -1 or
                    // list.size() also yields null.
                    for (final Object candidate : players) {
                        if (((WelroBexPlayer) candidate).position.getLabel().equals(action.getPosition().getLabel())) {
                            found = candidate;
                            break;
                        }
                    }
                    return (WelroBexPlayer) found;
                }
                return found;
            }
            case 1: {
                final int index2 = this.index;
                final List list2 = this.list;
                final Iterable players = (List) this.value;
                ResultHelper.throwOnFailure(result);
                // Same search as kind 0 over PokerAI types, reading the player's position through
                // getPosition.
                if (index2 >= 0 && index2 < list2.size()) {
                    final PokerAIAction action = (PokerAIAction) list2.get(index2);
                    for (final Object candidate : players) {
                        if (((PokerAIPlayer) candidate).getPosition().getLabel().equals(action.getPosition().getLabel())) {
                            found = candidate;
                            break;
                        }
                    }
                    return (PokerAIPlayer) found;
                }
                return found;
            }
            default: {
                final int index = this.index;
                final List list = this.list;
                final WelroBexHandResult value2 = (WelroBexHandResult) this.value;
                ResultHelper.throwOnFailure(result);
                // With 5 actions, index 4 or more gives true and index 3 gives false. An empty
                // list makes the bound -1, so any index of 0 or above counts as the end.
                final boolean atEnd = index >= list.size() - 1;
                // A null hand result short-circuits to false before getShowdownCards is called a
                // second time. Otherwise the cards must be non-null and non-empty and the index
                // must be at the end.
                return (value2 != null ? value2.getShowdownCards() : found) != null && atEnd && !value2.getShowdownCards().isEmpty();
            }
        }
    }
}
