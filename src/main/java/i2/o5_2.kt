/*
 * Opens a Material 3 drawer from a click. invoke launches a coroutine in the captured scope
 * because DrawerState.open is a suspend call that runs the opening animation. The mode is never
 * read.
 */
package i2

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tabs' menu button (app.ui.screens.ScreenContentLambda case 1 hands one to each tab; the mode,
 * 2 Home, 3 Posts, 4 Games, 5 Profile, tells them apart): opens the main drawer. Its body is in no
 * file; written from its call.
 */
class o5_2(private val scope: CoroutineScope, private val drawerState: DrawerState, private val mode: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { drawerState.open() }
    }
}
