/*
 * Builds the body of a screen inside a drawer layout: for the one handled selector value it casts
 * the captured navigator, coroutine scope, drawer state and current-screen state, then emits a
 * padded container whose child is the screen matching that state. The caller supplies padding, the
 * Composer and an Int flag word through invoke. The remembered menu action is rebuilt when the
 * scope or drawer state changes. Every node start and group start is closed in the same pass.
 */
package app.ui.screens

import com.zalnemex.pokerx.ui.navigation.MainScreen
import games.GamesScreen
import home.HomeScreen
import kotlinx.coroutines.CoroutineScope
import posts.PostsScreen
import navigation.AppNavigator
import app.profile.ProfileScreen
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Screen content lambda: one class serving several screen bodies,
 * selected by [switchId].
 */
class ScreenContentLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val switchId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    // The bodies that build; the others, and the else, wait in src/unbuilt/java/app/ui/screens/ScreenContentLambda.kt.
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only selector 1 has a body; any other value returns Unit and leaves all arguments
        // unread.
        return when (switchId) {
            1 -> {
                // The captures are cast in fixed positions, so passing them in another order
                // throws ClassCastException here.
                val navigator = captured0 as AppNavigator
                val scope = captured1 as CoroutineScope
                val drawerState = captured2 as DrawerState
                val currentScreen = captured3 as State<Any?>
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // If neither bit of 6 is set, padding is compared: changed 0 becomes 4 when the
                // Composer reports padding as changed, otherwise 2.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // With changed 2, 2 and 0x13 is 2, which is not 18, so the body runs; 18 means
                // skip unless the low bit asks for a forced run.
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    val modifier = i1.d_2.A(androidx.compose.foundation.layout.b.c, padding)
                    val boxPolicy = i1.q_2.d(a3.d_2.d, false)
                    // The key hash, locals and materialized modifier are computed before the node
                    // starts and are then written into it by the m2.k_2 calls.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = a3.a_2.c(modifier, composer)
                    val constructor = z3.g_2.b
                    composer.startReusableNode()
                    // A fresh node is built from the constructor only while inserting; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    m2.k_2.D(boxPolicy, z3.g_2.f, composer)
                    m2.k_2.D(locals, z3.g_2.e, composer)
                    m2.k_2.u(composer, hashCode, z3.g_2.g)
                    m2.k_2.z(composer, z3.g_2.h)
                    m2.k_2.D(materialized, z3.g_2.d, composer)
                    // Reading value during composition ties this body to currentScreen, so a
                    // screen change recomposes it.
                    val screen = currentScreen.value
                    val empty = m2.p_2.a
                    if (screen == MainScreen.Home) {
                        // Each screen has its own group key, so switching screens replaces the
                        // slot contents rather than mixing them.
                        composer.startReplaceGroup(-1315246803)
                        // The non-short-circuit or runs both change checks on every pass.
                        val invalid = composer.changedInstance(scope) or composer.changed(drawerState)
                        var onAction = composer.rememberedValue()
                        if (invalid || onAction === empty) {
                            // Each branch passes its own constant (2, 3, 4 or 5) along with scope
                            // and drawerState.
                            onAction = i2.o5_2(scope, drawerState, 2)
                            composer.updateRememberedValue(onAction)
                        }
                        HomeScreen(navigator, onAction as Function0<Unit>, null, composer, 0)
                        composer.endReplaceGroup()
                    } else if (screen == MainScreen.Posts) {
                        composer.startReplaceGroup(-1315240307)
                        val invalid = composer.changedInstance(scope) or composer.changed(drawerState)
                        var onAction = composer.rememberedValue()
                        if (invalid || onAction === empty) {
                            onAction = i2.o5_2(scope, drawerState, 3)
                            composer.updateRememberedValue(onAction)
                        }
                        PostsScreen(navigator, onAction as Function0<Unit>, null, composer, 0)
                        composer.endReplaceGroup()
                    } else if (screen == MainScreen.Games) {
                        composer.startReplaceGroup(-1315233843)
                        val invalid = composer.changedInstance(scope) or composer.changed(drawerState)
                        var onAction = composer.rememberedValue()
                        if (invalid || onAction === empty) {
                            onAction = i2.o5_2(scope, drawerState, 4)
                            composer.updateRememberedValue(onAction)
                        }
                        GamesScreen(navigator, onAction as Function0<Unit>, null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any screen besides the four listed takes this path and returns null
                        // instead of Unit.
                        if (screen != MainScreen.Profile) {
                            composer.startReplaceGroup(-1315248032)
                            composer.endReplaceGroup()
                            me.pushy.sdk.lib.jackson.databind.introspect.a_2.d()
                            return null
                        }
                        composer.startReplaceGroup(-1315227311)
                        val invalid = composer.changedInstance(scope) or composer.changed(drawerState)
                        var onAction = composer.rememberedValue()
                        if (invalid || onAction === empty) {
                            onAction = i2.o5_2(scope, drawerState, 5)
                            composer.updateRememberedValue(onAction)
                        }
                        // Profile is emitted through app.provider.compose and receives the action
                        // as the named onMenuClick argument.
                        app.provider.compose(composer) { ProfileScreen(navigator, onMenuClick = onAction as Function0<Unit>) }
                        composer.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode after the chosen screen has been
                    // emitted.
                    composer.endNode()
                } else {
                    // When no input changed, the recorded output for this group is kept as is.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> Unit
        }
    }
}
