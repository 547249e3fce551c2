/*
 * Runs one of many small suspend bodies, chosen by kind, so that a single class can serve the
 * hand-recording, poker AI, preflop chart, odds, session tracking and response-decoding steps. A
 * caller builds a template instance that holds owner, argument and kind. invoke passes it to
 * create, which copies these into a fresh instance bound to the given completion, and then drives
 * invokeSuspend on that copy. invokeSuspend switches first on kind and then on label. label
 * records how far the body got before it returned COROUTINE_SUSPENDED, so a later resume with the
 * awaited value carries on at the right step. Most kinds either wait on an owner's event flow with
 * a callback, or make one wrapped API call and write the outcome into the owner's state.
 */
package app.welrobex.ui

import android.content.Context
import android.os.Bundle

import com.zalnemex.pokerx.data.model.CreateWelroBexHandResponse
import com.zalnemex.pokerx.data.model.GetWelroBexHandResponse
import com.zalnemex.pokerx.data.model.GetPokerAIHandResponse
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.UpdateWelroBexHandNotesResponse
import com.zalnemex.pokerx.data.model.UpdatePokerAIHandNotesResponse
import com.zalnemex.pokerx.data.model.request.CreateWelroBexHandRequest
import com.zalnemex.pokerx.data.model.request.UpdateWelroBexHandNotesRequest
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandNotesRequest

import app.coroutine.ApiCallContinuation
import app.api.ApiResult
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.ApiError
import app.api.SafeApiCall
import app.main.MainViewModel
import app.sessiontracker2.SessionTrackerViewModel3
import app.sessiontracker2.SessionTrackerViewModel5
import app.sessiontracker2.SessionDetailsViewModel
import app.sessiontracker2.TrackerSetupViewModel
import app.sessiontracker2.StreamEventHandler
import app.sessiontracker2.SessionTrackerSetupViewModel
import app.sessiontracker2.RecapStreamCollector
import app.poker.ui2.PokerAiViewModel
import app.poker.ui2.PokerAIAnalysisViewModel
import app.poker.ui2.PokerAiHandsViewModel
import app.poker.ui2.PokerAiHandRequest
import app.poker.ui2.IndexedThunk
import app.preflop.chart.PreflopChartViewModel
import app.odds.ui.StatsState
import app.odds.ui.GameState
import app.odds.ui.GameStateHandler
import app.poker.equity.CalcRequest
import app.poker.equity.EquityResult
import app.poker.equity.PokerBackgroundTask
import app.tasks.ApiSuspendTask
import app.welvaro.EventStreams
import app.welvaro.WelroBexHandsChanged
import app.welvaro.PokerAIHandUpdated
import app.profile.ProfileInputAction
import app.media.AnalyticsHolder
import app.format.FormatUtil
import app.json.JsonMaps
import app.logging.AppLogger
import app.util.StateErrors
import app.tournament.ui.ContextAdapter

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.JsonObject

/**
 * owner and argument are untyped so that one class can hold the inputs of every kind; each body
 * casts them back to the same types create already checked. owner is a var because kind 22
 * replaces it after construction with the value passed to create. Implementing the two-argument
 * function type lets callers run an instance as a plain function of a value and a completion.
 */
class ActionCoroutine(
    var owner: Any?,
    val argument: Any?,
    continuation: mk.c_2?,
    // Selects which coroutine body runs
    val kind: Int
) : ok.i_2(2, continuation), (Any?, Any?) -> Any? {

    /**
     * A fresh instance starts at 0. Bodies set label to 1 just before a call that may suspend, and
     * kind 19 also uses 2. A resume then knows which step's result it is receiving. Any value a
     * kind never sets sends the resume into the error branch.
     */
    var label: Int = 0

    /**
     * Builds a kind-22 template with owner left null. owner is filled on the new instance that
     * create builds from the value it receives, and invoke always goes through create, so the null
     * never reaches the body on that path.
     */
    constructor(fetcher: xa.n_2, continuation: mk.c_2?) : this(null, fetcher, continuation, 22)

    /**
     * Each kind pairs a fixed owner type with a fixed argument type; a mismatch fails with
     * ClassCastException here, before the body starts. Any kind outside 0..28 falls into the
     * StreamEventHandler case and is rebuilt as 29.
     */
    public override fun create(value: Any?, completion: mk.c_2): mk.c_2 {
        // Every kind except 22 ignores value. The new instance copies owner and argument from this
        // one and starts with label 0, so templates can be reused any number of times.
        return when (kind) {
            // Kinds 0 and 1 share the WelroBexState owner but take different arguments: 0 waits on
            // its events with the main view model, and 1 saves a hand from a
            // CreateWelroBexHandRequest.
            0 -> ActionCoroutine(owner as WelroBexState, argument as MainViewModel, completion, 0)
            1 -> ActionCoroutine(owner as WelroBexState, argument as CreateWelroBexHandRequest, completion, 1)
            2 -> ActionCoroutine(owner as WelroBexViewModel2, argument as MainViewModel, completion, 2)
            6 -> ActionCoroutine(owner as WelroBexViewModel, argument as MainViewModel, completion, 6)
            8 -> ActionCoroutine(owner as WelroBexViewModel, argument as String, completion, 8)
            11 -> ActionCoroutine(owner as GameStateHandler, argument as CalcRequest, completion, 11)
            12 -> ActionCoroutine(owner as PokerAIAnalysisViewModel, argument as MainViewModel, completion, 12)
            13 -> ActionCoroutine(owner as PokerAiViewModel, argument as MainViewModel, completion, 13)
            16 -> ActionCoroutine(owner as PokerAiHandsViewModel, argument as MainViewModel, completion, 16)
            17 -> ActionCoroutine(owner as PokerAiHandsViewModel, argument as Context, completion, 17)
            18 -> ActionCoroutine(owner as PokerAiHandsViewModel, argument as String, completion, 18)
            // Kind 19 is the only kind whose owner is a list; the body only checks whether that
            // list is empty and never reads its items.
            19 -> ActionCoroutine(owner as List<*>, argument as c1.h2_2, completion, 19)
            20 -> ActionCoroutine(owner as PreflopChartViewModel, argument as MainViewModel, completion, 20)
            21 -> ActionCoroutine(owner as PreflopChartViewModel, argument as Context, completion, 21)
            22 -> {
                // Kind 22 takes its response as the value passed to create, not from the creating
                // instance, so each invocation gets the value it was started with.
                val coroutine = ActionCoroutine(argument as xa.n_2, completion)
                coroutine.owner = value
                coroutine
            }
            23 -> ActionCoroutine(owner as SessionTrackerSetupViewModel, argument as MainViewModel, completion, 23)
            24 -> ActionCoroutine(owner as SessionTrackerViewModel3, argument as MainViewModel, completion, 24)
            25 -> ActionCoroutine(owner as SessionTrackerViewModel5, argument as MainViewModel, completion, 25)
            26 -> ActionCoroutine(owner as SessionDetailsViewModel, argument as MainViewModel, completion, 26)
            27 -> ActionCoroutine(owner as SessionDetailsViewModel, argument as SessionTrackerSessionModel, completion, 27)
            28 -> ActionCoroutine(owner as TrackerSetupViewModel, argument as MainViewModel, completion, 28)
            else -> ActionCoroutine(owner as StreamEventHandler, argument as MainViewModel, completion, 29)
        }
    }

    /**
     * p2 must be a completion of the expected type, or the cast throws before any body runs. The
     * value returned is the suspension marker, Unit, null after a bad label, or the built result
     * for kind 22.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every call builds a fresh instance through create and runs it at once; the receiver
        // itself is only a template and its label never moves.
        return (create(p1, p2 as mk.c_2) as ActionCoroutine).invokeSuspend(Unit)
    }

    /**
     * Each kind is a small state machine on label: 0 on first entry, 1 (or more) after a
     * suspension. Any other label means a resume with no matching suspension, which raises and
     * returns null.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Every step that can suspend returns this marker when it has not finished. Comparing
        // against it decides whether to return now and wait for a resume, or to carry on with the
        // value already in hand.
        val coroutineSuspended = nk.a_2.COROUTINE_SUSPENDED
        // The kind picks the branch; inside the branch, label picks whether this is the first
        // entry or a resume after the awaited step.
        when (kind) {
            0 -> {
                val state = owner as WelroBexState
                val viewModel = argument as MainViewModel
                // A nonzero label here can only legitimately be 1, meaning the flow wait has
                // already run and the body just needs to finish.
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Rethrows if the awaited step failed; otherwise the body simply completes.
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    // The callback given to the flow is a ProfileInputAction built from the main
                    // view model and 25. Kinds 2, 6 and 12 use the same class with 26, 27 and 29.
                    val flow = state.mainEvents
                    // label is set before the call, not after it. The call may resume this same
                    // instance later, and that resume must land in the label-1 branch; setting it
                    // afterwards would send the resume back to first entry.
                    label = 1
                    // Suspends until the flow collection ends; returning COROUTINE_SUSPENDED tells
                    // the caller the body will resume later with label 1.
                    if (flow.a(ProfileInputAction(viewModel, 25), this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // This is reached both when the flow call returned without suspending and on the
                // later resume, so the body ends the same way on either path.
                return Unit
            }
            1 -> {
                val state = owner as WelroBexState
                val request = argument as CreateWelroBexHandRequest
                // Assigned on exactly one of the two paths below: from the resume value, or from
                // the immediate return of safeApiCall.
                val response: ApiResult
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                    // On a resume, the outcome of the API call arrives as the result parameter
                    // instead of as a return value.
                    response = result as ApiResult
                } else {
                    km.d_2.f(result)
                    // The API call is wrapped so failures come back as ErrorResult rather than
                    // thrown, which is why no try block surrounds it.
                    val cont = ApiCallContinuation(state, request, null, 11)
                    label = 1
                    val out = SafeApiCall.safeApiCall(SafeApiCall, cont, this)
                    if (out == coroutineSuspended) return coroutineSuspended
                    response = out as ApiResult
                }
                // Saving is cleared and any old error dropped before the outcome is looked at, so
                // both success and failure leave the form idle.
                val saving = state.saving
                saving.k(null, false)
                state.saveError.j(null)
                if (response is ApiSuccess) {
                    // The success payload must be a CreateWelroBexHandResponse. Any other payload
                    // type throws here, after saving has already been cleared and the old error
                    // dropped.
                    val ok = (response as ApiSuccess).data as CreateWelroBexHandResponse
                    // The saved id is published before the change event, so listeners reacting to
                    // the event can already read it.
                    state.savedHandId.j(ok.hand.id)
                    EventStreams.events.q(WelroBexHandsChanged)
                    // Analytics are logged only on success, and only after both the id and the
                    // change event have been published.
                    AnalyticsHolder.analytics.logEvent("hand_recorded", null)
                }
                // Only ApiSuccess and ErrorResult are handled; any other result leaves just the
                // reset state above.
                if (response is ErrorResult) {
                    val error = (response as ErrorResult).error
                    // The raw error is logged with a tag naming the add-hand view model before a
                    // readable message, built with the state's context, is shown to the user.
                    AppLogger.instance.error(error, "[WelroBexAddHandViewModel] saveHand failed")
                    state.showError(FormatUtil.errorMessage(state.context, error))
                }
                return Unit
            }
            // Same flow wait as kind 0, but the owner is a WelroBexViewModel2 and the callback is
            // built with 26.
            2 -> {
                val state = owner as WelroBexViewModel2
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = state.mainEvents
                    val cb = ProfileInputAction(argument as MainViewModel, 26)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Same flow wait again, this time on WelroBexViewModel with the callback built from
            // 27.
            6 -> {
                val state = owner as WelroBexViewModel
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = state.mainEvents
                    val cb = ProfileInputAction(argument as MainViewModel, 27)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Loads one hand. The String argument goes, together with the state, null and 1, into
            // a WelroBexHandCall, which safeApiCall then drives.
            8 -> {
                val state = owner as WelroBexViewModel
                val response: ApiResult
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                    response = result as ApiResult
                } else {
                    km.d_2.f(result)
                    val cont = WelroBexHandCall(state, argument as String, null, 1)
                    label = 1
                    val out = SafeApiCall.safeApiCall(SafeApiCall, cont, this)
                    if (out == coroutineSuspended) return coroutineSuspended
                    response = out as ApiResult
                }
                // Unlike kind 1, nothing is reset before the outcome is checked. A failure leaves
                // the previous selected hand and loaded flag exactly as they were.
                if (response is ApiSuccess) {
                    val ok = (response as ApiSuccess).data as GetWelroBexHandResponse
                    // The hand is stored before the loaded flag flips, so observers of the flag
                    // never see the old hand.
                    state.selectedHand.j(ok.hand)
                    val loaded = state.selectedHandLoaded
                    loaded.k(null, true)
                }
                if (response is ErrorResult) {
                    val error = (response as ErrorResult).error
                    AppLogger.instance.error(error, "[WelroBexViewModel] loadSelectedHand failed")
                    // Failures here go to the state's errors holder, whereas kind 1 calls
                    // showError.
                    state.errors.j(FormatUtil.errorMessage(state.context, error))
                }
                return Unit
            }
            11 -> {
                val state = owner as GameStateHandler
                // calculating is read before the try so that both catch clauses, as well as the
                // success path, can turn it off.
                val loading = state.calculating
                // Unlike the other bodies, this one shares the try block between first entry and
                // resume, so the same catch clauses cover both paths.
                val resuming = label != 0
                // Only label 1 is a valid resume; any other nonzero label stops here, before the
                // try, so the catch clauses never see that error.
                if (resuming && label != 1) {
                    StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (!resuming) {
                    km.d_2.f(result)
                }
                try {
                    val value: Any?
                    if (resuming) {
                        km.d_2.f(result)
                        value = result
                    } else {
                        // The calculator and the request go into a PokerBackgroundTask together
                        // with a GameState built from this handler and 5.
                        val calculator = state.calculator
                        val request = argument as CalcRequest
                        label = 1
                        // Runs the equity calculation through c0_2.D with the m0_2 dispatcher
                        // argument; label is set to 1 first so a resume lands in the resuming
                        // branch with the result.
                        value = kl.c0_2.D(
                            kl.m0_2.a,
                            PokerBackgroundTask(request, calculator, zk.e_2.d, GameState(state, 5), null, 0),
                            this
                        )
                        if (value == coroutineSuspended) return coroutineSuspended
                    }
                    // On a resume the value came through result, and on a direct return it came
                    // from the call; both are handled the same way from here.
                    val equity = value as EquityResult
                    state.equity.j(equity)
                    // Calculating is switched off only after the new equity is stored, so anything
                    // that sees the flag go false can already read the new result.
                    loading.k(null, false)
                    // Casts the current UI state to StatsState; the game name goes into the
                    // analytics bundle.
                    val game = (state.uiState.getValue() as StatsState).game
                    val analytics = AnalyticsHolder.analytics
                    val bundle = Bundle()
                    bundle.putString("game", game)
                    analytics.logEvent("odds_calculated", bundle)
                } catch (e: CancellationException) {
                    loading.k(null, false)
                    throw e
                } catch (e: Exception) {
                    AppLogger.instance.error(e, "[OddsCalculatorViewModel] equity computation failed")
                    loading.k(null, false)
                }
                return Unit
            }
            // Flow wait on the PokerAIAnalysisViewModel owner's main events, using the
            // ProfileInputAction callback with 29.
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as PokerAIAnalysisViewModel).mainEvents
                    val cb = ProfileInputAction(argument as MainViewModel, 29)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // From here on, the flow waits use IndexedThunk. This kind passes 0, and kinds 16, 20,
            // 23, 24, 25, 26, 28 and the final body pass 1 through 8 in that order.
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as PokerAiViewModel).mainEvents
                    val cb = IndexedThunk(argument as MainViewModel, 0)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as PokerAiHandsViewModel).mainEvents
                    val cb = IndexedThunk(argument as MainViewModel, 1)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Waits on contextEvents instead of mainEvents, with a ContextAdapter built from the
            // Android Context and 10. Kind 21 does the same for the preflop chart with 11.
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as PokerAiHandsViewModel).contextEvents
                    val cb = ContextAdapter(argument as Context, 10)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Mirrors kind 8 for the poker AI hands owner. The String argument goes into a
            // PokerAiHandRequest, and failures are logged under a PokerAIViewModel tag.
            18 -> {
                val state = owner as PokerAiHandsViewModel
                val response: ApiResult
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                    response = result as ApiResult
                } else {
                    km.d_2.f(result)
                    val cont = PokerAiHandRequest(state, argument as String, null, 1)
                    label = 1
                    val out = SafeApiCall.safeApiCall(SafeApiCall, cont, this)
                    if (out == coroutineSuspended) return coroutineSuspended
                    response = out as ApiResult
                }
                if (response is ApiSuccess) {
                    val ok = (response as ApiSuccess).data as GetPokerAIHandResponse
                    // Hand first, then the loaded flag, so readers of the flag see the new hand.
                    state.selectedHand.j(ok.hand)
                    val loaded = state.selectedHandLoaded
                    loaded.k(null, true)
                }
                if (response is ErrorResult) {
                    val error = (response as ErrorResult).error
                    AppLogger.instance.error(error, "[PokerAIViewModel] loadSelectedHand failed")
                    state.errors.j(FormatUtil.errorMessage(state.context, error))
                }
                return Unit
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means the final call already ran; resuming there only rethrows a
                        // failure carried in result and then finishes.
                        if (label == 2) {
                            km.d_2.f(result)
                            return Unit
                        }
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After the delay resumes with label 1, execution falls through to the index
                    // read, exactly as the direct path does when the delay returns at once.
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    // An empty list skips both the delay and the call, so nothing is done for zero
                    // items.
                    if ((owner as List<*>).isEmpty()) return Unit
                    label = 1
                    // Waits 50 ms before reading the index, giving the host time to settle before
                    // the index is taken.
                    if (kl.c0_2.i(50L, this) == coroutineSuspended) return coroutineSuspended
                }
                val host = argument as c1.h2_2
                // The index is read after the delay, not before, so it reflects any change made
                // during the wait.
                val index = host.e.j()
                // label becomes 2 before the final call, so a resume after it finishes the body
                // instead of repeating the read and the call.
                label = 2
                if (c1.h2_2.f(host, index, this) == coroutineSuspended) return coroutineSuspended
                // Both the direct return here and the label-2 resume end with Unit.
                return Unit
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as PreflopChartViewModel).mainEvents
                    val cb = IndexedThunk(argument as MainViewModel, 2)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as PreflopChartViewModel).contextEvents
                    val cb = ContextAdapter(argument as Context, 11)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Unlike the other kinds, this body returns a built result rather than Unit. Its input
            // comes from owner, which create set from the value passed to invoke.
            22 -> {
                val fetcher = argument as xa.n_2
                val response: xa.r_2
                val source: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On a resume, owner still holds the response that was stored just before
                    // suspending.
                    response = owner as xa.r_2
                    km.d_2.f(result)
                    source = result
                } else {
                    km.d_2.f(result)
                    response = owner as xa.r_2
                    // The body field is read only on first entry; the resume path never reads it
                    // again.
                    val body = response.e
                    // A response with no body cannot be decoded; this raises and the body ends
                    // with null.
                    if (body == null) {
                        StateErrors.raise("body == null")
                        return null
                    }
                    // owner holds the response across the suspension so the resume branch can
                    // rebuild the mime type from it.
                    owner = response
                    label = 1
                    // The fetcher and the non-null body are passed to xa.n_2.b. Its result is
                    // either the suspension marker or the source used below.
                    source = xa.n_2.b(fetcher, body, this)
                    if (source == coroutineSuspended) return coroutineSuspended
                }
                // The value from either path must cast to oa.r_2, and it becomes the first part of
                // the returned result.
                val imageSource = source as oa.r_2
                // The mime type is derived from the fetcher's a field and the response's d.a(),
                // after the body has been read.
                val mimeType = xa.n_2.f(fetcher.a, response.d.a())
                // Results from this path are tagged with the NETWORK source.
                return qa.i_2(imageSource, mimeType, oa.i_2.NETWORK)
            }
            // Flow wait on the SessionTrackerSetupViewModel owner's main events with the
            // IndexedThunk callback built from 3.
            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as SessionTrackerSetupViewModel).mainEvents
                    val cb = IndexedThunk(argument as MainViewModel, 3)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Same wait on SessionTrackerViewModel3 with 4.
            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as SessionTrackerViewModel3).mainEvents
                    val cb = IndexedThunk(argument as MainViewModel, 4)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Same wait on SessionTrackerViewModel5 with 5.
            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as SessionTrackerViewModel5).mainEvents
                    val cb = IndexedThunk(argument as MainViewModel, 5)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Same wait on SessionDetailsViewModel with 6.
            26 -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as SessionDetailsViewModel).mainEvents
                    val cb = IndexedThunk(argument as MainViewModel, 6)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Same wait on TrackerSetupViewModel with 7.
            28 -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as TrackerSetupViewModel).mainEvents
                    val cb = IndexedThunk(argument as MainViewModel, 7)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            else -> {
                // Any kind without its own branch above runs this body. It casts owner to
                // StreamEventHandler and waits on its main events with the IndexedThunk callback
                // built from 8.
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val flow = (owner as StreamEventHandler).mainEvents
                    val cb = IndexedThunk(argument as MainViewModel, 8)
                    label = 1
                    if (flow.a(cb, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
        }
    }

}
