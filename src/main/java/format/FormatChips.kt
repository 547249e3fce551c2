package format

import app.format.FormatUtil

/** A chip amount as HandDetailsKt shows it (the pot), in big blinds. */
fun formatChips(value: Double): String = FormatUtil.formatBigBlinds(value)
