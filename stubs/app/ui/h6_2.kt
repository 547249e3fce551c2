package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Stand-in under the shrunk name app.ui.h6_2 (compose-ui's PainterResources_androidKt): painterResource(id). */
object h6_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(id: Int, composer: Composer, changed: Int): Painter {
        val paint: @Composable () -> Painter = { painterResource(id) }
        return (paint as (Composer, Int) -> Painter)(composer, 0)
    }
}
