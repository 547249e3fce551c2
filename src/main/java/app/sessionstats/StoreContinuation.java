/*
 * Kotlin coroutine continuation for SessionTrackerReportGenerator.generate. Public fields keep
 * sessions, values, totals, three keys, three long times, the predicate and the converter, beside
 * label and the last result. invokeSuspend records the result, sets the resume flag on label and
 * re-enters generate.
 */
package app.sessionstats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StoreContinuation extends ContinuationImpl {
    public List sessions;
    public Map values;
    public LinkedHashMap totals;
    public String firstKey;
    public String secondKey;
    public String thirdKey;
    public long firstTime;
    public long secondTime;
    public long thirdTime;
    public Object result;
    public int label;
    public SessionTrackerSessionPredicate predicate;
    public CurrencyConverter converter;
    public final SessionTrackerReportGenerator generator;

    public StoreContinuation(SessionTrackerReportGenerator generator, Continuation continuation) {
        super(continuation);
        this.generator = generator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Every argument except this continuation is null or 0L.
        return this.generator.generate(null, null, 0L, null, null, this);
    }
}
