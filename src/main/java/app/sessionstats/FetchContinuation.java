/*
 * Kotlin coroutine continuation for SessionTrackerChartGenerator.generate. Public fields hold the
 * sessions, totals, three keys, the predicate and the converter, plus label and the last result.
 * On resumption invokeSuspend records the result, sets the resume flag on label and calls generate
 * again.
 */
package app.sessionstats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;
import java.util.List;

public final class FetchContinuation extends ContinuationImpl {
    public List sessions;
    public LinkedHashMap totals;
    public Object result;
    public String firstKey;
    public String secondKey;
    public String thirdKey;
    public int label;
    public SessionTrackerSessionPredicate predicate;
    public CurrencyConverter converter;
    public final SessionTrackerChartGenerator generator;

    public FetchContinuation(SessionTrackerChartGenerator generator, Continuation continuation) {
        super(continuation);
        this.generator = generator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed; the other four arguments are null.
        return this.generator.generate(null, null, null, null, this);
    }
}
