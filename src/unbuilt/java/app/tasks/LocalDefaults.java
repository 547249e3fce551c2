/*
 * Holds shared defaults: a static composition local whose default value comes from
 * ValueFactory(6), and a FourArgLambda of kind 0 that builds a TextClassifierHelper.
 */
package app.tasks;

import common.ValueFactory;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalDefaults {
    public static final StaticProvidableCompositionLocal localValue = new StaticProvidableCompositionLocal(new ValueFactory(6));
    public static final FourArgLambda defaultLambda = new FourArgLambda(0);
}
