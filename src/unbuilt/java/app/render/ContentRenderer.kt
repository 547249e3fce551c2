/*
 * Stores a screen's variant, theme, data, style and four callbacks so that a later two-argument
 * call with a Composer can render the screen body with them.
 */
package app.render

import androidx.compose.runtime.Composer
import app.actions.ComposerFlags
import app.style.ScreenData
import app.style.ScreenStyle
import app.support.ScreenTheme
import app.support.ScreenVariant
import app.ui.ScreenBody

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ContentRenderer(
    val variant: ScreenVariant,
    val theme: ScreenTheme,
    val data: ScreenData,
    val style: ScreenStyle,
    val onFirst: Function1<*, *>,
    val onSecond: Function1<*, *>,
    val onThird: Function1<*, *>,
    val onFourth: Function1<*, *>,
    val flags: Int,
    val kindValue: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    // every kind renders the same screen body
    override fun invoke(p0: Any?, p1: Any?): Any {
        // The first argument must be a Composer and the second a Number, or these casts throw.
        val composer = p0 as Composer
        (p1 as Number).toInt()
        // The value passed to ComposerFlags.update always has its lowest bit set, whatever the
        // stored flags are.
        ScreenBody.render(
            variant,
            theme,
            data,
            style,
            onFirst,
            onSecond,
            onThird,
            onFourth,
            composer,
            ComposerFlags.update(flags or 1)
        )
        return Unit
    }
}
