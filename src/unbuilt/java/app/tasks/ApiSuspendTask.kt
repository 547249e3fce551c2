/*
 * Packs sixteen separate suspending bodies into one lambda class, and `kind` picks which body
 * `invokeSuspend` runs against `target`. Each body is a small state machine keyed on `label`. On
 * the first pass (label 0) it reads what it needs from `target` and sets `label`. It then calls a
 * suspending service or helper with `this` as the continuation and returns that call's result,
 * which may be the `COROUTINE_SUSPENDED` sentinel. When the task is resumed, the branch for the
 * stored label runs. `create` and `invoke` always start a fresh copy, so the label state of the
 * instance used as a factory is never reused.
 */
package app.tasks

import app.viewmodel.ViewModelCoroutine
import android.content.SharedPreferences
import app.callbacks.SuspendAdapter
import com.zalnemex.pokerx.data.model.request.OTPCheckRequest
import app.core.SubscriptionRepository
import app.flow.mapping.SuspendAction
import app.auth.SignupOtpViewModel
import app.auth.VerificationViewModel
import h6.PrefsHelper
import h6.PrefsMigrator
import app.poker.ui.SuspendGate
import app.tournament.ui.TournamentDetailsViewModel
import app.ui.lambdas.TextConstants
import kotlin.jvm.functions.Function1
import app.chat.ConversationsViewModel
import p6.Logger2
import app.welrobex.ui.WelroBexHandsViewModel
import app.welrobex.ui.WelroBexViewModel2
import app.poker.ui2.PokerAiHandsViewModel
import app.poker.ui2.PokerAiViewModel
import app.preflop.chart.PreflopChartViewModel
import app.sessiontracker2.SessionTrackerViewModel3
import app.sessiontracker2.TrackerSetupViewModel

/**
 * Suspend lambda whose body is selected by [kind]; [target] is the object the body works on.
 */
class ApiSuspendTask(
    val target : Any,
    completion: mk.c_2<Any?>?,
    val kind : Int
) : ok.i_2(1, completion), Function1<Any?, Any?> {

    /**
     * Resume point of the state machine. It is 0 on a fresh instance and is set before each call
     * that may suspend, so the next `invokeSuspend` continues in the matching branch. Kind 0 uses
     * labels 0, 1 and 2; every other kind uses 0 and 1.
     */
    var label = 0

    /**
     * Builds a new task with the same `target` and `kind` but the given continuation and label 0.
     * The copy starts from the first step whatever state this instance is in.
     */
    override fun create(suspendTask: mk.c_2<Any?>?): mk.c_2<Unit> {
        return ApiSuspendTask(target, suspendTask, kind) as mk.c_2<Unit>
    }

    /**
     * Creates a fresh copy through `create` and runs its first step with `Unit` as the outcome.
     * The return value is either the body's result or the suspension sentinel when the body
     * paused.
     */
    override fun invoke(continuation: Any?): Any? {
        return (create(continuation as mk.c_2<Any?>?) as ApiSuspendTask).invokeSuspend(Unit)
    }

    /**
     * `outcome` is `Unit` on the first step and the value delivered on resume afterwards. Every
     * branch passes it to `km.d_2.f` before doing anything else.
     */
    override fun invokeSuspend(outcome: Any?): Any? {
        when (kind) {

            // Waits on `awaitPending`, then takes the pending request. When the classifier and
            // both parts of the request are usable, it launches a `ViewModelCoroutine` in the
            // classifier's context. Every path that does not suspend ends by setting `isDone`.
            0 -> {
                val state = target as AnalysisState
                val suspended = nk.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        // Label 1 is stored before waiting, so resuming enters branch 1 and falls
                        // through to the request handling below, just like the non-suspending
                        // path.
                        label = 1
                        if (state.awaitPending(this) == suspended) {
                            return suspended
                        }
                    }

                    // After `awaitPending` resumes, control leaves the `when` and continues to the
                    // request step.
                    1 -> km.d_2.f(outcome)
                    // Reached only when the launched work suspended and later resumed; the task
                    // marks itself done and stops.
                    2 -> {
                        km.d_2.f(outcome)
                        state.isDone = true
                        return Unit
                    }

                    else -> {
                        // Any label other than the ones this kind sets means the task was resumed
                        // without a first `invoke`. It logs and returns null instead of throwing;
                        // every kind below repeats this.
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null request skips straight to marking the state done.
                val request = AnalysisState.pendingRequest(state)
                if (request != null) {
                    // The request's first component must be a `String` and its second a
                    // `TextConstants`; other types fail the cast.
                    val holdCalculation = request.component1() as String
                    val diceCalculation = (request.component2() as TextConstants).value
                    val classifier = state.classifier
                    var adapter: SuspendAdapter
                    if (classifier != null) {
                        // Label 2 is stored before the launch so that a resume lands in the branch
                        // that sets `isDone`.
                        label = 2
                        val launched =
                            if (holdCalculation.length == 0 || TextConstants.isDefault(diceCalculation)) Unit else {
                                adapter = SuspendAdapter(diceCalculation, classifier, holdCalculation, null)
                                kl.c0_2.D(
                                    classifier.context,
                                    ViewModelCoroutine(classifier, adapter, null),
                                    this
                                )
                            }
                        // Only the sentinel pauses the task; any other result goes on to mark the
                        // state done right away.
                        if (launched == suspended) return suspended
                    }
                }
                // Reached with no request, no classifier, skipped inputs, or a launch that
                // finished without suspending.
                state.isDone = true
                return Unit
            }

            // Asks the repository's `api` for the subscription management URL and hands back
            // whatever the call returns.
            1 -> {
                when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val repo = (target as SubscriptionRepository)
                        val service = repo.api
                        label = 1
                        // If the call suspends, the sentinel goes back to the caller, and branch 1
                        // later returns the resumed value unchanged.
                        return service.getSubscriptionManageURL(this)
                    }

                    1 -> {
                        km.d_2.f(outcome)
                        return outcome
                    }

                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Removes migrated entries from the preferences the migrator holds, all in one step
            // with no suspending call. It deletes the backing file when nothing is left.
            2 -> {
                when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val migrator = target as PrefsMigrator
                        label = 1
                        val editor =
                            (migrator.prefs.value as SharedPreferences).edit()
                        val keys = migrator.keys
                        // A null key list clears every entry; otherwise only the listed keys are
                        // removed, each cast to `String`.
                        if (keys == null) editor.clear() else {
                            for (key in keys) {
                                editor.remove(key as String)
                            }
                        }
                        // `commit` writes synchronously and reports success. On failure a warning
                        // is logged, null is returned, and the key list is left untouched.
                        val committed = editor.commit()
                        var result1 : Any? = if (committed) {
                            // For example, if keys "a" and "b" were the only entries, the
                            // preferences are empty after the commit, so the file named by
                            // `migrator.name` is deleted when a context is present.
                            if ((migrator.prefs.value as SharedPreferences).all.isEmpty()) {
                                val context = migrator.context
                                if (context != null) {
                                    PrefsHelper.deleteFile(context, migrator.name)
                                }
                            }
                            // The list is emptied after a successful commit. A later run then
                            // removes nothing, and because the list is empty rather than null it
                            // does not clear the whole file.
                            keys?.clear()
                            Unit
                        } else {
                            Logger2.logWarning("Unable to delete migrated keys from SharedPreferences.")
                            return null
                        }
                        return result1
                    }
                    1 -> {
                        km.d_2.f(outcome)
                        return Unit
                    }
                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Delegates the entire body to the `SuspendAction` target, passing this task as the
            // continuation, and returns its result or the resumed value.
            3 -> {
                return when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        label = 1
                        (target as SuspendAction).invoke(this)
                    }

                    1 -> {
                        km.d_2.f(outcome)
                        outcome
                    }

                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Fetches the country list through the verification view model's service.
            4 -> {
                return when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val vm1 = target as VerificationViewModel
                        val service = vm1.apiService
                        label = 1
                        service.getCountries(this)
                    }
                    1 -> {
                        km.d_2.f(outcome)
                        outcome as Any?
                    }
                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }


            5 -> {
                when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val vm1 = target as SignupOtpViewModel
                        val service = vm1.apiService
                        // The OTP id and the current value of the phone input flow are read once,
                        // when label 0 runs. Later changes to the flow do not affect this request.
                        val request = OTPCheckRequest(vm1.otpId, vm1.phoneInputFlow.value as String)
                        label = 1
                        return service.checkOTP(request, this)
                    }

                    1 -> {
                        km.d_2.f(outcome)
                        return outcome
                    }

                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Suspends until another party resumes the continuation stored on the `SuspendGate`.
            // The value it is resumed with is not returned.
            6 -> {
                val suspended7 = nk.a_2.COROUTINE_SUSPENDED

                when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val gate = target as SuspendGate
                        label = 1
                        // Marks the gate active and suspends until the stored continuation is resumed.
                        val cancellable =
                            kl.k_2(1, nk.f_2.b(this))
                        cancellable.t()
                        // The flag is raised and the continuation stored before the sentinel
                        // check. Whatever watches the gate can therefore find the continuation it
                        // must resume.
                        gate.state.active.value = true
                        gate.continuation = cancellable
                        // When `s()` does not return the sentinel, the task continues and returns
                        // `Unit` at once.
                        if (cancellable.s() == suspended7) {
                            return suspended7
                        }
                    }
                    // After resuming, control drops out of the `when` to return `Unit`.
                    1 -> km.d_2.f(outcome)

                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Loads a page of tournament events for the selected event filter.
            7 -> {
                val vm = target as TournamentDetailsViewModel

                when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val service = vm.apiService
                        // The filter, page size and page offset are read from the view model at
                        // call time, so the page fetched reflects its state at that moment.
                        val filter = vm.selectedEventState.value as String
                        val pageSize = vm.pageSize
                        val page = vm.pageOffset
                        label = 1
                        return service.getTournamentEvents(filter, pageSize, page, this)
                    }

                    1 -> {
                        km.d_2.f(outcome)
                        return outcome as Any?
                    }

                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Requests conversations using the view model's page size and a null second argument.
            8 -> {
                val vm = target as ConversationsViewModel

                when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val service = vm.apiService
                        val pageSize = vm.pageSize
                        label = 1
                        return service.getConversations(pageSize, null, this)
                    }

                    1 -> {
                        km.d_2.f(outcome)
                        return outcome as Any?
                    }

                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Deletes a hand, passing the view model's `noteBuffer` as the id argument of
            // `deleteWelroBexHand`.
            9 -> {
                val vm = target as WelroBexViewModel2

                when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val service = vm.apiService
                        val handId = vm.noteBuffer
                        label = 1
                        return service.deleteWelroBexHand(handId, this)
                    }

                    1 -> {
                        km.d_2.f(outcome)
                        return outcome as Any?
                    }

                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }


            // Loads hands, passing `pageSize` and using `itemCount` as the offset argument. For
            // example, a page size of 20 with 40 items gives the arguments (20, 40).
            10 -> {
                val vm = target as WelroBexHandsViewModel

                when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val service = vm.apiService
                        val pageSize = vm.pageSize
                        val offset = vm.itemCount
                        label = 1
                        return service.getWelroBexHands(pageSize, offset, this)
                    }

                    1 -> {
                        km.d_2.f(outcome)
                        return outcome as Any?
                    }

                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Deletes the hand identified by `currentHandKey` through the poker AI service.
            11 -> {
                val vm = target as PokerAiViewModel

                when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val service = vm.apiService
                        val key = vm.currentHandKey
                        label = 1
                        return service.deletePokerAIHand(key, this)
                    }

                    1 -> {
                        km.d_2.f(outcome)
                        return outcome as Any?
                    }

                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Loads poker AI hands with `pageSize` and `handCount` as the offset argument, the
            // same way kind 10 does.
            12 -> {
                val vm = target as PokerAiHandsViewModel

                when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val service = vm.apiService
                        val pageSize = vm.pageSize
                        val offset = vm.handCount
                        label = 1
                        return service.getPokerAIHands(pageSize, offset, this)
                    }

                    1 -> {
                        km.d_2.f(outcome)
                        return outcome
                    }
                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

            }

            // Fetches the preflop chart setups; the resumed value is returned as is.
            13 -> {
                return when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val vm1 = target as PreflopChartViewModel
                        val service = vm1.apiService
                        label = 1
                        service.getPreflopChartSetups(this)
                    }
                    1 -> {
                        km.d_2.f(outcome)
                        return outcome
                    }
                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Fetches the session tracker currencies through `SessionTrackerViewModel3`.
            14 -> {
                return when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val vm1 = target as SessionTrackerViewModel3
                        val service = vm1.apiService
                        label = 1
                        service.getSessionTrackerCurrencies(this)
                    }
                    1 -> {
                        km.d_2.f(outcome)
                        return outcome
                    }
                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            else -> {
                // Any `kind` other than 0 through 14 runs this body. It calls the same currencies
                // endpoint as kind 14, but reads the service from `TrackerSetupViewModel.api`.
                return when (label) {
                    0 -> {
                        km.d_2.f(outcome)
                        val vm1 = target as TrackerSetupViewModel
                        val service = vm1.api
                        label = 1
                        service.getSessionTrackerCurrencies(this)
                    }
                    1 -> {
                        km.d_2.f(outcome)
                        return outcome
                    }
                    else -> {
                        Logger2.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
