/*
 * Answers questions about the action at an index through one-shot suspend lambdas called with an
 * index, an action list and a continuation. As in HandResultSuspendLambda, invoke copies the
 * arguments into a fresh instance of the same kind (other kinds become 2) and runs invokeSuspend
 * at once with Unit. Kind 0 reports whether another action follows and kind 1 gives the action's
 * street. Any other kind reports whether the index is at or past the last action.
 */
package app.welrobex.ui;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TriFunction;
import app.welvaro.Street;
import results.ResultHelper;
import app.session.model.WelroBexAction;

public final class IndexedListSuspendLambda extends SuspendLambda implements TriFunction {
    public int index;
    public List list;
    public final int kind;

    public IndexedListSuspendLambda(final int arity, final Continuation continuation, final int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object indexArg, final Object listArg, final Object continuationArg) {
        final int kind = this.kind;
        final int intValue = ((Number) indexArg).intValue();
        final List list = (List) listArg;
        final Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            default: {
                final IndexedListSuspendLambda indexedListSuspendLambda = new IndexedListSuspendLambda(3, continuation, 2);
                indexedListSuspendLambda.index = intValue;
                indexedListSuspendLambda.list = list;
                return indexedListSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                final IndexedListSuspendLambda indexedListSuspendLambda2 = new IndexedListSuspendLambda(3, continuation, 1);
                indexedListSuspendLambda2.index = intValue;
                indexedListSuspendLambda2.list = list;
                return indexedListSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final IndexedListSuspendLambda indexedListSuspendLambda3 = new IndexedListSuspendLambda(3, continuation, 0);
                indexedListSuspendLambda3.index = intValue;
                indexedListSuspendLambda3.list = list;
                return indexedListSuspendLambda3.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final int kind = this.kind;
        boolean b = false;
        switch (kind) {
            default: {
                ResultHelper.throwOnFailure(result);
                final int index = this.index;
                final List list = this.list;
                // This is the exact complement of kind 0 for every index. With 3 actions, index 2
                // or more gives true, and an empty list gives true for any index of 0 or above.
                b = (index >= list.size() - 1);
                return b;
            }
            case 1: {
                ResultHelper.throwOnFailure(result);
                final int index2 = this.index;
                final List list2 = this.list;
                // A negative or too-large index, and any index into an empty list, falls back to
                // Street.PREFLOP instead of throwing.
                if (index2 < 0 || index2 >= list2.size()) {
                    return Street.PREFLOP;
                }
                return ((WelroBexAction) list2.get(index2)).getStreet();
            }
            case 0: {
                ResultHelper.throwOnFailure(result);
                final int index3 = this.index;
                final List list3 = this.list;
                // With 3 actions, indexes 0 and 1 give true and index 2 gives false; an empty list
                // always gives false.
                b = (index3 < list3.size() - 1);
                return b;
            }
        }
    }
}
