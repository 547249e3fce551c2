/*
 * Serves as many different single-argument callbacks from one class: invoke picks a body by
 * caseIndex, and that body casts the captured owner and argument, and the call's p1, to the types
 * it needs. Because the casts run on every call, a dispatcher built with a caseIndex whose
 * captured values have other types throws ClassCastException when invoked, not when built. Some
 * branches register an observer on a lifecycle owner and return what a1.r0_2 builds from another
 * case number and that same observer. Case 0 creates a new LambdaDispatcher with case 1, so one
 * dispatcher can feed another. Side-effect-only branches return Unit.
 */
package app.lambdas

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import app.chat.AttachmentSendCoroutine
import app.chat.ChatViewModel
import app.chat.CommentDetailsViewModel
import app.chat.ConversationsViewModel
import app.chat.ItemRenderer
import app.comments.CommentItem
import app.main.MainViewModel
import app.posts.CommentViewModel as PostCommentViewModel
import app.profile.EditProfileViewModel
import app.profile.PostTab
import app.ui.profile.Photo
import app.ui.profile.Video
import app.ui.profile.GifSource
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.MediaItemResult
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.ui.navigation.MainScreen.Profile
import java.util.concurrent.CancellationException
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Single-argument function whose body is selected by [caseIndex];
 * [owner] and [argument] are the values captured for that body.
 */
// The waiting half of LambdaDispatcher (src/main/java/app/lambdas/LambdaDispatcher.kt holds case 9).
class LambdaDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?
) : (Any?) -> Any? {
    /**
     * The result depends on the branch: a built object for cases 0, 2, 3, 8, 12, 13, 17 and 21, a
     * list of pairs for case 7, and Unit for the rest.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                owner as androidx.compose.ui.graphics.Shape
                argument as i2.m8_2
                p1 as e3.c_2
                val slot = owner.a(p1.d.b(), p1.d.getLayoutDirection(), p1)
                // The new dispatcher runs case 1, which casts its owner to h3.y_2, so the slot
                // computed here must have that type; argument is passed through unchanged.
                p1.a(a4.o_2(LambdaDispatcher(1, slot, argument), 11))
            }
            1 -> {
                owner as h3.y_2
                argument as i2.m8_2
                h3.y_2.l(p1 as j3.d_2, owner, argument.a())
                Unit
            }
            2 -> {
                owner as androidx.lifecycle.t_2
                argument as MainViewModel
                p1 as DisposableEffectScope
                // Cases 17 and 21 follow the same steps with 3 and 4 here, and with 13 and 14
                // below. The observer registered on owner is the same instance handed on.
                val observer = h9.n_2(argument, 2)
                owner.i().a(observer)
                a1.r0_2(9, owner, observer)
            }
            3 -> {
                owner as Context
                argument as MainViewModel
                p1 as DisposableEffectScope
                // Unlike case 2, nothing is registered here; the context and view model are only
                // passed on under case 10.
                a1.r0_2(10, owner, argument)
            }
            4 -> {
                owner as kl.z
                argument as a1.d_2
                p1 as Float
                kl.c0_2.u(owner, null, g4.c_2(argument, p1, null, 2), 3)
                Unit
            }
            6 -> {
                owner as Function0<*>
                argument as MainViewModel
                p1 as PostTab
                // owner runs first, then the report tab is posted and the screen switches to
                // Profile, in that order.
                owner()
                argument.navigateToReport.j(p1)
                argument.currentScreen.j(Profile)
                Unit
            }
            7 -> {
                owner as am.d0_2
                argument as l1.l
                p1 as Int
                val line = owner.s(p1)
                var startIx = line.a
                val lanes = line.b
                var offset = 0
                // Each lane pairs a running index with a span of argument. If line.a is 3 and the
                // spans are 2 and 1, the result is [(3, from offsets 0..2), (4, from offsets
                // 2..3)], because startIx and offset advance after each item.
                lanes.map { lane ->
                    val span = (lane as l1.b).a.toInt()
                    val item = startIx to w4.a_2(argument.a(offset, span))
                    startIx++
                    offset += span
                    item
                }
            }
            8 -> {
                owner as l1.l
                argument as l1.k_2
                p1 as Int
                val em = owner.e.e
                val paddingEm = owner.e.O(p1)
                val last = owner.a(0, paddingEm)
                argument.B(p1, 0, paddingEm, argument.v, last)
            }
            10 -> {
                owner as ll.c_2
                argument as g0.g_2
                p1 as Throwable?
                owner.i.removeCallbacks(argument)
                Unit
            }
            11 -> {
                owner as m1.d_2
                argument as m1.e_2
                p1 as i4.c_2?
                owner.o0?.b()
                owner.o0 = null
                argument.c?.P(Unit)
                argument.c = null
                Unit
            }
            12 -> {
                owner as m1.y0_2
                p1 as DisposableEffectScope?
                owner.i.i(argument)
                a1.r0_2(12, owner, argument)
            }
            13 -> {
                owner as x2.e_2
                argument as x2.b
                p1 as Map<String, List<Any?>>?
                m1.y0_2(owner, p1, argument)
            }
            14 -> {
                owner as m2.a0_2
                // A null argument is allowed; owner.A still receives p1.
                argument as x0.f0_2?
                owner.A(p1)
                argument?.a(p1)
                Unit
            }
            15 -> {
                owner as m2.a2_2
                argument as Throwable?
                p1 as Throwable?
                synchronized(owner.c) {
                    // also returns argument itself, so cause is null whenever argument is null. p1
                    // is only attached to argument when it is non-null and not a
                    // CancellationException.
                    val cause = argument?.also { throwable ->
                        val suppressed = p1
                        if (suppressed != null && suppressed !is CancellationException) {
                            jk.e_2.a(throwable, suppressed)
                        }
                    }
                    owner.e = cause
                    // The state becomes ShutDown while the lock on owner.c is still held, after
                    // the cause has been stored.
                    owner.u.k(null, m2.x1_2.ShutDown)
                }
                Unit
            }
            16 -> {
                owner as MutableState<*>
                argument as ArrayList<*>
                p1 as x3.g1_2
                val builder = c2.u0_2(1, argument)
                // p1.d is true only while builder runs on p1 and is reset to false afterward.
                p1.d = true
                builder.invoke(p1)
                p1.d = false
                owner.value
                Unit
            }
            17 -> {
                owner as androidx.lifecycle.t_2
                argument as ChatViewModel
                p1 as DisposableEffectScope
                val observer = h9.n_2(argument, 3)
                owner.i().a(observer)
                a1.r0_2(13, owner, observer)
            }
            18 -> {
                owner as Context
                argument as ChatViewModel
                p1 as Uri?
                p1?.let { uri ->
                    val type = owner.contentResolver.getType(uri).orEmpty()
                    val isVideo = type.startsWith("video/")
                    kl.c0_2.u(
                        androidx.lifecycle.p0_2.h(argument), null, AttachmentSendCoroutine(isVideo, argument, uri, null, 1),
                        3
                    )
                }
                Unit
            }
            19 -> {
                owner as CommentDetailsViewModel
                argument as CommentItem
                p1 as CommentItem
                val currentClientInfo = argument.id
                // Every entry whose id equals argument.id is replaced by p1, including duplicates.
                // If none match, the list is rebuilt with the same items.
                owner.comments.k(
                    null,
                    owner.comments.value.map { if (it.id == currentClientInfo) p1 else it })
                Unit
            }
            20 -> {
                owner as CommentDetailsViewModel
                argument as Resources
                p1 as PostCommentResult
                owner.replyTargetId.j(p1.commentId)
                // Unlike case 24, the placeholder comes from the CommentDetails string, filled
                // with the replying user's name.
                owner.replyPlaceholder.k(null, argument.getString(R.string.CommentDetails_PlaceholderPublishReply, p1.user.name))
                owner.isReplying.k(null, true)
                Unit
            }
            21 -> {
                owner as androidx.lifecycle.t_2
                argument as ConversationsViewModel
                p1 as DisposableEffectScope
                val observer = h9.n_2(argument, 4)
                owner.i().a(observer)
                a1.r0_2(14, owner, observer)
            }
            22 -> {
                owner as y2.s_2<ItemRenderer, Int>
                argument as ItemRenderer
                p1 as w4.l
                // upper 32 bits of the packed value
                owner.put(argument, (p1.a shr 32).toInt())
                Unit
            }
            23 -> {
                owner as PostCommentViewModel
                argument as CommentItem
                p1 as CommentItem
                val currentClientInfo = argument.id
                // Same replacement rule as case 19, applied to this view model's comments.
                owner.comments.k(
                    null,
                    owner.comments.value.map { if (it.id == currentClientInfo) p1 else it })
                Unit
            }
            24 -> {
                owner as PostCommentViewModel
                argument as Resources
                p1 as PostCommentResult
                owner.replyTargetId.j(p1.commentId)
                owner.replyPlaceholder.k(null, argument.getString(R.string.PostDetails_PlaceholderPublishReply, p1.user.name))
                owner.isReplying.k(null, true)
                Unit
            }
            25 -> {
                owner as PostCommentViewModel
                argument as PostCommentResult
                p1 as Boolean
                // A false value does nothing, so replies load only when p1 is true.
                if (p1) owner.loadReplies(10, argument.commentId)
                Unit
            }
            27 -> {
                owner as EditProfileViewModel
                argument as MutableState<Boolean>
                p1 as String
                owner.inputText.k(null, p1)
                // The text is stored before the flag in argument is cleared.
                argument.value = false
                Unit
            }
            else -> {
                owner as p4.w_2?
                argument as Function1<p4.w_2?, *>
                val value = p1 as p4.w_2?
                if (owner != value) argument(value)
                Unit
            }
        }
    }
}
