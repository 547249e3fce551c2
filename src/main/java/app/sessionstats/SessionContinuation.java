/*
 * Kotlin coroutine continuation for SessionSummaryBuilder.summarize. Public fields hold three
 * lists, a SessionTrackerSessionModel, sessions, two keys, values, totals, an amount and the
 * converter, next to label and the last result. invokeSuspend records the value it resumes with,
 * sets the resume flag on label and re-enters summarize.
 */
package app.sessionstats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;

public final class SessionContinuation extends ContinuationImpl {
    public List firstList;
    public List secondList;
    public List thirdList;
    public SessionTrackerSessionModel session;
    public List sessions;
    public String firstKey;
    public Map values;
    public LinkedHashMap totals;
    public long amount;
    public Object result;
    public int label;
    public String secondKey;
    public CurrencyConverter converter;
    public final SessionSummaryBuilder builder;

    public SessionContinuation(SessionSummaryBuilder builder, Continuation continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The first two arguments are null, so this continuation is the only real input passed
        // back in.
        return this.builder.summarize(null, null, this);
    }
}
