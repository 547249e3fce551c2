/*
 * Runs one of two suspend bodies, picked by caseIndex: case 2 starts match follow-up work, and the
 * default case handles a currency switch for the session tracker price. invoke builds a fresh
 * instance through create and runs invokeSuspend on it with Unit. Each run therefore gets its own
 * copy of the captured references. In case 2, the value passed to create becomes the coroutine
 * scope, and two child coroutines are launched in it. In the default case, the typed main price is
 * rescaled from the previous currency's rate to the selected one, and the selection callback then
 * receives the new code.
 */
package app.core;

import android.graphics.Bitmap;
import android.webkit.WebView;

import app.chat.MultiBodyCoroutine;

import checks.ResultHelper;

import com.zalnemex.pokerx.data.model.Coordinate2D;
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.TournamentResult;

import concurrency.CoroutineLauncher;
import concurrency.CoroutineScope;
import concurrency.CoroutineStart;

import coroutines.Continuation;

import dispatch.ClassificationResult;
import dispatch.ResultAction;

import flows.MutableStateFlow;

import intrinsics.CoroutineSingletons;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import matches.MatchViewModel;

import app.ui.NumberUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sessiontracker2.SessionTrackerComposables;
import app.sessiontracker2.SessionTrackerViewModel2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import suspending.SuspendLambda;

import app.tasks.MatchData;

import app.tournament.ui.TournamentResultsKt;

/**
 * One class serves four suspend actions, chosen by caseIndex: 0 uploads a bitmap, 1 pushes map
 * pins, 2 launches match work, 3 converts the price on currency change. The fields mean different
 * things in each case.
 */
public final class SuspendActionContinuation extends SuspendLambda implements Function2
{
    /**
     * In case 2 this is the ClassificationResult handed to ResultAction. In the default case it is
     * the newly selected currency code, which may be null.
     */
    public final Object arg2;

    /**
     * In case 2 this is the MatchData for the second launched job. In the default case it is the
     * MutableState that holds the currently selected currency model.
     */
    public final Object arg3;

    /**
     * Not final, because create assigns it after construction in case 2, where it becomes the
     * CoroutineScope. In the default case it is the SessionTrackerViewModel2 whose price flow and
     * rate map are used.
     */
    public Object receiver;

    /**
     * Value 2 picks the match branch in create, invoke and invokeSuspend; every other value
     * reaches their default branches.
     */
    public final int caseIndex;

    /**
     * The MatchViewModel in case 2. In the default case, the Function1 that receives the selected
     * code at the end of invokeSuspend.
     */
    public final Object arg1;

    public SuspendActionContinuation(String selectedCode, SessionTrackerViewModel2 viewModel, Function1 onSelected, MutableState currencyState, Continuation completion)
    {
        // The 2 passed up matches the two arguments that invoke receives: the create value and the
        // completion.
        super(2, completion);
        // Case 3 is the default branch in create and invokeSuspend.
        this.caseIndex = 3;
        this.arg2 = selectedCode;
        this.receiver = viewModel;
        this.arg1 = onSelected;
        this.arg3 = currencyState;
    }

    /**
     * Returns a new instance bound to the given completion. The captured fields are passed on as
     * the same references, not copied objects.
     */
    @Override
    public Continuation create(Object value, Continuation completion)
    {
        switch (caseIndex) {
            case 2: {
                SuspendActionContinuation ac = new SuspendActionContinuation((MatchViewModel) this.arg1, (ClassificationResult) this.arg2, (MatchData) this.arg3, completion);
                // Case 2 takes its coroutine scope from the create argument, not from the captured
                // fields.
                ac.receiver = value;
                return ac;
            }
            default: {
                // The default branch passes receiver back as the view model and ignores value, so
                // the create argument has no effect on this case.
                return new SuspendActionContinuation((String) this.arg2, (SessionTrackerViewModel2) this.receiver, (Function1) this.arg1, (MutableState) this.arg3, completion);
            }
        }
    }

    /**
     * Both branches do the same work: build an instance with p2 as its completion, then run its
     * body with Unit as the resumed result, which yields Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 2: return ((SuspendActionContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default: return ((SuspendActionContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        try {
            switch(caseIndex) {
                case 2: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultHelper.throwOnFailure(result);
                    // The scope comes from the create argument, so invoking with a value that is
                    // not a CoroutineScope fails here with ClassCastException.
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    CoroutineStart start = CoroutineStart.DEFAULT;
                    MatchViewModel vm = (MatchViewModel) this.arg1;
                    // Both jobs start in the same scope and run concurrently; neither waits for
                    // the other.
                    CoroutineLauncher.launch(scope, null, new ResultAction(vm, (ClassificationResult) this.arg2, null, 0), 1);
                    CoroutineLauncher.launch(scope, null, new MultiBodyCoroutine(vm, (MatchData) this.arg3, null, 26), 1);
                    // Returns without waiting for either launched job.
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultHelper.throwOnFailure(result);
                    String selectedCode = (String) this.arg2;
                    State currencyState = (MutableState) this.arg3;
                    List standardColumns = SessionTrackerComposables.standardColumns;
                    String previousCode = null;
                    // The state is read before arg1 is invoked, so nothing that callback changes
                    // is seen here. A null model leaves previousCode null and skips conversion.
                    SessionTrackerCurrencyModel current = (SessionTrackerCurrencyModel) currencyState.getValue();
                    if (current != null) {
                        previousCode = current.code;
                    }
                    // Conversion runs only when both codes exist and differ; switching from or to
                    // no currency keeps the typed price.
                    if (selectedCode != null && previousCode != null && !selectedCode.equals(previousCode)) {
                        SessionTrackerViewModel2 viewModel = (SessionTrackerViewModel2) this.receiver;
                        MutableStateFlow mainPriceFlow = viewModel.mainPriceInput;
                        if (!selectedCode.equals(previousCode)) {
                            // toLongOrNull accepts only a whole number, so a price typed as 12.5
                            // also reads as null and then as 0.
                            Long mainPrice = StringsKt.toLongOrNull((String) mainPriceFlow.getValue());
                            long mPrice;
                            if (mainPrice != null) {
                                mPrice = mainPrice;
                            } else {
                                mPrice = 0L;
                            }
                            // An empty or non-numeric price reads as 0 and is left unchanged.
                            if (mPrice != 0L) {
                                // If either code is missing from currencyRates, the typed price
                                // stays as it is; both rates must be present before anything is
                                // written.
                                SessionTrackerCurrencyModel selected = (SessionTrackerCurrencyModel) ((Map) viewModel.currencyRates).get(selectedCode);
                                if (selected != null) {
                                    double selectedRate = selected.rate;
                                    SessionTrackerCurrencyModel previous = (SessionTrackerCurrencyModel) ((Map) viewModel.currencyRates).get(previousCode);
                                    if (previous != null) {
                                        double previousRate = previous.rate;
                                        // A zero or negative target rate would divide by zero or
                                        // flip the sign, so the price is kept.
                                        if (!(selectedRate <= 0.0)) {
                                            // Converts by rate ratio: price 100 with previous rate
                                            // 2.0 and selected rate 4.0 becomes 50.
                                            mainPriceFlow.setValue(String.valueOf(NumberUtils.roundToLong(previousRate / selectedRate * mPrice)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ((Function1) this.arg1).invoke(selectedCode);
                    // The callback above runs on every path, whether or not the price was
                    // converted, and it receives the code even when that code is null.
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from either body, including a ClassCastException from a mismatched
            // field, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor for cases 0 and 1; the slot order is receiver, arg1, arg2, arg3.
     */
    public SuspendActionContinuation(Object arg, Object arg2, Object arg3, Object arg4, Continuation completion, int isInstance) {
        // isInstance is stored as caseIndex, so this is the only constructor that can set a value
        // other than 2 or 3.
        super(2, completion);
        this.caseIndex = isInstance;
        this.receiver = arg;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.arg3 = arg4;
    }

    /**
     * Leaves receiver unset; create fills it from its argument.
     */
    public SuspendActionContinuation(MatchViewModel vm, ClassificationResult resultLabel, MatchData data, Continuation completion) {
        // An instance built directly with this constructor has a null receiver until create sets
        // it.
        super(2, completion);
        this.caseIndex = 2;
        this.arg1 = vm;
        this.arg2 = resultLabel;
        this.arg3 = data;
    }

    // passes checked exceptions (JSON building) through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the original throwable unwrapped; the declared return exists only so callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
