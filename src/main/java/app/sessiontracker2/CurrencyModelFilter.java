/*
 * Runs as a three-argument suspend function: invoke takes a map, an id list and a continuation,
 * builds a fresh instance holding the first two, and runs invokeSuspend on it straight away with
 * Unit as the result. invokeSuspend walks the ids in order, looks each one up in the map and
 * collects the hits into a new list, returning it without ever suspending. Both label values run
 * identical code.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.ComposableFunction3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import results.ResultHelper;

/**
 * Resolves a list of currency ids to their models, skipping ids without a model.
 */
public final class CurrencyModelFilter extends SuspendLambda implements ComposableFunction3 {
    public Map models;

    public List ids;
    /**
     * Picks the branch in both invoke and invokeSuspend. invoke gives the new instance label 0
     * when this label is 0, and label 1 for any nonzero label.
     */
    public final int label;

    public CurrencyModelFilter(int arity, Continuation continuation, int label) {
        super(arity, continuation);
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int label = this.label;
        Map map = (Map) p1;
        List list = (List) p2;
        Continuation continuation = (Continuation) p3;
        switch (label) {
            case 0:
                {
                    // Creating a new instance per call keeps the models and ids of one call from
                    // being overwritten by the next call on a shared instance.
                    CurrencyModelFilter currencyModelFilter = new CurrencyModelFilter(3, continuation, 0);
                    currencyModelFilter.models = map;
                    currencyModelFilter.ids = list;
                    return currencyModelFilter.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    CurrencyModelFilter currencyModelFilter2 = new CurrencyModelFilter(3, continuation, 1);
                    currencyModelFilter2.models = map;
                    currencyModelFilter2.ids = list;
                    return currencyModelFilter2.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                {
                    Map map = this.models;
                    Iterable iterable = this.ids;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultHelper.throwOnFailure(result);
                    ArrayList arrayList = new ArrayList<>();
                    // The result follows the order and duplicates of the ids. With ids [a, b, a]
                    // and a map holding only a, the result is [modelA, modelA], and an empty id
                    // list gives an empty list.
                    for (String id : (Iterable<String>) iterable) {
                        // Map values are cast to SessionTrackerCurrencyModel, so a value of
                        // another type throws ClassCastException. A missing key yields null and is
                        // skipped.
                        SessionTrackerCurrencyModel sessionTrackerCurrencyModel = (SessionTrackerCurrencyModel) map.get(id);
                        if (sessionTrackerCurrencyModel != null) {
                            arrayList.add(sessionTrackerCurrencyModel);
                        }
                    }
                    return arrayList;
                }
            default:
                {
                    Map map2 = this.models;
                    Iterable iterable2 = this.ids;
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultHelper.throwOnFailure(result);
                    ArrayList arrayList2 = new ArrayList<>();
                    for (String id2 : (Iterable<String>) iterable2) {
                        SessionTrackerCurrencyModel sessionTrackerCurrencyModel2 = (SessionTrackerCurrencyModel) map2.get(id2);
                        if (sessionTrackerCurrencyModel2 != null) {
                            arrayList2.add(sessionTrackerCurrencyModel2);
                        }
                    }
                    return arrayList2;
                }
        }
    }
}
