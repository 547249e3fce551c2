package a6;

import app.chat.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * An R8 group of bound two-argument references (no file holds it; written from its calls): 24 and 25
 * are SearchViewModel.setUserFollowing(userId, isFollowing), for the history's and the results' user rows.
 */
public final class c_2 extends FunctionReferenceImpl implements Function2, cl.d_2 {
    private final int kind;

    public c_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object userId, Object isFollowing) {
        ((SearchViewModel) this.receiver).setUserFollowing((String) userId, (Boolean) isFollowing);
        return Unit.INSTANCE;
    }
}
