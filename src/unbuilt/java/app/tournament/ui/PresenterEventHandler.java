/*
 * Collects values from a flow and forwards each one to the main view model. The kind chosen at
 * construction decides how the value is read and which method it drives. Most kinds treat the
 * value as a query string for onQueryChanged. Others handle UI events, a clamped integer counter
 * in navigateToUserFollows, a loading toggle, a comment sort choice, retry or refresh, and every
 * branch returns Unit directly.
 */
package app.tournament.ui;

import app.coroutines.Continuation;
import app.flow.FlowCollector;
import app.flow.MutableStateFlow;
import app.main.MainViewModel;
import app.welvaro.CancelEvent;
import app.welvaro.NoOpUiEvent;
import app.welvaro.RetryEvent;
import app.welvaro.UiEvent;
import app.posts.CommentState;

import kotlin.Unit;

public final class PresenterEventHandler implements FlowCollector {
    public final int kind;
    public final MainViewModel presenter;

    public PresenterEventHandler(MainViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object emit(Object query, Continuation continuation) {
        Unit unit;
        MainViewModel presenter;
        switch (this.kind) {
            case 0:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 1:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 2:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 3:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 4:
                // Kind 4 accepts any UiEvent: a no-op event reloads the current user from the
                // session, retry and cancel events call the matching handlers, and any other event
                // type is ignored.
                UiEvent state = (UiEvent) query;
                presenter = this.presenter;
                if (state instanceof NoOpUiEvent) {
                    presenter.currentUser.setValue(presenter.userSession.getCurrentUser());
                } else if (state instanceof RetryEvent) {
                    presenter.onRetry();
                } else if (state instanceof CancelEvent) {
                    presenter.onCancel();
                }
                unit = Unit.INSTANCE;
                break;
            case 5:
                // Kind 5 casts to NoOpUiEvent, so any other event type throws, and then refreshes
                // the current user the same way as kind 4.
                NoOpUiEvent emit = (NoOpUiEvent) query;
                presenter = this.presenter;
                presenter.currentUser.setValue(presenter.userSession.getCurrentUser());
                unit = Unit.INSTANCE;
                break;
            case 6:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 7:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 8:
                int entryId = ((Number) query).intValue();
                MutableStateFlow mutableStateFlow = this.presenter.navigateToUserFollows;
                // Negative ids are clamped to zero before the write: -3 stores 0, 0 stores 0 and 5
                // stores 5.
                Integer newValue = entryId < 0 ? 0 : entryId;
                mutableStateFlow.getClass();
                mutableStateFlow.updateState(null, newValue);
                unit = Unit.INSTANCE;
                break;
            case 9:
                MutableStateFlow mutableStateFlow2 = this.presenter.navigateToUserFollows;
                int value = ((Number) mutableStateFlow2.getValue()).intValue();
                // Decrements only above zero, so the counter never goes negative: 3 becomes 2, 1
                // becomes 0, and at 0 nothing is written. The emitted value is not read in this
                // branch.
                if (value > 0) {
                    value--;
                    mutableStateFlow2.updateState(null, value);
                }
                unit = Unit.INSTANCE;
                break;
            case 10:
                MutableStateFlow mutableStateFlow3 = this.presenter.navigateToUserFollows;
                // Kind 10 resets the counter to zero, whatever value was emitted.
                Integer value2 = 0;
                mutableStateFlow3.getClass();
                mutableStateFlow3.updateState(null, value2);
                unit = Unit.INSTANCE;
                break;
            case 11:
                // Unboxing the emitted Boolean makes null throw NullPointerException; true starts
                // loading through the static helper and false ends it.
                if ((Boolean) query) {
                    MainViewModel.startLoading(this.presenter);
                } else {
                    this.presenter.endLoading();
                }
                unit = Unit.INSTANCE;
                break;
            case 12:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 13:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 14:
                // Kinds 14 and 16 ignore the emitted value and only retry; kinds 25, 27 and the
                // default ignore it and refresh.
                this.presenter.onRetry();
                unit = Unit.INSTANCE;
                break;
            case 15:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 16:
                this.presenter.onRetry();
                unit = Unit.INSTANCE;
                break;
            case 17:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 18:
                // Kind 18 passes the string to onSelected instead of onQueryChanged.
                this.presenter.onSelected((String) query);
                unit = Unit.INSTANCE;
                break;
            case 19:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 20:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 21:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 22:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 23:
                // The emitted number is an index into CommentState.ALL, so 1 picks its second
                // entry. The sort is written to feedSort only when it differs from the value in
                // feedSortFlow, so emitting the current choice again causes no write.
                CommentState newValue2 = (CommentState) CommentState.ALL.get(((Number) query).intValue());
                MainViewModel presenter2 = this.presenter;
                if (presenter2.feedSortFlow.getValue() != newValue2) {
                    presenter2.feedSort.setValue(newValue2);
                }
                unit = Unit.INSTANCE;
                break;
            case 24:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 25:
                this.presenter.refresh();
                unit = Unit.INSTANCE;
                break;
            case 26:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            case 27:
                this.presenter.refresh();
                unit = Unit.INSTANCE;
                break;
            case 28:
                this.presenter.onQueryChanged((String) query);
                unit = Unit.INSTANCE;
                break;
            default:
                this.presenter.refresh();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
