/*
 * Forwards values from a flow to MainViewModel, with index choosing the action. String values
 * become showMessage calls. Unit values trigger navigateBack alone, navigateBack followed by
 * refresh, or reload. emit returns Unit.INSTANCE directly and never suspends, so each value is
 * handled before the collector accepts the next one.
 */
package app.profile;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Each index expects one element type. Pairing an index with a flow of the other type fails at the
 * cast in emit with ClassCastException.
 */
public final class ProfileInputAction implements FlowCollector {
    /**
     * Values 0 to 28 have their own cases. Any other value, including a negative one, takes the
     * default showMessage branch.
     */
    public final int index;
    public final MainViewModel viewModel;

    public ProfileInputAction(MainViewModel mainViewModel, int i) {
        this.index = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Mapping: indexes 1, 3, 5 and 7 only navigate back; 11, 13, 15, 17 and 21 navigate back
        // and then refresh; 19 reloads. Every other index, including the default, shows the
        // emitted String.
        switch (this.index) {
            case 0:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The cast result is not used further, but the cast still throws if the
                    // emitted element is not Unit.
                    Unit unit = (Unit) obj;
                    this.viewModel.navigateBack();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Unit unit = (Unit) obj;
                    this.viewModel.navigateBack();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Unit unit = (Unit) obj;
                    this.viewModel.navigateBack();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Unit unit = (Unit) obj;
                    this.viewModel.navigateBack();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Unit unit = (Unit) obj;
                    // Back navigation runs before refresh, so the refresh happens after the back
                    // stack has already been popped.
                    MainViewModel mainViewModel = this.viewModel;
                    mainViewModel.navigateBack();
                    mainViewModel.refresh();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Unit unit = (Unit) obj;
                    MainViewModel mainViewModel = this.viewModel;
                    mainViewModel.navigateBack();
                    mainViewModel.refresh();
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Unit unit = (Unit) obj;
                    MainViewModel mainViewModel = this.viewModel;
                    mainViewModel.navigateBack();
                    mainViewModel.refresh();
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Unit unit = (Unit) obj;
                    MainViewModel mainViewModel = this.viewModel;
                    mainViewModel.navigateBack();
                    mainViewModel.refresh();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Unit unit = (Unit) obj;
                    // Unlike the other Unit cases, this one stays on the current screen and only
                    // calls reload.
                    this.viewModel.reload();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Unit unit = (Unit) obj;
                    MainViewModel mainViewModel = this.viewModel;
                    mainViewModel.navigateBack();
                    mainViewModel.refresh();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // An index above 28 or below 0 lands here and treats the element as a String
                    // message.
                    this.viewModel.showMessage((String) obj);
                    return Unit.INSTANCE;
                }
        }
    }
}
