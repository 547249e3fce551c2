/*
 * Three serializable payout types, CHIP_EV, ICM then RAKE in ordinal order, with a Companion and a
 * lazyValue that Lazies.create builds from DefaultValueProvider(22).
 */
package app.welvaro;

import com.zalnemex.pokerx.constants.PreflopChartPayoutType$Companion;

import org.jetbrains.annotations.NotNull;

import app.lang.Lazies;
import app.lang.LazyMode;
import app.provider.DefaultValueProvider;
import serialization.SerializerAnnotation;

@SerializerAnnotation
public enum PayoutType {
    CHIP_EV,
    ICM,
    RAKE;

    @NotNull
    public static final PreflopChartPayoutType$Companion Companion = new PreflopChartPayoutType$Companion();

    public static final Object lazyValue = Lazies.create(LazyMode.PUBLICATION, new DefaultValueProvider(22));
}
