package app.tasks;

import common.ValueFactory;

import runtime.StaticLocal;

public abstract class LocalDefaults {
    /**
     * The static local is created by ValueFactory(6); defaultLambda builds a TextClassifierHelper.
     */
    public static final StaticLocal localValue = new StaticLocal(new ValueFactory(6));
    public static final FourArgLambda defaultLambda = new FourArgLambda(0);
}
