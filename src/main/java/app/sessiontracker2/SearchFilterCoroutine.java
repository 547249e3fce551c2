/*
 * Filters a list of session tracker models by a text query. The mode picks the model type and the
 * fields matched: mode 0 matches currencies by code or name, mode 1 matches locations by name, and
 * any other mode matches tournaments by name. Calling invoke builds a fresh instance with the same
 * mode, copies the list and query into it and runs its body at once, so the filtered list is the
 * direct return value. An empty derived query returns the input list itself, while a non-empty one
 * yields a new list.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.ComposableFunction3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.text.StringsKt;
import results.ResultHelper;

public final class SearchFilterCoroutine extends SuspendLambda implements ComposableFunction3 {
    /**
     * Input list for the body. invoke sets it on the fresh instance before invokeSuspend reads it.
     */
    public List items;

    /**
     * Raw query text. Only the string that StringsKt.U derives from it is used for matching.
     */
    public String query;

    public final int mode;

    /**
     * The arity of 3 passed to the superclass matches the three parameters of invoke: items, query
     * and continuation.
     */
    public SearchFilterCoroutine(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object itemsArg, Object queryArg, Object continuationArg) {
        int i = this.mode;
        List list = (List) itemsArg;
        String str = (String) queryArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (i) {
            case 0:
                // A new instance per call keeps the items and query of one filter call apart from
                // those of another call on the same receiver.
                SearchFilterCoroutine searchFilterCoroutine = new SearchFilterCoroutine(3, continuation, 0);
                searchFilterCoroutine.items = list;
                searchFilterCoroutine.query = str;
                return searchFilterCoroutine.invokeSuspend(Unit.INSTANCE);
            case 1:
                SearchFilterCoroutine searchFilterCoroutine1 = new SearchFilterCoroutine(3, continuation, 1);
                searchFilterCoroutine1.items = list;
                searchFilterCoroutine1.query = str;
                return searchFilterCoroutine1.invokeSuspend(Unit.INSTANCE);
            default:
                SearchFilterCoroutine searchFilterCoroutine2 = new SearchFilterCoroutine(3, continuation, 2);
                searchFilterCoroutine2.items = list;
                searchFilterCoroutine2.query = str;
                return searchFilterCoroutine2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.mode;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(result);
        switch (i) {
            case 0:
                Iterable iterable = this.items;
                String trim = StringsKt.U(this.query).toString();
                // When the derived query is empty, the original list instance is returned
                // unfiltered, so the caller gets back the very list it passed in.
                if (trim.length() != 0) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object item : iterable) {
                        // Every element is cast to the model type for this mode, so a list holding
                        // another type throws ClassCastException here.
                        SessionTrackerCurrencyModel sessionTrackerCurrencyModel = (SessionTrackerCurrencyModel) item;
                        // An element is kept when StringsKt.y, called with the derived query and
                        // true, accepts either its code or its name. Kept items stay in input
                        // order.
                        if (StringsKt.y(sessionTrackerCurrencyModel.code, trim, true) || StringsKt.y(sessionTrackerCurrencyModel.name, trim, true)) {
                            arrayList3.add(item);
                        }
                    }
                    iterable = arrayList3;
                }
                return iterable;
            case 1:
                Iterable iterable2 = this.items;
                String trim2 = StringsKt.U(this.query).toString();
                if (trim2.length() != 0) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item2 : iterable2) {
                        if (StringsKt.y(((SessionTrackerLocationModel) item2).name, trim2, true)) {
                            arrayList2.add(item2);
                        }
                    }
                    iterable2 = arrayList2;
                }
                return iterable2;
            default:
                Iterable iterable3 = this.items;
                String trim3 = StringsKt.U(this.query).toString();
                if (trim3.length() != 0) {
                    ArrayList arrayList = new ArrayList();
                    for (Object item3 : iterable3) {
                        if (StringsKt.y(((SessionTrackerTournamentModel) item3).name, trim3, true)) {
                            arrayList.add(item3);
                        }
                    }
                    iterable3 = arrayList;
                }
                return iterable3;
        }
    }
}
