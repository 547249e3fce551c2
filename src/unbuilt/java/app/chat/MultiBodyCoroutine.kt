/*
 * Implements one suspend function type whose body is chosen by caseIndex, with p1 and p2 carrying
 * each branch's inputs and the call's argument serving as the receiver. Each branch casts those
 * values to the types it expects, so pairing an index with the wrong arguments fails with a
 * ClassCastException at run time. Many branches collect a view model's event flow into a collector
 * and so run until their coroutine is cancelled. Others do one-shot work, such as a purchase, a
 * profile update, a preferences edit or a pager scroll, and the last few simply forward to a
 * stored suspend block. Indexes 22 and 25 have no branch, so they reach the else branch just as 29
 * does.
 */
package app.chat

import android.content.Context

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

import com.revenuecat.purchases.Package
import com.zalnemex.pokerx.data.model.request.UpdateProfileRequest

import events.ContextEventCollector
import events.MainEventCollector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

import links.LinkOpener
import app.main.MainViewModel
import app.media.bd_2
import network.ApiCaller
import app.api.ApiSuccess
import app.api.ErrorResult
import app.posts.CommentViewModel
import posts.PostsTab
import app.posts.PostsViewModel
import profile.ContextAction
import app.profile.EditProfileViewModel
import profile.ProfileEventCollector
import profile.UserProfileViewModel
import app.settings.SettingsViewModel
import storage.JavaDataStorage
import app.theme.AppColors as ThemeColors
import util.BitmapTask
import util.ErrorMessages

/** Suspend bodies of several screens and helpers, selected by [caseIndex]. */
class MultiBodyCoroutine(
    private val p1: Any?,
    private val p2: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves p1 null, so this form only fits branches that read only p2 or the receiver.
     */
    constructor(p2: Any?, caseIndex: Int) : this(null, p2, caseIndex)

    /**
     * Fixes caseIndex at 29, which falls to the else branch, so the block is always run with
     * target as its argument.
     */
    constructor(block: suspend (r9.l) -> Any?, target: r9.l) : this(block, target, 29)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> {
            val scope = receiver as CoroutineScope
            // Polls every five seconds while the scope is active.
            while (scope.isActive) {
                (p2 as StatusPoller).poll()
                // The delay is the suspension point where cancellation lands, so the loop ends
                // both there and when isActive turns false; poll runs once before the first wait.
                delay(5000L)
            }
            Unit
        }
        1 -> {
            val query = p1 as String
            val viewModel = p2 as ImageViewModel
            // The bitmap is produced inside withContext, so this branch suspends until that work
            // finishes before it touches the view model.
            val image = withContext(kl.m0_2.a, BitmapTask(query, h3.s_2.d, ThemeColors.accent, null))
            // A null image leaves the current value as it is rather than clearing it.
            if (image != null) {
                viewModel.image.value = image
            }
            Unit
        }
        2 -> {
            val vm = p1 as PaywallViewModel
            val data = vm.mainEvents
            val mainVM = p2 as MainViewModel
            // collect doesn't return while the flow is active, so this branch lasts until its
            // scope is cancelled; the other collect branches behave the same way.
            data.collect(MainEventCollector(mainVM, 19))
            Unit
        }
        3 -> {
            val vm = p1 as PaywallViewModel
            val context = vm.context
            val pkg = p2 as Package
            val result = vm.billingRepository.purchase(pkg)
            result.onSuccess { checkout ->
                if (checkout.action == "manage") {
                    // A "manage" action sends the url to the view model's channel for the screen
                    // to handle; any other action opens the url directly with the view model's
                    // context.
                    vm.manageSubscriptionUrls.trySend(checkout.url)
                } else {
                    LinkOpener.open(context, checkout.url)
                }
            }
            // A failed purchase only reports the error; the success block above doesn't run.
            result.exceptionOrNull()?.let { error ->
                vm.errorMessages.trySend(ErrorMessages.describe(context, error))
            }
            // Reached after both success and failure, but not if purchase throws instead of
            // returning a failed result, which would leave isPurchasing true.
            vm.isPurchasing.value = false
            Unit
        }
        4 -> {
            val vm = p1 as SearchViewModel
            val data = vm.mainEvents
            val mainVM = p2 as MainViewModel
            data.collect(MainEventCollector(mainVM, 20))
            Unit
        }
        5 -> {
            val data = receiver as FlowCollector<Any?>
            val upstream = p2 as ol.w_2<Any?>
            upstream.a(c2.q0_2(9, kotlin.jvm.internal.e0_2(0), data))
        }
        6 -> {
            bd_2.a(p1 as o1.g_2, p2 as e1.d0_2)
            Unit
        }
        7 -> {
            val store = p1 as JavaDataStorage
            val block = p2 as MutablePreferences.() -> Unit
            val editInProgress = store.editInProgress
            // Nested edits on the same thread would deadlock.
            if (editInProgress.get() == true) {
                error("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            }
            // Sets the flag before editing so a nested edit on the same path fails fast with the
            // error above; without it, a second edit would wait on the first and never return.
            editInProgress.set(true)
            try {
                // DataStore applies the block's changes in one atomic write. If the block throws,
                // nothing is written, and the finally below still clears the flag.
                store.dataStore.edit { preferences -> block(preferences) }
            } finally {
                editInProgress.set(false)
            }
        }
        8 -> {
            val vm = p1 as CommentViewModel
            val data = vm.mainEvents
            val mainVM = p2 as MainViewModel
            data.collect(MainEventCollector(mainVM, 21))
            Unit
        }
        9 -> {
            val vm = p1 as CommentViewModel
            val data = vm.contextEvents
            val context = p2 as Context
            data.collect(ContextEventCollector(context, 4))
            Unit
        }
        10 -> {
            val vm = p1 as PostsViewModel
            val data = vm.mainEvents
            val mainVM = p2 as MainViewModel
            data.collect(MainEventCollector(mainVM, 22))
            Unit
        }
        11 -> {
            val selectedTab = p2 as State<PostsTab>
            val pagerState = p1 as PagerState
            // Moves the pager to the selected tab unless the user is scrolling.
            if (pagerState.currentPage != selectedTab.value.ordinal && !pagerState.isScrollInProgress) {
                pagerState.scrollToPage(selectedTab.value.ordinal)
            }
            Unit
        }
        12 -> {
            val pagerState = p1 as PagerState
            // snapshotFlow emits the current page first and then again each time currentPage
            // changes, so the collector sees every settled page.
            val tab = snapshotFlow { pagerState.currentPage }
            val mainVM = p2 as MainViewModel
            tab.collect(MainEventCollector(mainVM, 23))
            Unit
        }
        13 -> {
            val vm = p1 as PostsViewModel
            val tab = p2 as PostsTab
            // Waits for the running load so the since values read below are the ones it set.
            vm.loadJob.join()
            // Only the first two tabs are handled; any other ordinal throws.
            when (tab.ordinal) {
                0 -> {
                    if (vm.feedRepository.hasNewPosts("posts", "latest", vm.latestSince)) {
                        // Adds one per check that finds new posts, not the number of new posts.
                        vm.latestNewCount.update { it + 1 }
                        vm.markLatestUpdated(true)
                    }
                }
                1 -> {
                    if (vm.feedRepository.hasNewPosts("posts", "following", vm.followingSince)) {
                        vm.followingNewCount.update { it + 1 }
                        vm.markFollowingUpdated(true)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        14 -> {
            val registration = receiver as ml.q_2<Any?>
            val session = p2 as ol.e_2<Any?>
            session.d(registration)
            Unit
        }
        15 -> {
            val owner = receiver as FlowCollector<Any?>
            val session = p2 as ol.f_2<Any?, Any?>
            session.h(owner)
            Unit
        }
        16 -> {
            val session = p2 as FlowCollector<Any?>
            // This emits the call's argument unchanged into the collector held in p2.
            session.emit(receiver)
            Unit
        }
        17 -> {
            val holder = p1 as p9.s_2
            val id = p2 as Array<String>
            (holder.e.g as r9.b).C(false, m2.y1_2(holder, id, null, 7))
            Unit
        }
        18 -> {
            val pred = p2 as suspend () -> Any?
            val coroutineScope = receiver as CoroutineScope
            // The block runs only inside a context that carries this element; otherwise it throws
            // before running anything.
            if (coroutineScope.coroutineContext[p9.w_2.e] != null) {
                pred.invoke()
            } else {
                error("Expected a TransactionElement in the CoroutineContext but none was found.")
            }
        }
        19 -> {
            val cb = p2 as () -> Any?
            try {
                val state = p1 as p9.h0_2
                // The finally block runs the callback even when this call throws, after which the
                // exception still propagates to the caller.
                p9.h0_2.b(state)
            } finally {
                cb()
            }
            Unit
        }
        20 -> {
            val vm = p1 as EditProfileViewModel
            // Set before the call so the screen shows saving for its whole length.
            vm.isSaving.value = true
            val req = p2 as UpdateProfileRequest
            // safeApiCall returns either ApiSuccess or ErrorResult, and the when below handles
            // exactly those two outcomes.
            val res = ApiCaller.safeApiCall {
                vm.repository.updateProfile(req)
            }

            // Success stores the returned user; failure logs it and sends a readable message,
            // leaving the stored user unchanged.
            when (res) {
                is ApiSuccess -> {
                    val userResult = res.data.result
                    // Only the result field of the response body is stored; the rest of the
                    // response is dropped.
                    vm.saveUserResult(userResult)
                }

                is ErrorResult -> {
                    val error = res.error
                    `in`.a_2.a.d(error, "[EditProfileViewModel] updateProfile failed")
                    vm.errorMessages.trySend(ErrorMessages.describe(vm.context, error))
                }
            }

            // Cleared on both outcomes, because failures come back as ErrorResult instead of being
            // thrown.
            vm.isSaving.value = false
            Unit
        }
        21 -> {
            val pLauncher = p1 as ContextAction
            val pAction = p2 as MainViewModel
            // This branch is like the other event collectors, except that the flow comes from a
            // ContextAction and the collector is built with id 8.
            pLauncher.mainEvents.collect(ProfileEventCollector(pAction, 8))
            Unit
        }
        23 -> {
            val vm = p1 as UserProfileViewModel
            val data = vm.mainEvents
            val mainVM = p2 as MainViewModel
            data.collect(ProfileEventCollector(mainVM, 9))
            Unit
        }
        24 -> {
            val vm = p1 as UserProfileViewModel
            val data = vm.contextEvents
            val context = p2 as Context
            data.collect(ContextEventCollector(context, 5))
            Unit
        }
        26 -> {
            val scope = p1 as PointerInputScope
            val payload = p2 as c2.i1_2
            // detectTapGestures suspends while it handles taps, so this branch lasts until the
            // pointer input is cancelled.
            scope.detectTapGestures(onTap = c2.y0_2(payload, 2))
            Unit
        }
        27 -> {
            val body = p1 as suspend (r9.x_2) -> Any?
            body.invoke(p2 as r9.x_2)
        }
        28 -> {
            val tmp = p1 as suspend (Any?) -> Any?
            tmp.invoke((p2 as kotlin.jvm.internal.i0_2<*>).d)
        }
        else -> {
            // The else branch also serves indexes 22 and 25, so p1 must hold a block that takes
            // r9.l and p2 must hold an r9.l, or the casts fail.
            val body = p1 as suspend (r9.l) -> Any?
            body.invoke(p2 as r9.l)
        }
    }
}
