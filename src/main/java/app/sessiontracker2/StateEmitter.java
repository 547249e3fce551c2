package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the session details view model's text setters that the live session's sheets create (no
 * file holds the class; written from its calls): 5 setLiveNotesText (app/tasks ComposeLambda's add-notes column),
 * 6 setLiveBuyInAmountText (app/welrobex ScreenComposable's buy-in sheet).
 */
public final class StateEmitter extends FunctionReferenceImpl implements Function1, cl.d_2 {
    private final int kind;

    public StateEmitter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SessionDetailsViewModel viewModel = (SessionDetailsViewModel) this.receiver;
        if (kind == 5) {
            viewModel.setLiveNotesText((String) value);
        } else {
            viewModel.setLiveBuyInAmountText((String) value);
        }
        return Unit.INSTANCE;
    }
}
