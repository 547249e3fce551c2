package kotlin.jvm.internal;

/**
 * Stand-in for the shrunk name kotlin.jvm.internal.r_2: kotlin.jvm.internal.Lambda, the base class of the
 * compiled lambdas that subclass it (ConstantFunction0 and the other merged function classes), with its arity.
 */
public abstract class r_2<R> extends Lambda<R> {
    public r_2(int arity) {
        super(arity);
    }
}
