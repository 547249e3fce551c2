/*
 * Dispatches a bound one-argument reference to the report view model by a kind number, not by the
 * reference's name.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import social.ReportReason;

/**
 * Bound references to the report view model's one-argument members that ReportComponents creates (no
 * file holds the class; written from its calls): 6 selectReason, 7 setDetails.
 */
public final class ReportFunctionReference extends FunctionReferenceImpl implements Function1 {
    private final int kind;

    public ReportFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ReportViewModel viewModel = (ReportViewModel) this.receiver;
        // Kind 6 selects a reason, and every other kind goes to setDetails. The value must then be
        // a String, or the cast throws.
        if (kind == 6) {
            viewModel.selectReason((ReportReason) value);
        } else {
            viewModel.setDetails((String) value);
        }
        return Unit.INSTANCE;
    }
}
