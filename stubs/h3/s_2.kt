// Stand-in under the shrunk name h3.s_2 (androidx.compose.ui.graphics.Color and its Companion), with
// colours as packed longs: the named colours, copy(alpha), and boxing (s_2(value)).
package h3

import androidx.compose.ui.graphics.Color

object s_2 {
    /** Black. */
    @JvmField val b: Long = Color.Black.value.toLong()
    /** DarkGray. */
    @JvmField val c: Long = Color.DarkGray.value.toLong()
    /** White. */
    @JvmField val d: Long = Color.White.value.toLong()
    /** Transparent. */
    @JvmField val g: Long = Color.Transparent.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The boxed Color of a packed value. */
    @JvmStatic operator fun invoke(value: Long): Color = Color(value.toULong())

    /** A colour the caller already holds boxed (AppColors' Kotlin getters). */
    @JvmStatic operator fun invoke(value: Color): Color = value
    /** The boxed Color of a packed value, for a Java caller that stores it (a Color[] of gradient stops). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("invoke") fun <T> boxed(value: Long): T = Color(value.toULong()) as T

    /** color.copy(alpha = alpha), for a caller that holds the colour boxed (AppColors' Kotlin getters). */
    @JvmStatic fun b(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()
}
