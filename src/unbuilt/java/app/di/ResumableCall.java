/*
 * Continuation that stores the value it resumes with and sets the sign bit of label. It then calls
 * body.c again, passing itself, and returns what that call returns.
 */
package app.di;

public final class ResumableCall extends ok.c_2 {
    public int label;
    public Object result;

    public final f6.o_2 body;

    public ResumableCall(f6.o_2 collector, mk.c_2 continuation) {
        super(continuation);
        body = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return body.c(null, this);
    }
}
