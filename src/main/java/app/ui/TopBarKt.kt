/*
 * Adapts the screens' TopBar call, whose slots arrive as untyped Composer functions, to
 * app.common.TopBar's composable slots. JvmName gives Java callers the class name TopBarKt rather
 * than the file-derived TopBarKtKt.
 */
@file:JvmName("TopBarKt")

package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The screens' top bar under the name the tournament details call (app.ui.TopBarKt.TopBar: title, colours, modifier,
 * navigation icon, actions, the slots as composable lambdas); in no file: hands on to the plain top bar app.common.TopBar.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TopBar(title: String, containerColor: Long = 0L, contentColor: Long = 0L, modifier: Modifier? = null, navigationIcon: Any,
    actions: Any) {
    // Each slot must be a (Composer, Int) function or the cast throws; it runs with the current
    // composer and 0 as its changed flags.
    val icon = navigationIcon as (Composer, Int) -> Any?
    val actionsSlot = actions as (Composer, Int) -> Any?
    val iconContent: @Composable () -> Unit = { icon(currentComposer, 0) }
    val actionsContent: @Composable RowScope.() -> Unit = { actionsSlot(currentComposer, 0) }
    app.common.TopBar(title, iconContent, actionsContent)
}
