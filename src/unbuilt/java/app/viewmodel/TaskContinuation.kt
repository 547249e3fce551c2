/*
 * Packs about thirty coroutine lambda bodies into one state-machine class, so one type stands for
 * many small suspend blocks. The integer kind picks the body, container holds the receiver that
 * body works on, and label records where to resume. A caller goes through invoke: it calls create
 * to build a fresh instance with the same kind and receiver, then runs invokeSuspend(Unit) on that
 * copy. Each body writes label before a suspending call and returns COROUTINE_SUSPENDED. A later
 * resume calls invokeSuspend again with the result, and the saved label sends it to the matching
 * branch. The bodies cover delays, flow collection, animations, logout cleanup, an API fetch, data
 * loading and list scrolling.
 */
package app.viewmodel

import app.delegates.i3_2
import app.core.AuthenticationManager
import coil3.compose.AsyncImagePainter
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.data.model.GetCountriesResponse
import countries.CountrySelectionViewModel
import events.AppEvents
import events.LoggedOutEvent
import home.HomeEventsObserver
import home.HomeViewModel
import app.poker.ui.s4_2
import app.poker.ui.u8_2
import loader.DataLoader
import app.media.bd_2
import network.ApiCaller
import network.ApiFailure
import app.api.ApiResult
import app.api.ApiSuccess
import profile.ProfileEventsObserver
import storage.PreferencesRepository
import table.TableEventsObserver
import util.ErrorMessages

/**
 * Several suspend lambda bodies sharing one class; [kind] selects which body runs.
 */
class TaskContinuation : ok.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Selects which lambda body runs. create() and invokeSuspend() both switch on it, so each
     * value must map to the same body in both places; any value above 28 falls to the last branch.
     */
    val kind: Int
    /**
     * Holds the captured receiver for the selected body, and is cast back to the type that [kind]
     * expects. Body 6 also uses it to keep the coroutine scope across a suspension.
     */
    var container: Any?
    var label: Int

    /**
     * Body 18 reuses [label] to carry the target index instead of a state number. The index is
     * passed through create() and read back as the state in invokeSuspend(), so that body has no
     * resume states.
     */
    constructor(listState: l1.v_2, index: Int, completion: mk.c_2<*>?) : super(2, completion as mk.c_2<Any?>?) {
        // The index is stored in label from the start, so invokeSuspend reads it as the state on
        // its first and only run.
        this.kind = 18
        this.container = listState
        this.label = index
    }

    /**
     * General constructor for most bodies. Label starts at 0, so invokeSuspend begins at the
     * body's first step. The container must have the type that the kind's branch casts to, or
     * create or invokeSuspend throws ClassCastException.
     */
    constructor(container: Any?, completion: mk.c_2<*>?, kind: Int) : super(2, completion as mk.c_2<Any?>?) {
        this.kind = kind
        this.container = container
        this.label = 0
    }

    /**
     * Sets kind 5 itself. The block is cast to ok.i_2 here and cast back to a one-argument
     * function when the body runs, so it must be both types.
     */
    constructor(block: Function1<*, *>, completion: mk.c_2<*>?) : super(2, completion as mk.c_2<Any?>?) {
        this.kind = 5
        this.container = block as ok.i_2
        this.label = 0
    }

    /**
     * Body 6 captures nothing at construction time. create() later stores the scope argument in
     * [container].
     */
    constructor(arity: Int, completion: mk.c_2<*>?) : super(arity, completion as mk.c_2<Any?>?) {
        // The arity is passed on to the superclass unchanged. create always passes 2, matching the
        // two-argument invoke.
        this.kind = 6
        this.container = null
        this.label = 0
    }

    /**
     * Every branch builds a fresh instance with the same receiver and kind, so each invocation
     * starts with its own state. Body 18 passes [label] along because it holds the index, not a
     * resume point.
     */
    public override fun create(scopeArg: Any?, completion: mk.c_2<*>): mk.c_2<Unit> {
        // The cast in each branch checks that container still has the type the body expects. The
        // else branch hard-codes 29, so an instance built with kind 35 becomes kind 29 after
        // create. invokeSuspend's else branch runs the same body either way.
        when (kind) {
            0 -> return TaskContinuation(container as n1_2, completion, 0)
            1 -> return TaskContinuation(container as c1.l0_2, completion, 1)
            2 -> return TaskContinuation(container as c1.n0_2, completion, 2)
            3 -> return TaskContinuation(container as c1.s0_2, completion, 3)
            4 -> return TaskContinuation(container as c1.m1_2, completion, 4)
            // Kind 5 goes through the Function1 constructor, which sets kind to 5 by itself, so no
            // kind argument is passed.
            5 -> return TaskContinuation(container as ok.i_2 as Function1<*, *>, completion)
            6 -> {
                // Body 6 is the only body that keeps the scope argument given to create(). Every
                // other body ignores it.
                val lambda = TaskContinuation(2, completion)
                lambda.container = scopeArg
                return lambda
            }
            7 -> return TaskContinuation(container as e1.l2_2, completion, 7)
            8 -> return TaskContinuation(container as AuthenticationManager, completion, 8)
            9 -> return TaskContinuation(container as CountrySelectionViewModel, completion, 9)
            10 -> return TaskContinuation(container as i2.t0_2, completion, 10)
            11 -> return TaskContinuation(container as androidx.compose.ui.focus.FocusRequester?, completion, 11)
            12 -> return TaskContinuation(container as s4_2, completion, 12)
            13 -> return TaskContinuation(container as d_2, completion, 13)
            14 -> return TaskContinuation(container as u8_2, completion, 14)
            15 -> return TaskContinuation(container as c2.a1_2, completion, 15)
            16 -> return TaskContinuation(container as DataLoader, completion, 16)
            17 -> return TaskContinuation(container as Function0<*>, completion, 17)
            // The label argument carries the list index, for example 7, into the new instance. The
            // copy then scrolls to item 7 just as the original would.
            18 -> return TaskContinuation(container as l1.v_2, label, completion)
            19 -> return TaskContinuation(container as kb.s0_2, completion, 19)
            20 -> return TaskContinuation(container as AsyncImagePainter, completion, 20)
            21 -> return TaskContinuation(container as n1.b, completion, 21)
            22 -> return TaskContinuation(container as HomeViewModel, completion, 22)
            23 -> return TaskContinuation(container as HomeEventsObserver, completion, 23)
            24 -> return TaskContinuation(container as PreferencesRepository, completion, 24)
            25 -> return TaskContinuation(container as MainActivity, completion, 25)
            26 -> return TaskContinuation(container as ProfileEventsObserver, completion, 26)
            27 -> return TaskContinuation(container as TableEventsObserver, completion, 27)
            28 -> return TaskContinuation(container as a2.o_2, completion, 28)
            else -> return TaskContinuation(container as r1.r0_2, completion, 29)
        }
    }

    /**
     * Bodies 4, 23, 26 and 27 run their first step and then always report suspension to the
     * caller, whatever that step returned. Body 18 expects a different scope type from the others.
     */
    override fun invoke(scopeArg: Any?, completion: Any?): Any? {
        // Every path builds a fresh copy through create and starts it with Unit as the initial
        // result. The receiver instance itself is never run, so it can be invoked many times.
        when (kind) {
            4, 23, 26, 27 -> {
                (create(scopeArg as kl.z, completion as mk.c_2<*>) as TaskContinuation).invokeSuspend(Unit)
                // On a normal start these four bodies return suspended anyway, so discarding the
                // first step's value changes nothing. Their results reach the caller later through
                // the completion.
                return nk.a_2.COROUTINE_SUSPENDED
            }
            // create ignores the scope for this body, so the cast only checks the argument's type.
            // A mismatched argument throws before the body runs.
            18 -> return (create(scopeArg as e1.s2_2, completion as mk.c_2<*>) as TaskContinuation).invokeSuspend(Unit)
            else -> return (create(scopeArg as kl.z, completion as mk.c_2<*>) as TaskContinuation).invokeSuspend(Unit)
        }
    }

    /**
     * Most bodies follow one shape. State 0 runs up to the first suspending call, state 1 or 2
     * resumes after it, and any other state reports a resume that came before invoke. Each call to
     * km.d_2.f on resultArg comes before the result is used, whether the body is starting or
     * resuming.
     */
    public override fun invokeSuspend(resultArg: Any?): Any? {
        // COROUTINE_SUSPENDED is the marker compared against every suspending call's result.
        // Returning it tells the caller that this body will continue later through a resume.
        val suspended = nk.a_2.COROUTINE_SUSPENDED
        // Label is read once, before any branch. Branches overwrite label before they suspend, but
        // state keeps showing where this call came in.
        val state = label
        when (kind) {
            0 -> {
                if (state != 0) {
                    if (state != 1) {
                        // Any state that the body never writes is treated as an invalid resume.
                        // The body reports it through p6.a_2.o with a fixed message and then
                        // returns null instead of a result.
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume in state 1 only checks the delivered result and falls through to
                    // Unit. Whatever n1_2.C produced is never used.
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    val target = container as n1_2
                    label = 1
                    // The label is set before the suspending call. A resume then enters the
                    // state-1 branch and skips straight to the return.
                    if (n1_2.C(target, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                // The node is read before the state check because both the first run and the
                // resume need it, after the delay, to reach the callback.
                val node = container as c1.l0_2
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    // The delay length is read from the node's composition local at run time.
                    // After the delay, the node's optional callback runs once; if it is null,
                    // nothing happens.
                    val timeout = (z3.l.h(node, a4.z1_2.s) as i3_2).b()
                    label = 1
                    if (kl.c0_2.i(timeout, this) === suspended) {
                        return suspended
                    }
                }
                // Both paths reach this point: a resume in state 1, or a delay that finished
                // without suspending. The callback runs once either way.
                val callback = node.M0
                if (callback != null) {
                    callback.invoke()
                }
                return Unit
            }
            2 -> {
                if (state != 0) {
                    // A resume in state 1 means the collection has ended. The counters are not
                    // read again here; only the collector used them.
                    if (state == 1) {
                        km.d_2.f(resultArg)
                        return Unit
                    }
                    p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                km.d_2.f(resultArg)
                // These three counters are created once and shared with the collector, so they
                // keep their values across every emission of the flow.
                val first = kotlin.jvm.internal.g0_2(0)
                val second = kotlin.jvm.internal.g0_2(0)
                val third = kotlin.jvm.internal.g0_2(0)
                val node = container as c1.n0_2
                val flow = node.o0.a
                // The collector gets the three counters and the node, so it reads and updates the
                // same counter objects on every emission.
                val collector = c1.m0_2(first, second, third, node, 0)
                label = 1
                // The result of collecting is not checked here. This body always returns suspended
                // and finishes as Unit only when resumed with state 1.
                flow.a(collector, this)
                return suspended
            }
            3 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    val node = container as c1.s0_2
                    label = 1
                    if (bd_2.a(node, null, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                // The node is shared by every state. Both the channel in y0 and the pending work
                // in t0 are read from it afresh each time, never cached across suspensions.
                val node = container as c1.m1_2
                // State 2 means a frame wait has just finished. The pending work is completed
                // before the body goes back to waiting on the channel.
                when (state) {
                    0 -> km.d_2.f(resultArg)
                    1 -> km.d_2.f(resultArg)
                    2 -> {
                        km.d_2.f(resultArg)
                        // The pending work is read from the node when the frame wait ends, not
                        // when it began. If t0 was set to null in between, nothing runs.
                        val pending = node.t0
                        if (pending != null) {
                            (pending as c1.y1_2).d()
                        }
                    }
                    else -> {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Resuming in state 1 means the channel wait has finished. The body then skips the
                // first channel wait and enters the loop to check for a pending frame.
                if (state != 1) {
                    // A null channel skips this first wait entirely, and the body goes straight to
                    // the loop.
                    val channel = node.y0
                    if (channel != null) {
                        label = 1
                        if (channel.b(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Alternates between waiting for a frame and waiting on the channel until suspended.
                while (true) {
                    // A frame wait is requested only while node.t0 is non-null. If both t0 and y0
                    // are null, the loop spins without suspending.
                    if (node.t0 != null) {
                        // A new frame block is built for each frame wait. The 26 is passed to t1_2
                        // as it stands.
                        val frameBlock = t1_2(26)
                        label = 2
                        // The frame wait goes through m2.k_2.t applied to this continuation's own
                        // context. Label 2 makes the resume run the pending work first.
                        if (m2.k_2.t(context).W(m2.y0_2(0, frameBlock), this) === suspended) {
                            // Breaking out leads to the final return of suspended. The next resume
                            // re-enters through state 1 or 2.
                            break
                        }
                        // If the frame wait completed without suspending, the pending work runs at
                        // once, the same step a state-2 resume performs.
                        val pending = node.t0
                        if (pending != null) {
                            (pending as c1.y1_2).d()
                        }
                    }
                    val channel = node.y0
                    if (channel != null) {
                        // Label 1 makes the next resume skip the first channel wait and enter the
                        // loop at the frame check.
                        label = 1
                        if (channel.b(this) === suspended) {
                            break
                        }
                    }
                }
                // This body never returns Unit. It ends only through cancellation or an exception
                // thrown from a suspending call.
                return suspended
            }
            5 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    // The block comes back out of container on every first run. It is never copied
                    // into a field of its own.
                    val block = container as ok.i_2
                    label = 1
                    // The block gets this continuation as its only argument, so when it finishes
                    // it resumes this body in state 1, which returns Unit.
                    if ((block as Function1<Any?, Any?>).invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val scope: kl.z
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a resume, the scope is read back from [container] rather than from a
                    // local variable. That is why line 273 stores it before each suspension.
                    scope = container as kl.z
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    // On the first run the scope comes from container, where create stored the
                    // scope argument.
                    scope = container as kl.z
                }
                while (true) {
                    // The loop runs one frame callback per iteration and stops only when the
                    // scope's context is no longer active.
                    if (!kl.c0_2.s(scope.coroutineContext)) {
                        return Unit
                    }
                    // A fresh c2.m0_2 frame block is made for each iteration. The 18 is passed as
                    // it stands.
                    val frameBlock = c2.m0_2(18)
                    // The scope is written back into container before each suspension, so a resume
                    // can read it again.
                    container = scope
                    label = 1
                    // If the frame call completes without suspending, the loop checks the scope's
                    // activity at once and may run another frame in the same call.
                    if (m2.k_2.t(context).W(frameBlock, this) === suspended) {
                        return suspended
                    }
                }
            }
            7 -> {
                if (state != 0) {
                    if (state == 1) {
                        km.d_2.f(resultArg)
                        // Unlike most bodies, this one returns the value delivered on resume, not
                        // Unit.
                        return resultArg
                    }
                    p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                km.d_2.f(resultArg)
                // The container's f field is cast to ml.e_2, and the call built from it by a2.c_2
                // runs under kl.c0_2.h.
                val channel = (container as e1.l2_2).f as ml.e_2
                label = 1
                // The result of this call is returned directly. When it does not suspend, that
                // value is the body's result, and state 1 returns the resumed value the same way.
                return kl.c0_2.h(a2.c_2(channel, null, 13), this)
            }
            8 -> {
                // One manager gives access to every store the logout clears: push tokens, plain
                // and secure preferences, the database, and the application context.
                val manager = container as AuthenticationManager
                // Logout order matters. The push token is unregistered first, then preferences and
                // secure storage are cleared, then the database, then notifications. The
                // logged-out event is sent last, so listeners see the cleared state.
                val pushTokenManager = manager.pushTokenManager
                // tokenResult stays null in state 2. That does no harm, because the unregister
                // step that reads it is skipped in that state.
                var tokenResult: Any? = null
                when (state) {
                    0 -> {
                        km.d_2.f(resultArg)
                        label = 1
                        // The token is read on another dispatcher, and its result arrives in
                        // resultArg when state is 1.
                        tokenResult = kl.c0_2.D(rl.d_2.i, ej.v_2(pushTokenManager, null, 0), this)
                        if (tokenResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        km.d_2.f(resultArg)
                        // The token read on the other dispatcher arrives here as the resumed
                        // value.
                        tokenResult = resultArg
                    }
                    // A resume in state 2 follows unregisterToken. Its result is checked and then
                    // ignored, and cleanup goes on.
                    2 -> km.d_2.f(resultArg)
                    else -> {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // State 2 means unregistering has already run, so this step is skipped. A missing
                // token is logged and does not stop the logout.
                if (state != 2) {
                    // The token result is cast to a nullable String, so a result of any other type
                    // throws before anything is cleared.
                    val token = tokenResult as String?
                    if (token == null) {
                        `in`.a_2.a.a("[AuthenticationManager] No Pushy token to unregister")
                    } else {
                        // Label 2 is set before unregistering, so a resume skips the token step
                        // and does not try to unregister twice.
                        label = 2
                        if (pushTokenManager.unregisterToken(token, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val preferencesManager = manager.preferencesManager
                `in`.a_2.a.a("[PreferencesManager] Clearing all preferences")
                // Clearing every preference removes both flags, so they are written again
                // afterwards. "has_ever_logged_in" stays true after logout.
                preferencesManager.preferences.edit().clear().apply()
                preferencesManager.putBoolean("is_user_logged_in", false)
                preferencesManager.putBoolean("has_ever_logged_in", true)
                // The secure preferences are cleared completely with no flags written back, unlike
                // the plain preferences above.
                val editor = manager.securePreferences.preferences.edit() as x9.b
                editor.clear()
                editor.apply()
                // A database failure is caught and logged, and logout goes on regardless, so
                // notifications are still cancelled and the event is still sent.
                val cleared: Any = try {
                    // Cleared becomes Unit on success or the jk.r_2 wrapper around the caught
                    // throwable. It is inspected next instead of being rethrown.
                    manager.database.a()
                    Unit
                } catch (failure: Throwable) {
                    jk.r_2(failure)
                }
                // jk.s_2.a reads the cleared value, and only a non-null result is logged as the
                // database failure.
                val failure = jk.s_2.a(cleared)
                if (failure != null) {
                    `in`.a_2.a.d(failure, "[AuthenticationManager] Failed to clear database on logout")
                }
                val appContext = manager.context
                // All notifications shown through the application context are cancelled, not only
                // those of the logged-out user.
                d5.l(appContext).a.cancelAll()
                AppEvents.sessionEvents.q(LoggedOutEvent.INSTANCE)
                return Unit
            }
            9 -> {
                val viewModel = container as CountrySelectionViewModel
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                    response = resultArg
                } else {
                    km.d_2.f(resultArg)
                    // The request block captures the view model and is passed to safeApiCall,
                    // which runs it and wraps the outcome as an ApiResult.
                    val request = c2.a1_2(viewModel, null, 4)
                    label = 1
                    // When the call suspends, the ApiResult arrives later as resultArg in state 1
                    // and takes the same path below.
                    response = ApiCaller.safeApiCall(ApiCaller.INSTANCE, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val apiResult = response as ApiResult
                // The loading indicator is hidden on both success and failure. Any ApiResult that
                // is neither leaves it showing.
                if (apiResult is ApiSuccess) {
                    // The success payload is cast to GetCountriesResponse, so a success carrying
                    // any other type throws before the loading indicator is hidden.
                    val body = apiResult.data as GetCountriesResponse
                    viewModel.hideLoading()
                    viewModel.countries.j(body.countries)
                }
                if (apiResult is ApiFailure) {
                    val error = apiResult.error
                    viewModel.hideLoading()
                    val application = viewModel.application
                    // The message is resolved from the application and the error object. It is
                    // stored for the UI, and the error flag is raised with showError.k.
                    val message = ErrorMessages.getMessage(application, error)
                    viewModel.errorMessage.j(message)
                    val showError = viewModel.showError
                    showError.k(null, true)
                }
                return Unit
            }
            10 -> {
                val node = container as i2.t0_2
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    // When the flag is set, anchors.q0.d(1) runs before the target anchor is
                    // chosen.
                    if (node.r0) {
                        // The d(1) call runs before anchors.h picks the target, so it can affect
                        // which anchor is chosen.
                        node.q0.d(1)
                    }
                    val anchors = node.q0
                    val spec = node.t0
                    label = 1
                    // The target depends on whether anchors.a.e() is zero: zero picks anchors.d,
                    // any other value picks anchors.e.
                    val target = anchors.h(if (anchors.a.e() == 0) anchors.d else anchors.e)
                    // The animation runs under the anchors' mutator with
                    // MutatePriority.PreventUserInput, so user drags cannot interrupt it while it
                    // runs.
                    val outcome = anchors.g.b(androidx.compose.foundation.MutatePriority.PreventUserInput, i2.l(anchors, target, spec, null, 1), this)
                    // A non-suspended outcome is turned into Unit, so only a real suspension
                    // returns early. Either way the body then ends with Unit.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                // The focus target may be null, and both branches rely on the null check done
                // before the delay.
                val target = container as androidx.compose.ui.focus.FocusRequester?
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                    // On resume, the delay already applied, so the action runs at once. The target
                    // was non-null when the body suspended.
                    f3.t_2.a(target)
                } else {
                    km.d_2.f(resultArg)
                    // A null target makes the body finish immediately, without the 300 ms delay.
                    if (target != null) {
                        label = 1
                        if (kl.c0_2.i(300L, this) === suspended) {
                            return suspended
                        }
                        f3.t_2.a(target)
                    }
                }
                return Unit
            }
            12 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    // Body 12 takes the animatable from the e field of its s4_2 holder. Body 13
                    // below receives the animatable directly. Both animate to 0.0f.
                    val animatable = (container as s4_2).e
                    label = 1
                    // The trailing 14 is a defaults bitmask for the call, so the three null
                    // arguments take their default values.
                    if (d_2.c(animatable, 0.0f, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    val animatable = container as d_2
                    label = 1
                    // The same call as body 12, with the trailing 14 defaulting the same three
                    // arguments.
                    if (d_2.c(animatable, 0.0f, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                if (state != 0) {
                    if (state == 1) {
                        km.d_2.f(resultArg)
                        return Unit
                    }
                    p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                km.d_2.f(resultArg)
                // This last-value holder is shared with the collector and persists across
                // emissions.
                val lastValue = kotlin.jvm.internal.g0_2(0)
                val host = container as u8_2
                val flow = host.o0.a
                // The collector gets the last-value holder and the host. The 3 is passed as it
                // stands.
                val collector = c2.q0_2(3, lastValue, host)
                label = 1
                // The collect result is not checked. The body always reports suspension here and
                // finishes with Unit when resumed in state 1.
                flow.a(collector, this)
                return suspended
            }
            15 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    val block = container as c2.a1_2
                    label = 1
                    // The c2.a1_2 block is invoked with this continuation, so it resumes this body
                    // in state 1 when it completes.
                    if (block.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                val loader = container as DataLoader
                // Only states 0, 1 and 2 are valid for this body.
                if (state != 0 && state != 1 && state != 2) {
                    p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The state-0 result check sits outside the try. Only the checks on the resume
                // paths are inside it.
                if (state == 0) {
                    km.d_2.f(resultArg)
                }
                // The loading flag is cleared when the work completes or fails, not on suspension.
                try {
                    // Example: a loader that is neither initialized nor loaded first suspends in
                    // initialize with label 1. It resumes in state 1 and finds isLoaded false. It
                    // then suspends in load with label 2, and on the state-2 resume it clears
                    // isLoading.
                    if (state == 2) {
                        km.d_2.f(resultArg)
                    } else {
                        if (state == 1) {
                            km.d_2.f(resultArg)
                        } else if (!loader.isInitialized) {
                            label = 1
                            if (DataLoader.initialize(loader, this) === suspended) {
                                return suspended
                            }
                        }
                        // isLoaded is checked after initialization, whether it ran on this call or
                        // before, so an initialize that already loaded the data skips load.
                        if (!(loader.isLoaded.value as Boolean)) {
                            // State 2 skips both checks on resume, because the load has already
                            // finished.
                            label = 2
                            if (DataLoader.load(loader, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (failure: Throwable) {
                    // The flag is cleared before the throwable is rethrown, so a failed initialize
                    // or load does not leave isLoading set.
                    loader.isLoading = false
                    throw failure
                }
                loader.isLoading = false
                return Unit
            }
            17 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    label = 1
                    // The 2000 ms delay always runs before the captured function is called.
                    if (kl.c0_2.i(2000L, this) === suspended) {
                        return suspended
                    }
                }
                (container as Function0<*>).invoke()
                return Unit
            }
            18 -> {
                // This body never suspends. The result is checked once, and the whole scroll
                // happens synchronously in this call.
                km.d_2.f(resultArg)
                val listState = container as l1.v_2
                // The index passed at construction is stored in [label], so "state" here is that
                // index.
                val index = state
                val position = listState.d
                // The cached prefetch is dropped only when the position actually changes. Index 5
                // with offset 0 against the current 5/0 keeps the cache.
                if (position.b.j() != index || position.c.j() != 0) {
                    val cache = listState.m
                    cache.d()
                    cache.b = null
                }
                // The scroll offset is always reset to 0, so the item lands at the start of the
                // viewport.
                position.a(index, 0)
                // Clearing e after the position update drops the position's stored value, and the
                // next measure starts from the new index.
                position.e = null
                val remeasurement = listState.j
                if (remeasurement != null) {
                    // A remeasure is requested only if the list has a remeasurement handle.
                    // Without one, the new position takes effect on the next layout.
                    remeasurement.k()
                }
                return Unit
            }
            19 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    val animatable = (container as kb.s0_2).i as o_2
                    // The 400.0f and 0.5f arguments are passed as given to the spec builder; their
                    // meaning is not spelled out here. The trailing 1 marks the first argument as
                    // defaulted.
                    val spec: q1_2 = e_2.s(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    // The animatable is animated to 0.0f with the built spec and true as the
                    // fourth argument. The trailing 8 defaults the argument left as null.
                    if (e_2.i(animatable, 0.0f, spec, true, null, this, 8) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            20 -> {
                val painter = container as AsyncImagePainter
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    // The painter's Y flow is mapped through two stages, each built by ol.j_2 with
                    // the same empty context, capacity and overflow.
                    val inputs = painter.Y
                    val mapper = e1.m_2(null, painter)
                    val emptyContext = kotlin.coroutines.g_2.d
                    val overflow = ml.a_2.SUSPEND
                    // The capacity -2 with the SUSPEND overflow setting makes producers wait, not
                    // drop values, when the collector falls behind.
                    val mapped = ol.j_2(mapper, inputs, emptyContext, -2, overflow)
                    // The second stage's transform is built from the painter by gj.h0_2, with the
                    // 19 passed as it stands.
                    val transform = gj.h0_2(painter, null, 19)
                    val transformer = e1.m_2(transform as Function2<Any?, Any?, Any?>, null as mk.c_2<*>?)
                    val flow: ol.f_2 = ol.j_2(transformer, mapped, emptyContext, -2, overflow)
                    val collector = hh.k_2(painter, 1)
                    label = 1
                    // Collection with hh.k_2 keeps this body suspended for as long as the chained
                    // flow is emitting.
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    val pager: n1.w_2 = container as n1.b
                    // Paging always moves forward by exactly one page. Any bounds check belongs to
                    // the pager call.
                    val nextPage = pager.l() + 1
                    label = 1
                    // The body waits until the pager call completes, then finishes with Unit on
                    // either path.
                    if (n1.w_2.g(pager, nextPage, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            22 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    val viewModel = container as HomeViewModel
                    label = 1
                    // The body waits for the view model's refresh to complete before returning
                    // Unit.
                    if (HomeViewModel.refresh(viewModel, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            23 -> {
                if (state != 0) {
                    if (state != 1) {
                        // A state other than 0 or 1 is reported and the body returns null; a
                        // resume in state 1 also returns null after k7.f_2.b() runs.
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        km.d_2.f(resultArg)
                        k7.f_2.b()
                    }
                    return null
                }
                km.d_2.f(resultArg)
                val events = AppEvents.sharedEvents
                // The collector is built by a2.b from the home observer, with 10 passed as it
                // stands.
                val collector = a2.b(container as HomeEventsObserver, 10)
                label = 1
                // The shared events' d flow is collected with this continuation. Its result is
                // ignored, and the body reports suspension.
                events.d.a(collector, this)
                return suspended
            }
            24 -> {
                val read: Any?
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                    read = resultArg
                } else {
                    km.d_2.f(resultArg)
                    val data = (container as PreferencesRepository).dataStore.data
                    label = 1
                    // nl.o0_2.o reads from the data store's data flow. Whatever it returns, now or
                    // on resume, is cast to j6.b?.
                    read = nl.o0_2.o(data, this)
                    if (read === suspended) {
                        return suspended
                    }
                }
                val preferences = read as j6.b?
                return if (preferences != null) {
                    // A non-null read returns preferences.a(). A null read returns the fixed
                    // kotlin.collections.h0_2.d value, so a completed read never yields null.
                    preferences.a()
                } else {
                    kotlin.collections.h0_2.d
                }
            }
            25 -> {
                if (state != 0) {
                    if (state == 1) {
                        km.d_2.f(resultArg)
                        return Unit
                    }
                    p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                km.d_2.f(resultArg)
                val events = AppEvents.sharedEvents
                // The handler is built by a2.b from the activity with 15, and f6.o_2 wraps it with
                // 10 before collection.
                val handler = a2.b(container as MainActivity, 15)
                label = 1
                // The collection never completes normally, so this body is resumed only when the
                // flow ends or fails.
                events.a(f6.o_2(handler, 10), this)
                return suspended
            }
            26 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        km.d_2.f(resultArg)
                        // As in the home observer body, a resume in state 1 runs k7.f_2.b() and
                        // ends with null.
                        k7.f_2.b()
                    }
                    return null
                }
                km.d_2.f(resultArg)
                val events = AppEvents.sharedEvents
                // Same collection pattern as the home observer body, with the profile observer
                // passed to a2.b along with 16.
                val collector = a2.b(container as ProfileEventsObserver, 16)
                label = 1
                events.d.a(collector, this)
                return suspended
            }
            27 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        km.d_2.f(resultArg)
                        k7.f_2.b()
                    }
                    return null
                }
                km.d_2.f(resultArg)
                val events = AppEvents.sharedEvents
                // Same collection pattern again, with the table observer passed to a2.b along with
                // 19.
                val collector = a2.b(container as TableEventsObserver, 19)
                label = 1
                events.d.a(collector, this)
                return suspended
            }
            28 -> {
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(resultArg)
                } else {
                    km.d_2.f(resultArg)
                    val node = container as a2.o_2
                    label = 1
                    // This has the same shape as body 7's call, but here the outcome is used only
                    // to tell whether the body suspended.
                    val outcome = kl.c0_2.h(a2.n_2(node, null, 0), this)
                    // A non-suspended outcome is replaced with Unit before the check, so only a
                    // real suspension returns early.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (state != 0) {
                    if (state == 1) {
                        km.d_2.f(resultArg)
                        return Unit
                    }
                    p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                km.d_2.f(resultArg)
                // Any kind above 28 lands here and is treated as 29, matching the kind that create
                // gives the fresh copy.
                val node = container as r1.r0_2
                label = 1
                // A fresh tracker is created for each invocation and shared only with this
                // collector.
                val tracker = x0.a0_2()
                // The node's a.a.a flow is collected with a c2.q0_2 collector that gets 10, the
                // tracker and the node. The body finishes with Unit only when resumed in state 1.
                node.a.a.a(c2.q0_2(10, tracker, node), this)
                return suspended
            }
        }
    }
}
