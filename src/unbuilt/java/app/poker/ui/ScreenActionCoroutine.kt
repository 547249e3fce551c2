/*
 * Runs one of several short coroutine bodies, chosen by kind, over three captured values: target,
 * first and second. invoke starts a body by calling create, which builds a fresh copy carrying the
 * same captured values, and for kind 3 only, the CoroutineScope as well. invoke then calls
 * invokeSuspend on that copy with a successful Unit result. No branch suspends, so each body
 * finishes within that one call; kind 3 returns the Job of its second launched child, and the
 * others return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.poker.ui

import android.graphics.drawable.AnimatedImageDrawable
import androidx.compose.ui.input.pointer.PointerInputScope
import app.media.AnalyticsHolder
import app.poker.screens.DrawerRenderer
import app.poker.screens.ImportViewModel
import app.tournament.ui.TournamentEventViewModel
import com.zalnemex.pokerx.data.model.TournamentEventResult
import com.zalnemex.pokerx.data.model.TournamentResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

// The waiting half of ScreenActionCoroutine (src/main/java/app/poker/ui/ScreenActionCoroutine.kt holds kind 2).
// Several unrelated coroutine bodies share this class; kind selects the one that runs.
class ScreenActionCoroutine(
    var target: Any?,
    val first: Any?,
    val second: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Kind 3 is built only through this constructor; create later fills target with the coroutine
     * scope it receives.
     */
    constructor(scope: PointerInputScope, selection: r1.w0_2, completion: Continuation<Any?>?) :
        this(kind = 3, target = null, first = scope, second = selection, completion = completion)

    /**
     * Each call returns a fresh instance with the same captured values, so one lambda object can
     * be started many times without sharing state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Kinds 0 to 5 are copied as they are; any other kind, including a negative one, is
        // rebuilt as kind 6.
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> ScreenActionCoroutine(target, first, second, completion as Continuation<Any?>, kind = 0) as Continuation<Unit>
            1 -> ScreenActionCoroutine(target, first, second, completion as Continuation<Any?>, kind = 1) as Continuation<Unit>
            2 -> ScreenActionCoroutine(target, first, second, completion as Continuation<Any?>, kind = 2) as Continuation<Unit>
            3 -> {
                // Kind 3 alone keeps the value passed to create, the CoroutineScope, as its target
                // so invokeSuspend can launch children in it.
                val action = ScreenActionCoroutine(first as PointerInputScope, second as r1.w0_2, completion as Continuation<Any?>)
                action.target = value
                action as Continuation<Unit>
            }
            4 -> ScreenActionCoroutine(target, first, second, completion as Continuation<Any?>, kind = 4) as Continuation<Unit>
            5 -> ScreenActionCoroutine(target, first, second, completion as Continuation<Any?>, kind = 5) as Continuation<Unit>
            else -> ScreenActionCoroutine(target, first, second, completion as Continuation<Any?>, kind = 6) as Continuation<Unit>
        }
    }

    /**
     * Only kind 3 keeps p1; for every other kind, create drops the scope passed in.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ScreenActionCoroutine).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // The casts fix what each kind expects in target, first and second; a mismatched
                // constructor call fails here with a ClassCastException.
                val okState = second as DialState
                val card = first as UiCard
                // throwOnFailure rethrows a failure carried in result; invoke always passes
                // success, so this matters only when the coroutine is resumed with an exception.
                result.throwOnFailure()
                val shell = target as z3.o1_2
                // The flag is read before it is set, so the first run only marks the shell as open
                // and later runs reload the card.
                val wasOpen = shell.a
                // Only pushes the state on runs after the first one.
                if (wasOpen == true) {
                    // The card gets its data before its flex, and both are read fresh from the
                    // dial state on every run.
                    card.loadData(okState.data())
                    card.loadFlex(okState.flex())
                }
                // Set on every run, so after the first run the branch above always loads.
                shell.a = true
                return Unit
            }
            1 -> {
                result.throwOnFailure()
                // Only labels in neither the navigator's current list nor the local collection are
                // added, so repeated runs do not add duplicates.
                val entries = (target as MutableState<*>).value as Set<*>
                val navigator = first as i9.p_2
                val localLabels = second as y2.p_2<*>
                // For entries {A, B, C} with A already in the navigator's list and B in
                // localLabels, only C is added.
                for (label in entries) {
                    // Every entry must be an h9.l; any other element fails the cast and stops the
                    // loop midway, after the earlier labels have already been added.
                    label as h9.l
                    if (!(navigator.b().e.d.value as List<*>).contains(label) && !localLabels.contains(label)) {
                        navigator.b().b(label)
                    }
                }
                return Unit
            }
            3 -> {
                result.throwOnFailure()
                // The constructor leaves target null, so this cast works only when the body was
                // started through create, which stores the scope.
                val scope = target as CoroutineScope
                val pointerScope = first as PointerInputScope
                val selection = second as r1.w0_2
                // Two separate children are launched in the same scope, one for each handler
                // variant, so both run concurrently for the same pointer scope and selection.
                scope.launch(block = r1.a0_2(pointerScope, selection, null, 1) as suspend CoroutineScope.() -> Unit)
                // The second Job is returned as the result; the first runs independently.
                return scope.launch(block = r1.a0_2(pointerScope, selection, null, 2) as suspend CoroutineScope.() -> Unit)
            }
            4 -> {
                result.throwOnFailure()
                // AnimatedImageDrawable exists only from Android API 28, so this kind can run only
                // on those versions.
                val drawable = target as AnimatedImageDrawable
                val start = first as Function0<Unit>
                val end = second as Function0<Unit>
                // The callback holds both functions and is registered on every run, so each run
                // adds one more registration.
                drawable.registerAnimationCallback(sa.c_2(start, end))
                return Unit
            }
            5 -> {
                result.throwOnFailure()
                val drawer = target as DrawerRenderer
                // first must be a List and second a String; a null in either fails its cast.
                val list = first as List<*>
                val items = drawer.items
                // The whole list replaces the previous value, with nothing merged.
                items.value = list
                // The list is assigned before the text is updated.
                drawer.text.update(second as String)
                return Unit
            }
            else -> {
                // After this failure check, second's value must be a non-null Boolean, or the cast
                // below fails before f.j_2 is reached.
                result.throwOnFailure()
                // Nothing happens unless the holder's value is true; the flag on the view model is
                // cleared only after the call with the text MIME type.
                if ((second as MutableState<*>).value as Boolean) {
                    (target as f.j_2).a("text/*")
                    (first as ImportViewModel).URL.value = false
                }
                return Unit
            }
        }
    }
}
