/*
 * Resume point for AppleMapKitTokenManager.getToken. When resumed, it stores the result, sets the
 * label's high bit and calls getToken again with itself. The outcome is returned unwrapped.
 */
package app.core;

import entries.MediaEntry;
import suspending.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl
{
    public final AppleMapKitTokenManager owner;

    public Object result;

    public int label;

    public int index;

    public MediaEntry entry;

    public ProcessContinuation(AppleMapKitTokenManager owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getToken(this);
    }
}
