/*
 * Turns the details view model's notes setter into a one-argument Kotlin function, so a sheet can
 * pass each text edit straight to setLiveNotesText.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference to the session details view model's notes setter that the live session's add-notes sheet
 * creates (app/tasks ComposeLambda, kind 5; no file holds the class; written from its calls). Kind 6, the buy-in
 * sheet's setter, waits with app/welrobex's ScreenComposable.
 */
public final class StateEmitter extends FunctionReferenceImpl implements Function1, cl.d_2 {
    public StateEmitter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver and the argument are both cast, so a receiver that isn't a
     * SessionDetailsViewModel, or a value that isn't a String, throws ClassCastException. Every
     * call returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        ((SessionDetailsViewModel) this.receiver).setLiveNotesText((String) value);
        return Unit.INSTANCE;
    }
}
