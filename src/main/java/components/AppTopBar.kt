package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The top bar under the name the recorder's hand details import (HandDetailsKt's messageScreen and screen call it, the
 * error view with a navigation icon only): the app's top bar, `app.poker.components.AppTopBar`, with an empty title
 * when none is given.
 */
@Composable
fun AppTopBar(title: @Composable () -> Unit = {}, navigationIcon: @Composable () -> Unit = {}, actions: @Composable RowScope.() -> Unit = {}) =
    app.poker.components.AppTopBar(title, navigationIcon, actions)
