/*
 * Converts a long amount quoted in some currency into the base currency, using a map of
 * per-currency rates read as Double values. Building from a plain Map copies it into a new
 * LinkedHashMap and sets kind 0. Both kinds take the same path in the constructor and in convert.
 */
package app.sessionstats;

import java.util.LinkedHashMap;

import app.ui.NumberUtils;

public final class CurrencyConverter {
    public final int kind;
    public final LinkedHashMap rates;
    public final String baseCurrency;

    public CurrencyConverter(java.util.Map rates, String baseCurrency) {
        this(new LinkedHashMap(rates), baseCurrency, 0);
    }

    public CurrencyConverter(LinkedHashMap rates, String baseCurrency, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.rates = rates;
                this.baseCurrency = baseCurrency;
                return;
            default:
                this.rates = rates;
                this.baseCurrency = baseCurrency;
                return;
        }
    }

    public final long convert(long amount, String currency) {
        switch (this.kind) {
            case 0: {
                String base = this.baseCurrency;
                // A null currency throws NullPointerException here. When the currency matches the
                // base, the rate lookups are skipped, so the base need not be in the map.
                if (currency.equals(base)) {
                    return amount;
                }
                Double rate = (Double) this.rates.get(currency);
                Double baseRate = (Double) this.rates.get(base);
                // The result is baseRate / rate * amount, passed to NumberUtils.roundToLong. With
                // rates {EUR 1.0, USD 2.0} and base EUR, converting 100 USD gives 1.0 / 2.0 * 100
                // = 50.0. A missing rate, or a currency rate at or below zero, returns the amount
                // unchanged. A non-Double value in the map throws ClassCastException.
                return (rate == null || baseRate == null || rate.doubleValue() <= 0.0d) ? amount : NumberUtils.roundToLong(baseRate / rate * amount);
            }
            default: {
                String base = this.baseCurrency;
                if (currency.equals(base)) {
                    return amount;
                }
                Double rate = (Double) this.rates.get(currency);
                Double baseRate = (Double) this.rates.get(base);
                return (rate == null || baseRate == null || rate.doubleValue() <= 0.0d) ? amount : NumberUtils.roundToLong(baseRate / rate * amount);
            }
        }
    }
}
