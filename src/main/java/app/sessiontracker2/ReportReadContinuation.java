/*
 * Carries the state of a suspended createReportRead call on SessionTrackerViewModel2 and resumes
 * it by passing itself back to that method.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.CreateSessionTrackerReportReadResponse;

import app.api.ApiResult;

public final class ReportReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public ApiResult apiResult;
    public CreateSessionTrackerReportReadResponse defaultFlow;
    public int index;
    public int retries;
    public Object flow;
    public final SessionTrackerViewModel2 owner;

    public ReportReadContinuation(SessionTrackerViewModel2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl fetchPartnersApi) {
        super(fetchPartnersApi);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.flow = result;
        // ORing Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 2
        // becomes 0x80000002 before createReportRead reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createReportRead(this);
    }
}
