package kotlin.jvm.internal;

/**
 * Stand-in for the shrunk name kotlin.jvm.internal.o_2: kotlin.jvm.internal.FunctionReferenceImpl, the base class
 * of the bound function references (DispatchFunction0 and the other merged reference classes), with R8's order of
 * its constructor's arguments (arity, flags, owner, receiver, name, signature).
 */
public abstract class o_2 extends FunctionReferenceImpl {
    public o_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
