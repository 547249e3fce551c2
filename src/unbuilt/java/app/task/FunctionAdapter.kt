/*
 * Adapts a two-argument call onto one of the branches for kinds 0 to 28, or a catch-all, chosen by
 * the kind fixed at construction, acting on the receiver inherited from o_2. Each call casts p1,
 * p2 and receiver to the types its branch expects, so a kind paired with the wrong receiver or
 * argument types fails with ClassCastException. Kinds 3 to 28 and the catch-all forward to a
 * view-model method and return Unit. Kind 0 returns the value u5 yields, kind 1 returns a boolean
 * it also stores on the receiver, and kind 2 updates state the receiver keeps across calls.
 */
package app.task

import app.viewmodel.f_2
import app.viewmodel.i1_2
import am.l
import androidx.lifecycle.viewModelScope
import app.actions.SuspendActionRunner
import app.chat.ActivitiesViewModel
import app.chat.SettingsViewModel2
import app.main.MainViewModel
import app.callbacks.s0_2
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.ui.navigation.AppRoute.CommentDetailsByCommentResultAndPostResult
import f3.x_2
import kl.c0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.o_2
import kotlinx.serialization.descriptors.SerialDescriptor
import app.misc.j0

/**
 * Bound function reference that dispatches to one of several targets, selected by [kind].
 */
class FunctionAdapter(
    arity: Int, owner: Any?, oClass: Class<*>?, name: String?, signature: String?, flags: Int,
    val kind: Int,
) :
    o_2(arity, flags, oClass, owner, name, signature),
    Function2<Any?, Any?, Any?> {

    /**
     * Returns the branch value: the u5 result for kind 0, the stored flag for kind 1, and Unit for
     * every other kind. Casts to non-null types such as String or Number throw on null, while kind
     * 0 accepts null for both arguments.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {


        // Any kind outside 0..28, negative ones included, falls to the else branch and calls
        // loadProfilePosts, the same as kinds 9 and 17. Several kinds share a target:
        // loadUserFollowers for 4, 18, 20 and 22; refreshUserFollowers for 5, 19, 21 and 23;
        // clearLoginState for 6, 14 and 26; refreshProfilePosts for 7, 15 and 27; loadPosts for 8,
        // 16 and 28; updateFollowState for 24 and 25.
        return when (kind) {

            0 -> {

                // A null or unrecognized type name reaches the else case, which calls u5.b with 3,
                // whereas GET_INTERRUPTED calls the same u5.b with 1. The inner when is the
                // branch's last expression, so its result is what invoke returns.
                val errorType = p1 as String?
                val _p2 = p2 as String?


                // Maps an error type name to the matching exception
                when (errorType) {
                    "GET_CANCELED_TAG" -> u5.a_2(_p2)
                    "GET_INTERRUPTED" -> u5.b(_p2, 1)
                    "GET_NO_CREDENTIALS" -> u5.d_2(_p2)
                    else -> u5.b(_p2, 3)
                }

            }

            1 -> {
                val kElement = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                val ctx = receiver as l
                val hasPrimitiveArray = !kElement.j(index)

                // result is true only when j(index) is false and i(index).c() is true; for
                // example, j(index) returning true gives false without i(index) being called,
                // since && short-circuits.
                val result = hasPrimitiveArray && kElement.i(index).c()

                // The flag is written to ctx.b before being read back, so the caller and later
                // readers of ctx.b see the same value; it replaces whatever an earlier call
                // stored.
                ctx.b = result
                ctx.b
            }

            2 -> {

                val previousAuthState = p1 as x_2
                val currentAuthState = p2 as x_2
                val ctx = receiver as s0_2

                // Nothing happens unless ctx.n0 is set, and even then only when a() differs
                // between p1 and p2, so r0 and the event handling below fire once per change, not
                // on a repeated value.
                if (ctx.n0) {
                    val isAuthenticated = currentAuthState.a()

                    if (isAuthenticated != previousAuthState.a()) {
                        // r0 receives the new value before any state on ctx changes; a null r0 is
                        // skipped.
                        ctx.r0?.invoke(isAuthenticated)
                        if (isAuthenticated) {
                            c0_2.u(ctx.C0(), null, i1_2(ctx, null, 3), 3)

                            // Filled by the read below
                            val handleRef = i0_2(0)
                            z3.l.r(ctx, f_2(3, handleRef, ctx))
                            val handle = handleRef.d as j0?
                            handle?.a()
                            // t0 keeps the handle read from handleRef so the false branch can call
                            // b() on it and drop it; if handleRef.d is still null, t0 becomes
                            // null.
                            ctx.t0 = handle

                            val measureNode = ctx.u0
                            // Here S0 runs only when u0 exists and its X0().n0 is set, whereas the
                            // false branch always calls S0.
                            if (measureNode != null && measureNode.X0().n0) {
                                ctx.S0()
                            }
                        } else {
                            ctx.t0?.b()
                            ctx.t0 = null
                            ctx.S0()
                        }
                        // Runs after either branch, so z3.l.m sees t0 already updated.
                        z3.l.m(ctx)

                        // With no q0 the events are skipped and s0 keeps its value.
                        val source = ctx.q0
                        if (source != null) {
                            // s0 holds the last g1.d_2 event sent to q0, and every path that sends
                            // g1.e_2 for it also clears s0, so at most one such event is
                            // outstanding. Trace: a change to true sends event A and stores it; a
                            // later change to false sends e_2(A) and sets s0 to null; a change to
                            // true while A is still stored first sends e_2(A), then a new event.
                            val previousEvent = ctx.s0
                            if (isAuthenticated) {
                                if (previousEvent != null) {
                                    ctx.R0(source, g1.e_2(previousEvent))
                                    ctx.s0 = null
                                }
                                val event = g1.d_2()
                                ctx.R0(source, event)
                                ctx.s0 = event
                            } else if (previousEvent != null) {
                                ctx.R0(source, g1.e_2(previousEvent))
                                ctx.s0 = null
                            }
                        }
                    }
                }
                Unit

            }

            3 -> {
                val activityId = p1 as String
                // The action is not called here; it is handed, with ctx and activityId, to
                // SuspendActionRunner, and that runner is passed to c0_2.u along with the view
                // model's viewModelScope.
                val action = p2 as Function2<Any?, Any?, Any?>
                val ctx = receiver as ActivitiesViewModel
                c0_2.u(ctx.viewModelScope, null, SuspendActionRunner(ctx, activityId, action, null, 3), 3)
                Unit
            }

            4 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                // The cast checks only that p2 is a one-argument function; its parameter and
                // return types are erased, so a mismatched lambda passes here.
                val onResult = p2 as (String) -> Unit
                ctx.loadUserFollowers(userId, onResult)
                Unit
            }

            5 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.refreshUserFollowers(userId, onResult)
                Unit
            }

            6 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.clearLoginState(userId, onResult)
                Unit
            }
            7 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.refreshProfilePosts(userId, onResult)
                Unit
            }
            8 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.loadPosts(userId, onResult)
                Unit
            }
            9 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.loadProfilePosts(userId, onResult)
                Unit
            }
            10 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.loadUserFollowing(userId, onResult)
                Unit
            }
            11 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.refreshUserFollowing(userId, onResult)
                Unit
            }
            12 -> {
                val ctx = (receiver as MainViewModel)
                val commentResult = p1 as PostCommentResult
                val onResult = p2 as (String) -> Unit
                ctx.handleCommentResult(commentResult, onResult)
                Unit
            }
            13 -> {
                val comment = p1 as PostCommentResult
                val post = p2 as PostResult
                val ctx = (receiver as MainViewModel)
                // Builds the route from both arguments, comment first and post second, and hands
                // it to navigate.
                ctx.navigate(CommentDetailsByCommentResultAndPostResult(comment, post))
                Unit
            }

            14 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.clearLoginState(userId, onResult)
                Unit
            }
            15 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.refreshProfilePosts(userId, onResult)
                Unit
            }
            16 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.loadPosts(userId, onResult)
                Unit
            }
            17 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.loadProfilePosts(userId, onResult)
                Unit
            }
            18 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.loadUserFollowers(userId, onResult)
                Unit
            }
            19 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.refreshUserFollowers(userId, onResult)
                Unit
            }
            20 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.loadUserFollowers(userId, onResult)
                Unit
            }
            21 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.refreshUserFollowers(userId, onResult)
                Unit
            }
            22 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.loadUserFollowers(userId, onResult)
                Unit
            }
            23 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.refreshUserFollowers(userId, onResult)
                Unit
            }
            24 -> {
                val ctx = (receiver as SettingsViewModel2)
                val comment = p1 as String
                // A null p2 throws here because the cast is to non-null Boolean.
                val post = p2 as Boolean
                ctx.updateFollowState(comment, post)
                Unit
            }
            25 -> {
                val ctx = (receiver as SettingsViewModel2)
                val comment = p1 as String
                val post = p2 as Boolean
                ctx.updateFollowState(comment, post)
                Unit
            }
            26 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.clearLoginState(userId, onResult)
                Unit
            }
            27 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.refreshProfilePosts(userId, onResult)
                Unit
            }
            28 -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.loadPosts(userId, onResult)
                Unit
            }
            else -> {
                val ctx = (receiver as MainViewModel)
                val userId = p1 as String
                val onResult = p2 as (String) -> Unit
                ctx.loadProfilePosts(userId, onResult)
                Unit
            }
        }

    }


}
