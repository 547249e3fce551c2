package app.welvaro;

import java.util.List;

/**
 * Supported currency codes, as ISO 4217 letters, in display order.
 */
public abstract class CurrencyCodes {
    public static final List currencies = java.util.Arrays.asList(new String[]{"USD", "EUR", "GBP", "CNY", "CAD", "AUD", "HKD", "SGD"});
    /** The same list under the name FlowTransform's currency pickers (9, 14 and its else) read. */
    @SuppressWarnings("unchecked")
    public static final List<String> currencyCodes = currencies;
}
