/*
 * Turns a kind number into a single boolean write on one of SessionEntryViewModel's state flows,
 * so one no-argument callback class can cover many toggles. Kinds 0 to 3 set isChecked, isVisible,
 * isValid and hasPending to false. Kinds 4 to 8 set hasPending, isChecked, isEnabled, isValid and
 * isVisible to true. Any other kind sets isEnabled to false.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlagSetter implements Function0 {
    /**
     * Fixed at construction and read on each invoke to pick the branch. Nothing checks its range.
     */
    public final int kind;
    public final SessionEntryViewModel viewModel;

    public FlagSetter(SessionEntryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableStateFlow flow = this.viewModel.isChecked;
                // getClass() throws NullPointerException when the field is null, so a missing flow
                // fails before setValue is reached. Every branch below uses the same guard.
                flow.getClass();
                flow.setValue(false);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableStateFlow flow = this.viewModel.isVisible;
                flow.getClass();
                flow.setValue(false);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableStateFlow flow = this.viewModel.isValid;
                flow.getClass();
                flow.setValue(false);
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow flow = this.viewModel.hasPending;
                flow.getClass();
                flow.setValue(false);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableStateFlow flow = this.viewModel.hasPending;
                flow.getClass();
                flow.setValue(true);
                return Unit.INSTANCE;
            }
            case 5: {
                MutableStateFlow flow = this.viewModel.isChecked;
                flow.getClass();
                flow.setValue(true);
                return Unit.INSTANCE;
            }
            case 6: {
                MutableStateFlow flow = this.viewModel.isEnabled;
                flow.getClass();
                flow.setValue(true);
                return Unit.INSTANCE;
            }
            case 7: {
                MutableStateFlow flow = this.viewModel.isValid;
                flow.getClass();
                flow.setValue(true);
                return Unit.INSTANCE;
            }
            case 8: {
                MutableStateFlow flow = this.viewModel.isVisible;
                flow.getClass();
                flow.setValue(true);
                return Unit.INSTANCE;
            }
            // Kind 9 lands here, and so do negative or larger kinds. Any unlisted kind therefore
            // turns isEnabled off instead of throwing.
            default: {
                MutableStateFlow flow = this.viewModel.isEnabled;
                flow.getClass();
                flow.setValue(false);
                return Unit.INSTANCE;
            }
        }
    }
}
