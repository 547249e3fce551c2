/*
 * Two serializable formats, CASH then MTT, with a Companion and a lazyValue that Lazies.create
 * builds in PUBLICATION mode from DefaultValueProvider(21).
 */
package app.welvaro;

import com.zalnemex.pokerx.constants.PreflopChartGameFormat$Companion;

import org.jetbrains.annotations.NotNull;

import app.lang.Lazies;
import app.lang.LazyMode;
import app.provider.DefaultValueProvider;
import serialization.SerializerAnnotation;

@SerializerAnnotation
public enum GameFormat {
    CASH,
    MTT;

    @NotNull
    public static final PreflopChartGameFormat$Companion Companion = new PreflopChartGameFormat$Companion();

    public static final Object lazyValue = Lazies.create(LazyMode.PUBLICATION, new DefaultValueProvider(21));
}
