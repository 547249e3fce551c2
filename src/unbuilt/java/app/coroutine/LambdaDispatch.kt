/*
 * Selects one of many UI and framework actions by caseIndex and runs it on three untyped captured
 * values, returning whatever that action yields: Unit, null, a Boolean or a computed value. A
 * secondary constructor fixes the index at 17 for a composer case. The cases resume pending
 * continuations, start sign-in, switch the login method, clear flags before forwarding results to
 * callbacks, toggle selections, collect missing card indices, save recent stakes to shared
 * preferences and decrement a tagged counter. The captures themselves are only read, though cases
 * write through the states and view-model fields they refer to. Any index not listed falls into
 * the final counter branch.
 */
package app.coroutine

import app.chat.SearchViewModel
import android.content.Context
import androidx.compose.ui.node.NodeCoordinator
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.WelroBexStake
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.TournamentAttachmentResult
import com.zalnemex.pokerx.data.model.TournamentResult
import com.zalnemex.pokerx.ui.navigation.AppRoute
import filters.FilterOption
import filters.SmsMessage
import app.welrobex.ui.ActionCoroutine
import app.poker.ui.ExecutionLock
import welrobex.HandHistoryViewModel
import welrobex.WelroBexViewModel
import welrobex.StakeEditorViewModel
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import lambdas.CallbackLambda
import lambdas.SuspendTask
import app.auth.LoginViewModel
import app.main.MainViewModel
import app.welvaro.LoginMethod
import model.MenuOption
import tasks.CoroutineTask
import callback.ResultCallback
import app.tournament.ui.TournamentDetailsViewModel
import d0.StringUtils
import app.ui.UiHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DerivedState

// The waiting half of LambdaDispatch (src/main/java/app/coroutine/LambdaDispatch.kt holds the cases that build).
class LambdaDispatch(
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
    private val caseIndex: Int,
) : Function0<Any?> {

    /**
     * Builds the case-17 instance: the composer, change list and state become the three captures,
     * and the fourth argument is not stored.
     */
    constructor(
        composer: Composer,
        changeList: n2.a_2,
        state: m2.j2_2,
        unused: m2.a1_2,
    ) : this(composer, changeList, state, 17)

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return run {
                val capturesCast0 = firstCapture as e1.f0_2
                val capturesCast1 = secondCapture as e1.c4
                val capturesCast2 = thirdCapture as e1.z
                val requests = capturesCast0.t0
                // Resumes the pending requests whose bounds are already visible, newest first
                while (true) {
                    val vector = requests.e as o2.d_2
                    var size = vector.i
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        io.sentry.android.core.m0_2.i("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (vector.d[size] as e1.c0_2).a.invoke() as g3.c_2?
                    val visible = if (bounds == null) {
                        true
                    } else {
                        e1.f0_2.P0(capturesCast0, bounds, 0L, 0L, 3)
                    }
                    // The first entry that fails the check stops the loop, so every entry behind
                    // it stays pending, even one that would pass.
                    if (!visible) {
                        break
                    }
                    val current = requests.e as o2.d_2
                    val continuation = (current.l(current.i - 1) as e1.c0_2).b
                    continuation.resume(Unit)
                }
                // The u0 flag is cleared only once s0 yields non-null bounds that pass the same P0
                // check. A null result leaves it set.
                if (capturesCast0.u0) {
                    val bounds = capturesCast0.s0.invoke() as g3.c_2?
                    if (bounds != null && e1.f0_2.P0(capturesCast0, bounds, 0L, 0L, 3)) {
                        capturesCast0.u0 = false
                    }
                }
                // O0 is called only after the resume loop and the u0 step have finished.
                capturesCast1.e = e1.f0_2.O0(capturesCast0, capturesCast2, 0L)
                Unit
            }
            1 -> return run {
                val capturesCast0 = firstCapture as LoginViewModel
                val capturesCast1 = secondCapture as Context
                val capturesCast2 = thirdCapture as wk.n_2
                // The id is read from a string resource, and sign-in goes ahead only when it is
                // non-empty.
                val webClientId: String =
                    capturesCast0.appContext.getString(R.string.default_web_client_id)
                // With an id, the branch yields Unit. With an empty id, it reports the message
                // through p6.a_2.i and yields null, so callers can tell the two outcomes apart by
                // the result.
                if (webClientId.isNotEmpty()) {
                    val option = ve.a_2(webClientId)
                    val options = ArrayList<Any?>()
                    options.add(option)
                    val request = t5.l(options.toList())
                    // prepareSignIn runs before the SuspendTask is built from the context,
                    // request, view model and third capture and handed to kl.c0_2.u.
                    LoginViewModel.prepareSignIn(capturesCast0)
                    kl.c0_2.u(
                        androidx.lifecycle.p0_2.h(capturesCast0),
                        null,
                        SuspendTask(capturesCast1, request, capturesCast0, capturesCast2, null, 9),
                        3,
                    )
                    Unit
                } else {
                    p6.a_2.i("serverClientId should not be empty")
                    null
                }
            }
            2 -> return run {
                val capturesCast0 = firstCapture as LoginViewModel
                val capturesCast1 = secondCapture as MutableState<Any?>
                val capturesCast2 = thirdCapture as MutableState<Any?>
                // Example: with the first state true and the ID login method selected, the method
                // switches to EMAIL and y then receives false. With the first state false, the
                // method is left alone and y receives true. Both casts throw if the values are not
                // a Boolean and a LoginMethod.
                if (capturesCast1.value as Boolean && capturesCast2.value as LoginMethod == LoginMethod.POKERX_ID) {
                    capturesCast0.loginMethod.value = LoginMethod.EMAIL
                }
                d0.w1_2.y(
                    !(capturesCast1.value as Boolean),
                    capturesCast0.pokerxIdLoginVisible,
                    null,
                )
                Unit
            }
            3 -> return run {
                val capturesCast0 = firstCapture as i2.i7_2
                val capturesCast1 = secondCapture as kl.z
                val capturesCast2 = thirdCapture as i2.i7_2
                // The branch yields true whether or not the Expanded check passes. b5_2 is only
                // handed to kl.c0_2.u when the check does pass.
                if (capturesCast0.d.b.invoke(androidx.compose.material3.SheetValue.Expanded) as Boolean) {
                    kl.c0_2.u(capturesCast1, null, i2.b5_2(capturesCast2, null, 6), 3)
                }
                true
            }
            4 -> return run {
                val capturesCast0 = firstCapture as i2.n_2
                val capturesCast1 = secondCapture as androidx.compose.ui.unit.Density
                val capturesCast2 = thirdCapture as MutableState<Any?>
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32. Example: a width of 1.0f and a height of 2.0f are
                // 0x3F800000 and 0x40000000, so the Long is 0x3F80000040000000. Each half is
                // unpacked, passed through Y and repacked in the same layout.
                val size = i2.s9_2.q(capturesCast0)
                val width = capturesCast1.Y(Float.fromBits((size shr 32).toInt()))
                val height = capturesCast1.Y(Float.fromBits((size and 0xffffffffL).toInt()))
                val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                (capturesCast2.value as g3.c_2).a(packed)
            }
            7 -> return run {
                val capturesCast0 = firstCapture as i2.ca_2
                val capturesCast1 = secondCapture as kl.z
                val capturesCast2 = thirdCapture as MutableState<Any?>
                // When b() is false, nothing runs and the state keeps its value. When it is true,
                // the CoroutineTask is handed to kl.c0_2.u before the state is set to false.
                if (capturesCast0.b()) {
                    kl.c0_2.u(
                        capturesCast1,
                        null,
                        CoroutineTask(
                            capturesCast0,
                            null,
                            7,
                        ),
                        3,
                    )
                    capturesCast2.value = false
                }
                Unit
            }
            10 -> return run {
                val capturesCast0 = firstCapture as DerivedState<Any?>
                val capturesCast1 = secondCapture as androidx.compose.foundation.lazy.LazyListState
                val capturesCast2 = thirdCapture as androidx.compose.foundation.lazy.LazyItemScope
                val value = capturesCast0.value as androidx.compose.foundation.lazy.LazyListScope
                // am.q_2 combines the list state's current IntRange with the derived value, and
                // the branch returns whatever k1.h_2 gives for that range.
                val range = am.q_2(capturesCast1.e.f.value as IntRange, value)
                k1.h_2(capturesCast1, value, capturesCast2, range)
            }
            11 -> return run {
                val capturesCast0 = firstCapture as Function1<Any?, Any?>
                val capturesCast1 = secondCapture as Function1<Any?, Any?>
                val capturesCast2 = thirdCapture as MutableState<Any?>
                // The state is cleared first and the first callback then receives false. After
                // that, the second callback receives a CallbackLambda that wraps the first
                // callback.
                capturesCast2.value = false
                capturesCast0.invoke(false)
                capturesCast1.invoke(CallbackLambda(6, capturesCast0))
                Unit
            }
            13 -> return run {
                val capturesCast0: ResultCallback = firstCapture as ResultCallback
                val capturesCast1 = secondCapture as PostCommentResult
                val forward = thirdCapture as MutableState<Any?>
                // The flag is cleared before the callback runs, so the callback sees it as false.
                // Cases 14, 15 and 16 do the same with a PostResult.
                forward.value = false
                capturesCast0.invoke(capturesCast1)
                Unit
            }
            14 -> return run {
                val capturesCast0: ResultCallback = firstCapture as ResultCallback
                val capturesCast1 = secondCapture as PostResult
                val forward = thirdCapture as MutableState<Any?>
                forward.value = false
                capturesCast0.invoke(capturesCast1)
                Unit
            }
            15 -> return run {
                val capturesCast0: ResultCallback = firstCapture as ResultCallback
                val capturesCast1 = secondCapture as PostResult
                val forward = thirdCapture as MutableState<Any?>
                forward.value = false
                capturesCast0.invoke(capturesCast1)
                Unit
            }
            16 -> return run {
                val capturesCast0: ResultCallback = firstCapture as ResultCallback
                val capturesCast1 = secondCapture as PostResult
                val forward = thirdCapture as MutableState<Any?>
                forward.value = false
                capturesCast0.invoke(capturesCast1)
                Unit
            }
            17 -> return run<Any?> {
                val capturesCast0 = firstCapture as Composer
                val capturesCast1 = secondCapture as n2.a_2
                val capturesCast2 = thirdCapture as m2.j2_2
                // Before being replaced, the writer's b, the composer's G, o and v, and the
                // writer's e are each saved. o and v stay null while G holds the captured state.
                val writer = capturesCast0.M
                val previousChangeList = writer.b
                // The block always throws; every swapped field is restored on the way out
                try {
                    writer.b = capturesCast1
                    val previousState = capturesCast0.G
                    val previousGroups = capturesCast0.o
                    val previousValues = capturesCast0.v
                    capturesCast0.o = null
                    capturesCast0.v = null
                    try {
                        capturesCast0.G = capturesCast2
                        val previousFlag = writer.e
                        try {
                            writer.e = false
                            // The NullPointerException leaves invoke after the finally blocks
                            // restore the fields from the inside out: e first, then G, o and v,
                            // then b.
                            throw NullPointerException()
                        } finally {
                            writer.e = previousFlag
                        }
                    } finally {
                        capturesCast0.G = previousState
                        capturesCast0.o = previousGroups
                        capturesCast0.v = previousValues
                    }
                } finally {
                    writer.b = previousChangeList
                }
            }
            18 -> return run {
                val capturesCast0 = firstCapture as MutableState<Any?>
                val capturesCast1 = secondCapture as MutableState<Any?>
                val capturesCast2 = thirdCapture as Function0<*>
                // The third argument comes from calling the captured function each time this case
                // runs, and it must be a Number.
                n1.m_2(
                    capturesCast0.value as wk.o_2,
                    capturesCast1.value as Function1<Any?, Any?>,
                    (capturesCast2.invoke() as Number).toInt(),
                )
            }
            19 -> return run<Any?> {
                val forward0 = firstCapture as m2.a_2?
                val forward1 = secondCapture as m2.n2_2
                val forward2 = thirdCapture as n2.k0_2
                if (forward0 != null) {
                    // Only a non-null first capture changes forward1 before the frames are read;
                    // its c value minus t is passed to a.
                    forward1.a(forward1.c(forward0) - forward1.t)
                }
                val frames = ne.c0_2.a(forward1, null, forward1.t, null) as List<z2.b>
                val lastFrame = frames.lastOrNull()
                val offset: Int? = lastFrame?.b
                var nested = forward2.f(offset) as List<z2.b>
                // The first nested frame takes over the offset of the enclosing frame
                if (offset != null && nested.isNotEmpty()) {
                    val first = nested.first()
                    val rest = nested.drop(1)
                    // Example: frames [A, B] with B.b = 7 and nested [C, D] give [A, B, z2.b(C.a,
                    // null, 7), D]. With no frames, offset is null, f receives null and nested is
                    // appended unchanged.
                    nested = listOf(z2.b(first.a, null, offset)) + rest
                }
                z2.a_2(frames + nested)
            }
            22 -> return run {
                val capturesCast0 = firstCapture as o1.g_2
                val capturesCast1: NodeCoordinator = secondCapture as NodeCoordinator
                val capturesCast2 = thirdCapture as a4.u_2
                val bounds = o1.g_2.O0(
                    capturesCast0,
                    capturesCast1,
                    capturesCast2,
                )
                // A null result from O0 makes the branch return null without touching the node.
                if (bounds != null) {
                    val node = capturesCast0.o0
                    // This check only reports through h1.a_2.c; the branch still goes on to call
                    // i.
                    if (w4.l.a(node.v0, 0L)) {
                        h1.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset
                    bounds.i(node.R0(bounds, node.v0, 0L) xor -0x7fffffff80000000L)
                } else {
                    null
                }
            }
            23 -> return run {
                val forward = firstCapture as Function1<Any?, Any?>
                val forward0 = secondCapture as String?
                val optionId = (thirdCapture as SmsMessage).id
                forward.invoke(
                    if (forward0 != optionId) {
                        optionId
                    } else {
                        null
                    },
                )
                Unit
            }
            24 -> return run {
                val forward = firstCapture as Function1<Any?, Any?>
                val forward0 = secondCapture as String?
                val optionId = (thirdCapture as FilterOption).id
                forward.invoke(
                    if (forward0 != optionId) {
                        optionId
                    } else {
                        null
                    },
                )
                Unit
            }
            25 -> return run {
                val forward = firstCapture as Function1<Any?, Any?>
                val forward0 = secondCapture as MenuOption
                val forward1 = thirdCapture as MutableState<Any?>
                // The flag is cleared before the option reaches the callback.
                forward1.value = false
                forward.invoke(forward0)
                Unit
            }
            26 -> return run {
                val forward = firstCapture as WelroBexViewModel
                val forward0 = secondCapture as MutableState<Any?>
                val forward1 = thirdCapture as MutableState<Any?>
                val forward2 = forward0.value as List<*>
                val listDestination = ArrayList<Any?>()
                // Each element is an index into the second list, and it counts as missing when it
                // is out of range or that slot is null. Example: indices [0, 1, 4] against [x,
                // null, y] collect [1, 4]. An element that is not a Number throws.
                for (element in forward2) {
                    if ((forward1.value as List<*>).getOrNull((element as Number).toInt()) == null) {
                        listDestination.add(element)
                    }
                }
                // When nothing is missing, the view model is left untouched, so earlier
                // missingCardIds and showMissingCards values stay as they were.
                if (listDestination.isNotEmpty()) {
                    forward.missingCardIds.value = listDestination
                    forward.showMissingCards.value = true
                }
                Unit
            }
            27 -> return run {
                val forward0 = firstCapture as MutableState<Any?>
                val forward1 = secondCapture as HandHistoryViewModel
                val forward2 = thirdCapture as Function0<*>
                // The flag is cleared and beginOperation runs before the ActionCoroutine is handed
                // to kl.c0_2.u. That coroutine wraps the view model and an ExecutionLock holding
                // the callback.
                forward0.value = false
                val forward7 = ExecutionLock(6, forward2)
                HandHistoryViewModel.beginOperation(forward1)
                kl.c0_2.u(
                    androidx.lifecycle.p0_2.h(forward1),
                    null,
                    ActionCoroutine(forward1, forward7, null, 4),
                    3,
                )
                Unit
            }
            28 -> return run {
                val forward = firstCapture as StakeEditorViewModel
                val forward0 = secondCapture as Function1<Any?, Any?>
                val forward1 = thirdCapture as Function0<*>
                val recentStakes = forward.recentStakes
                val smallBlindInput = forward.smallBlindText
                // The trimmed text is what isValidStake checks and what gets parsed below.
                val smallBlindText = (smallBlindInput.value as String).trim()
                val bigBlindInput = forward.bigBlindText
                val bigBlindText = (bigBlindInput.value as String).trim()
                val anteInput = forward.straddleText
                val anteText = (anteInput.value as String).trim()
                if (StakeEditorViewModel.isValidStake(smallBlindText, bigBlindText, anteText)) {
                    // Passing isValidStake is not enough. A blind that toIntOrNull cannot read,
                    // such as one beyond the Int range, ends the case with nothing saved, cleared
                    // or called.
                    val smallBlind = smallBlindText.toIntOrNull()
                    if (smallBlind != null) {
                        val bigBlind = bigBlindText.toIntOrNull()
                        if (bigBlind != null) {
                            // An empty ante becomes null, and non-empty text that does not parse
                            // also yields null.
                            val ante = if (anteText.length == 0) null else anteText.toIntOrNull()
                            val stake = WelroBexStake(smallBlind, bigBlind, ante)
                            val newest = listOf(stake)
                            val others = ArrayList<WelroBexStake>()
                            // Example: a recent list of [S1, S2, S3] with a maximum of 3 becomes
                            // [S2, S1, S3] when S2 is entered again, and [S4, S1, S2] when a new
                            // S4 is entered.
                            for (item in recentStakes.value as Iterable<*>) {
                                if (item as WelroBexStake != stake) {
                                    others.add(item)
                                }
                            }
                            // The new stake goes first, older duplicates are dropped
                            recentStakes.value = (newest + others).take(forward.maxRecentStakes)
                            val preferences = forward.preferences
                            val stakes = recentStakes.value
                            val json = preferences.json.encodeToString(
                                yl.d_2(WelroBexStake.serializer(), 0),
                                stakes,
                            )
                            // The whole list is stored as JSON under a fixed key. apply updates
                            // the in-memory preferences at once and writes to disk in the
                            // background.
                            preferences.sharedPreferences.edit().putString("hand_recorder_recent_stakes", json).apply()
                            // The inputs are cleared before the stake goes to the first callback,
                            // and the second callback runs last.
                            smallBlindInput.value = ""
                            bigBlindInput.value = ""
                            anteInput.value = ""
                            forward0.invoke(stake)
                            forward1.invoke()
                        }
                    }
                }
                Unit
            }
            else -> return run<Any?> {
                val forward = firstCapture as u2.b
                val capturesCast0 = secondCapture as a9.i_2
                val capturesCast1 = thirdCapture as kotlin.jvm.internal.g0_2
                // a() is called on the first capture before the counter is touched.
                forward.a()
                val counter: AtomicInteger = capturesCast0.i as u2.a_2
                val tag = capturesCast1.d
                // Decrements the counter only while its tag bits still match
                var current: Int
                // Bits 27 to 30 hold the tag. Example: with tag 2, a counter of (2 shl 27) + 5
                // becomes (2 shl 27) + 4, while a counter whose bits give 3 is left as it is. The
                // loop repeats only when another writer changes the counter between get and
                // compareAndSet.
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == tag) current - 1 else current))
                Unit
            }
        }
    }
}
