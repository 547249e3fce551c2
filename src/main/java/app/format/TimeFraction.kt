package app.format

import java.util.Locale

/** A frequency (a percentage) as the hand details' badges show it, before their "%": whole values without decimals, else one. */
object TimeFraction {
    fun format(value: Double): String = String.format(Locale.US, if (value % 1.0 == 0.0) "%.0f" else "%.1f", value)
}
