/*
 * Routes one-argument callbacks into view-model state from a single class, where the integer kind
 * fixed at construction picks both the receiver type that invoke expects and the branch it runs.
 * The LoginViewModel, ForgotPasswordViewModel and VerificationViewModel constructors each pick a
 * setter name and JVM descriptor from the kind and pass them to the o_2 superclass with arity 1
 * and flags 0. The general constructor instead takes every superclass argument from the caller.
 * invoke casts the argument and the stored receiver for the current kind, then writes a field,
 * edits a list, navigates or reacts to a focus change, and returns Unit.
 */
package app.callbacks

import app.auth.ForgotPasswordViewModel
import app.auth.LoginViewModel
import app.auth.SignupOtpViewModel
import app.auth.VerificationViewModel
import app.chat.CommentViewModel
import app.chat.PostItem
import app.main.CommentItem
import app.main.MainViewModel
import app.main.PublishPostViewModel
import app.welvaro.EventStatus
import app.welvaro.ItemParam
import app.tournament.ui.TournamentListViewModel2
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.UserItem
import com.zalnemex.pokerx.ui.navigation.AppRoute
import java.util.Date

class FunctionAdapter : kotlin.jvm.internal.o_2, Function1<Any?, Any?> {

    /**
     * Set once by a constructor. Kinds 0 to 28 each have a branch in invoke, and any other value
     * falls to the else branch, which expects a CommentViewModel receiver and an Int? argument.
     */
    val kind: Int

    /**
     * Kinds 2 to 5 map to the string setters. Kind 1, and any kind not listed, gets setAcceptTerms
     * with the boolean descriptor (Z)V, which matches invoke's kind 1 branch.
     */
    constructor(viewModel: LoginViewModel, kind: Int) : super(
        1,
        0,
        LoginViewModel::class.java,
        viewModel,
        when (kind) {
            2 -> "setEmail"
            3 -> "setPhoneNumber"
            4 -> "setPokerxID"
            5 -> "setPassword"
            else -> "setAcceptTerms"
        },
        when (kind) {
            2 -> "setEmail(Ljava/lang/String;)V"
            3 -> "setPhoneNumber(Ljava/lang/String;)V"
            4 -> "setPokerxID(Ljava/lang/String;)V"
            5 -> "setPassword(Ljava/lang/String;)V"
            else -> "setAcceptTerms(Z)V"
        },
    ) {
        this.kind = kind
    }

    /**
     * Returns Unit whenever it returns normally. An argument of the wrong type, or a null where
     * the branch casts to a non-null type, throws at the cast before any state is touched.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val isFocused = arg as Boolean
                // True only calls onFocusGained. False runs the cleanup below and ends with
                // onFocusLost.
                val vm = receiver as SessionViewModel
                val interactions: x0.x_2 = vm.pressInteractions
                if (isFocused) {
                    vm.onFocusGained()
                } else {
                    // The scan and the pending-press block run only when interactionSource is
                    // non-null. interactions.a(), the pendingPress reset and onFocusLost run in
                    // either case.
                    if (vm.interactionSource != null) {
                        val elements = interactions.c
                        val metadata = interactions.a
                        // With fewer than two metadata words, lastIndex is negative and the scan
                        // is skipped entirely.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // Each metadata word covers eight slots; words without an occupied slot are skipped
                                if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Worked values: before the last word, index - lastIndex is
                                    // negative, so its inverse is non-negative, ushr 31 gives 0
                                    // and count is 8. At index == lastIndex the inverse of 0 is
                                    // -1, ushr 31 gives 1 and count is 7.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (offset in 0 until count) {
                                        // The low byte of the shifted word is the current slot's
                                        // control byte, and a value below 128 selects that slot's
                                        // element. Its element index is the word index times eight
                                        // plus the offset, so word 2, offset 5 reads element 21.
                                        if ((slot and 0xffL) < 128L) {
                                            val interaction = elements[(index shl 3) + offset] as g1.k_2
                                            kl.c0_2.u(vm.scope(), null, InteractionBlock(vm, interaction, null, 0), 3)
                                        }
                                        slot = slot shr 8
                                    }
                                    // A short word (count 7) can only be the last one, so the scan
                                    // ends here.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        // The pending value gets its own InteractionBlock with mode 1 rather than
                        // 0, built after all scanned elements.
                        val pending = vm.pendingPress
                        if (pending != null) {
                            kl.c0_2.u(vm.scope(), null, InteractionBlock(vm, pending, null, 1), 3)
                        }
                    }
                    interactions.a()
                    // The block above captured pending through a local, so nulling the field
                    // afterwards does not affect it.
                    vm.pendingPress = null
                    vm.onFocusLost()
                }
            }
            1 -> {
                val isVisible = arg as Boolean
                (receiver as LoginViewModel).acceptTerms.k(null, isVisible)
            }
            2 -> {
                val email = arg as String
                (receiver as LoginViewModel).email.j(email)
            }
            3 -> {
                val phoneNumber = arg as String
                (receiver as LoginViewModel).phoneNumber.j(phoneNumber)
            }
            4 -> {
                val pokerxId = arg as String
                (receiver as LoginViewModel).pokerxId.j(pokerxId)
            }
            5 -> {
                val password = arg as String
                (receiver as LoginViewModel).password.j(password)
            }
            6 -> {
                val code = arg as String
                (receiver as ForgotPasswordViewModel).code.j(code)
            }
            7 -> {
                val password = arg as String
                (receiver as ForgotPasswordViewModel).newPassword.j(password)
            }
            8 -> {
                val phoneNumber = arg as String
                (receiver as ForgotPasswordViewModel).phoneNumber.j(phoneNumber)
            }
            9 -> {
                val email = arg as String
                (receiver as ForgotPasswordViewModel).email.j(email)
            }
            10 -> {
                val bio = arg as String
                (receiver as VerificationViewModel).bio.j(bio)
            }
            11 -> {
                val pokerXId = arg as String
                (receiver as VerificationViewModel).pokerXId.j(pokerXId)
            }
            12 -> {
                val password = arg as String
                (receiver as VerificationViewModel).password.j(password)
            }
            13 -> {
                val date = arg as Date
                (receiver as VerificationViewModel).birthDate.j(date)
            }
            14 -> {
                val code = arg as String
                (receiver as SignupOtpViewModel).code.j(code)
            }
            15 -> {
                // Null is accepted here, as it is in kinds 16 and 19 and the else branch, because
                // those casts are to nullable types.
                val param = arg as ItemParam?
                (receiver as TournamentListViewModel2).selectedParam.j(param)
            }
            16 -> {
                val status = arg as EventStatus?
                (receiver as TournamentListViewModel2).selectedStatus.j(status)
            }
            17 -> {
                val text = arg as String
                (receiver as PublishPostViewModel).primaryText.j(text)
            }
            18 -> {
                val text = arg as String
                (receiver as PublishPostViewModel).secondaryText.j(text)
            }
            19 -> {
                val option = arg as Int?
                (receiver as PublishPostViewModel).selectedOption.j(option)
            }
            20 -> {
                val commentId = arg as String
                val viewModel = receiver as PublishPostViewModel
                val items = viewModel.items.value as Iterable<*>
                // The index counts only non-hidden items. For [A hidden, B, C] and id C it is 1,
                // not 2. An unknown id gives -1 and changes nothing.
                val index = items.filter { !(it as CommentItem).hidden }.indexOfFirst { (it as CommentItem).id == commentId }
                if (index >= 0) {
                    // The index is written before the visibility flag.
                    viewModel.selectedIndex.k(null, index)
                    viewModel.previewVisible.k(null, true)
                }
            }
            21 -> {
                val commentId = arg as String
                val viewModel = receiver as PublishPostViewModel
                val state = viewModel.items
                // Each pass rereads the current list and rebuilds the filtered copy, and the loop
                // repeats while state.i rejects the pair.
                do {
                    val current = state.value
                    // Every item with the matching id is dropped, so duplicates all go. An id with
                    // no match yields a list equal to the current one.
                    val remaining = (current as List<*>).filter { (it as CommentItem).id != commentId }
                } while (!state.i(current, remaining))
            }
            22 -> {
                // Forwards the throwable unchanged to the receiver's l. A null argument fails the
                // non-null cast.
                val throwable = arg as Throwable
                (receiver as kl.h1_2).l(throwable)
            }
            23 -> {
                val profile = arg as UserItem
                (receiver as MainViewModel).openProfile(profile)
            }
            24 -> {
                val post = arg as PostItem
                val viewModel = receiver as CommentViewModel
                val selected = viewModel.selectedPost
                // The comparison is by identity, so an equal but distinct PostItem still replaces
                // the selection and triggers load(true). The same instance does nothing.
                if (selected.value !== post) {
                    selected.j(post)
                    viewModel.load(true)
                }
            }
            25 -> {
                val profile = arg as UserItem
                (receiver as MainViewModel).openProfile(profile)
            }
            26 -> {
                val result = arg as PostCommentResult
                (receiver as MainViewModel).navigate(AppRoute.CommentDetailsByCommentResult(result))
            }
            27 -> {
                val profile = arg as UserItem
                (receiver as MainViewModel).openProfile(profile)
            }
            28 -> {
                val value = arg as String
                (receiver as CommentViewModel).commentText.j(value)
            }
            else -> {
                val value = arg as Int?
                (receiver as CommentViewModel).selectedPosition.j(value)
            }
        }
        return Unit
    }

    /**
     * The parameter order differs from the super call. flags comes sixth here but is passed
     * second, and receiver and owner swap places.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.kind = kind
    }

    /**
     * Kinds 7 to 9 get their own setter. Kind 6, and any kind not listed, falls to setCode, which
     * matches invoke's kind 6 branch.
     */
    constructor(viewModel: ForgotPasswordViewModel, kind: Int) : super(
        1,
        0,
        ForgotPasswordViewModel::class.java,
        viewModel,
        when (kind) {
            7 -> "setNewPassword"
            8 -> "setPhoneNumber"
            9 -> "setEmail"
            else -> "setCode"
        },
        when (kind) {
            7 -> "setNewPassword(Ljava/lang/String;)V"
            8 -> "setPhoneNumber(Ljava/lang/String;)V"
            9 -> "setEmail(Ljava/lang/String;)V"
            else -> "setCode(Ljava/lang/String;)V"
        },
    ) {
        this.kind = kind
    }

    /**
     * Kinds 11 to 13 get their own setter, and 13 uses a java.util.Date descriptor. Kind 10, and
     * any kind not listed, falls to setBio.
     */
    constructor(viewModel: VerificationViewModel, kind: Int) : super(
        1,
        0,
        VerificationViewModel::class.java,
        viewModel,
        when (kind) {
            11 -> "setPokerXID"
            12 -> "setPassword"
            13 -> "setBirthDate"
            else -> "setBio"
        },
        when (kind) {
            11 -> "setPokerXID(Ljava/lang/String;)V"
            12 -> "setPassword(Ljava/lang/String;)V"
            13 -> "setBirthDate(Ljava/util/Date;)V"
            else -> "setBio(Ljava/lang/String;)V"
        },
    ) {
        this.kind = kind
    }
}
