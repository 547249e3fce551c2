/*
 * Flow collector that answers each emitted event by telling the settings view model to reload its
 * settings, then returns Unit without suspending.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.welvaro.NoOpUiEvent;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventHandler implements FlowCollector {
    public final int kind;
    public final SettingsViewModel viewModel;

    public EventHandler(SettingsViewModel settingsViewModel, int i) {
        this.kind = i;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SettingsViewModel settingsViewModel = this.viewModel;
        // Kind 0 and every other kind do the same thing; the cast throws ClassCastException for
        // any non-null value that is not a NoOpUiEvent.
        switch (this.kind) {
            case 0:
                NoOpUiEvent event = (NoOpUiEvent) obj;
                settingsViewModel.loadSettings();
                return Unit.INSTANCE;
            default:
                NoOpUiEvent event2 = (NoOpUiEvent) obj;
                settingsViewModel.loadSettings();
                return Unit.INSTANCE;
        }
    }
}
