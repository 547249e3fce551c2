/*
 * Kotlin coroutine continuation for SessionReportBuilder.build. Public fields hold totals, an
 * amount, two keys, the converter, sessions and values, alongside label and the last result.
 * invokeSuspend records the incoming result, sets the resume flag on label, and hands this object
 * back to build as its only argument.
 */
package app.sessionstats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;
import java.util.List;

public final class ProcessContinuation extends ContinuationImpl {
    public LinkedHashMap totals;
    public long amount;
    public Object result;
    public String firstKey;
    public String secondKey;
    public CurrencyConverter converter;
    public int label;
    public List sessions;
    public LinkedHashMap values;
    public final SessionReportBuilder builder;

    public ProcessContinuation(SessionReportBuilder builder, Continuation continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.builder.build(this);
    }
}
