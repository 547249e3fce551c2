package app.model

/** The setup screen's currency selection before a currency code is chosen. */
object NoCurrencySelected
