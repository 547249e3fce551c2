/*
 * Implements several one-argument lambdas as one function object: caseIndex picks a branch of
 * invoke, captured is the value that lambda closed over, and p is its argument. Each branch casts
 * captured and p to the types it needs, so pairing an index with the wrong captured value fails on
 * the first call. Most branches return Unit; branch 1 returns the onDispose result and branch 16
 * returns a formatted string.
 */
package app.provider

import android.graphics.drawable.Drawable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.chat.SearchViewModel
import app.session.model.PokerAIPlayer
import com.zalnemex.pokerx.ui.navigation.AuthScreen
import kotlinx.serialization.InternalSerializationApi

/**
 * Dispatches on [caseIndex]; each branch is the body of one lambda.
 */
// The built half: the cases whose callees build; the others wait in src/unbuilt/java/app/provider/LambdaDispatcher.kt.
class LambdaDispatcher(
    val captured: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Takes the case index before the captured value, the reverse of the primary constructor's
     * order; the third argument is not kept.
     */
    constructor(caseIndex: Int, captured: Any?, unused: Any?) : this(captured, caseIndex)

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Registers the six auth routes on the builder passed as p; most route bodies
                // build a fresh ScreenContent from navController and its own index, then call it
                // with the route scope, back-stack entry, current composer and 0.
                val navController = captured as NavHostController
                val builder = p as NavGraphBuilder
                builder.composable<AuthScreen.Auth> {
                    ScreenContent(navController, 0)(this, it, currentComposer, 0)
                }
                builder.composable<AuthScreen.SignupOTP> {
                    ScreenContent(navController, 1)(this, it, currentComposer, 0)
                }
                builder.composable<AuthScreen.SignupForm> {
                    // The signup form route calls AppNavKt.routeContent directly and is the one
                    // route here that does not receive navController.
                    AppNavKt.routeContent(this, it, currentComposer, 0)
                }
                builder.composable<AuthScreen.ForgotPassword> {
                    ScreenContent(navController, 2)(this, it, currentComposer, 0)
                }
                builder.composable<AuthScreen.AuthTermsOfUse> {
                    ScreenContent(navController, 3)(this, it, currentComposer, 0)
                }
                builder.composable<AuthScreen.AuthPrivacyPolicy> {
                    ScreenContent(navController, 4)(this, it, currentComposer, 0)
                }
                Unit
            }

            1 -> {
                // Returns the DisposableEffectResult from onDispose rather than Unit, so
                // host.dispose runs when the calling DisposableEffect leaves composition or
                // restarts.
                val host = captured as EffectHost
                (p as DisposableEffectScope).onDispose { host.dispose() }
            }

            7 -> {
                // Branches 7 to 10 store p into a primitive state holder; p must already be the
                // matching boxed type, so an Int given to this Double branch fails the cast
                // instead of converting.
                captured as MutableDoubleState
                captured.doubleValue = p as Double
                Unit
            }

            8 -> {
                captured as MutableFloatState
                captured.floatValue = p as Float
                Unit
            }

            9 -> {
                captured as MutableIntState
                captured.intValue = p as Int
                Unit
            }

            10 -> {
                captured as MutableLongState
                captured.longValue = p as Long
                Unit
            }

            11 -> {
                captured as MutableState<Any?>
                captured.value = p
                Unit
            }

            14 -> {
                captured as SearchViewModel
                captured.tabState.value = p as app.chat.SearchTab
                captured.submit()
                Unit
            }

            // The === test marks only the exact captured instance; an equal but distinct command
            // gets the three-space prefix, which keeps the names aligned.
            16 -> {
                // Example: a current CommitTextCommand with text "abc" and cursor 1 gives " >
                // CommitTextCommand(text.length=3, newCursorPosition=1)". Text-carrying commands
                // show only the length, and a subclass with no simple name prints as {anonymous
                // EditCommand}.
                val current = captured as EditCommand?
                val command = p as EditCommand
                "${if (current === command) " > " else "   "}${
                    when (command) {
                        is CommitTextCommand -> "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                        is SetComposingRegionCommand -> command.toString()
                        is DeleteSurroundingTextCommand -> command.toString()
                        is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                        is SetSelectionCommand -> command.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                    }
                }"
            }

            27 -> {
                // Draws a folded player's layer at 30 percent opacity and any other player fully
                // opaque.
                captured as PokerAIPlayer
                (p as GraphicsLayerScope).alpha = if (captured.hasFolded) 0.3f else 1.0f
                Unit
            }

            else -> {
                // Every index without its own branch lands here, so captured must be a Drawable
                // and p a DrawScope.
                captured as Drawable
                val drawScope = p as DrawScope
                val canvasDrawScope = drawScope.drawContext.canvas
                // Sizes the drawable to the whole draw area, truncating fractions: a 100.7 by 50.2
                // area gives bounds 0, 0, 100, 50.
                captured.setBounds(
                    0,
                    0,
                    drawScope.size.width.toInt(),
                    drawScope.size.height.toInt(),
                )
                // Drawable.draw takes an android.graphics.Canvas, so the platform canvas behind
                // the Compose canvas is used.
                captured.draw(canvasDrawScope.nativeCanvas)
                Unit
            }
        }
    }
}
