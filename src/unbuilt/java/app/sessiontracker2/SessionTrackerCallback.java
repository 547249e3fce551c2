/*
 * Routes UI events to SessionTrackerViewModel2 through one Function1 whose kind picks the handler,
 * and each case casts the argument to the type it expects. Cases 0 to 5 handle a picked Uri, a
 * tab, a currency, a game type, a string for the loading flag, and a setting. Kinds 6 and above
 * reach the default, which handles the importing flag. Cases 0 and 5 also launch coroutines in the
 * view model's scope, and every case returns Unit.
 */
package app.sessiontracker2;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.actions.SuspendActionRunner;
import app.flow.mapping.CacheLoadCoroutine;
import app.welvaro.GameType2;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerSetting;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import flow.ValueFlow;

public final class SessionTrackerCallback implements Function1 {
    public final int kind;
    public final SessionTrackerViewModel2 viewModel;

    public SessionTrackerCallback(SessionTrackerViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Uri uri = (Uri) obj;
                // A null Uri leaves every piece of state untouched.
                if (uri != null) {
                    SessionTrackerViewModel2 viewModel = this.viewModel;
                    ValueFlow pickedUri = viewModel.pickedUri;
                    // getClass() here only forces a NullPointerException when the flow is null,
                    // before update runs.
                    pickedUri.getClass();
                    pickedUri.update(null, uri);
                    SessionTrackerViewModel2.showFirstTimeSetup(viewModel);
                    // The Uri is stored and showFirstTimeSetup is called before this load is
                    // launched with the Uri and true.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new CacheLoadCoroutine(viewModel, uri, true, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SessionTab it = (SessionTab) obj;
                SessionTrackerViewModel2 viewModel = this.viewModel;
                viewModel.selectedTab.setValue(it);
                // loadSelectedTab runs on every call, even when the same tab is chosen again,
                // since no equality check guards it.
                viewModel.loadSelectedTab();
                return Unit.INSTANCE;
            }
            case 2: {
                SessionTrackerCurrencyModel it = (SessionTrackerCurrencyModel) obj;
                SessionTrackerViewModel2 viewModel = this.viewModel;
                viewModel.selectedCurrency.setValue(it);
                return Unit.INSTANCE;
            }
            case 3: {
                GameType2 it = (GameType2) obj;
                SessionTrackerViewModel2 viewModel = this.viewModel;
                ValueFlow gameTypeState = viewModel.gameTypeState;
                gameTypeState.getClass();
                gameTypeState.update(null, it);
                // Switching game type also clears both pickedUri and pickedFileName to null.
                viewModel.pickedUri.setValue(null);
                viewModel.pickedFileName.setValue(null);
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) obj;
                SessionTrackerViewModel2 viewModel = this.viewModel;
                ValueFlow loadingState = viewModel.loadingState;
                // loadingState goes false whatever arrives. A non-null string becomes errorMessage
                // and sets errorShown to true, while null only clears the flag.
                loadingState.update(null, Boolean.FALSE);
                if (str != null) {
                    viewModel.errorMessage.setValue(str);
                    ValueFlow errorShown = viewModel.errorShown;
                    errorShown.update(null, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SessionTrackerSetting it = (SessionTrackerSetting) obj;
                SessionTrackerViewModel2 viewModel = this.viewModel;
                // The launch only schedules SuspendActionRunner with the setting and 21, so
                // savingState below turns false right after launch returns, not from inside that
                // coroutine.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new SuspendActionRunner(viewModel, it, null, 21), 3);
                ValueFlow savingState = viewModel.savingState;
                savingState.getClass();
                savingState.update(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                SessionTrackerViewModel2 viewModel = this.viewModel;
                ValueFlow importingState = viewModel.importingState;
                // Mirrors case 4 but clears importingState, and it also runs for any negative
                // kind.
                importingState.update(null, Boolean.FALSE);
                if (str != null) {
                    viewModel.errorMessage.setValue(str);
                    ValueFlow errorShown = viewModel.errorShown;
                    errorShown.update(null, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
