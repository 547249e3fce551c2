/*
 * Wraps a callback in a no-argument action that, when invoked, sends the latest session details to
 * the main view model's draft user and marks posting as allowed. The details state and view model
 * are held by reference from the caller, so each call sees their current contents.
 */
package app.sessiontracker2;

import androidx.compose.runtime.MutableState;
import app.main.MainViewModel;
import app.session.model.SessionTrackerSessionDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the callback, then publishes the current details and enables posting; both indexes do the
 * same.
 */
public final class ToggleAndPublishAction implements Function0 {
        /**
         * Only picks the switch branch: 0 takes the first case and every other value, negative
         * included, takes the default.
         */
        public final int index;
        public final Function0 callback;
        public final MainViewModel mainViewModel;
        /**
         * Read on each invoke rather than at construction, so the value posted is whatever the
         * state holds at that moment.
         */
        public final MutableState detailsState;

        public ToggleAndPublishAction(Function0 function0, MainViewModel mainViewModel, MutableState mutableState, int i) {
            this.index = i;
            this.callback = function0;
            this.mainViewModel = mainViewModel;
            this.detailsState = mutableState;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            MainViewModel mainViewModel = this.mainViewModel;
            Unit unit = Unit.INSTANCE;
            switch (this.index) {
                case 0:
                    // The callback runs before the details are read, so any state it changes is
                    // included in what is posted.
                    this.callback.invoke();
                    SessionTrackerSessionDetails sessionTrackerSessionDetails = (SessionTrackerSessionDetails) this.detailsState.getValue();
                    mainViewModel.draftUser.post(sessionTrackerSessionDetails);
                    // The flag is set only after the post call returns.
                    mainViewModel.canPost.setValue(null, Boolean.TRUE);
                    return unit;
                default:
                    this.callback.invoke();
                    SessionTrackerSessionDetails sessionTrackerSessionDetails2 = (SessionTrackerSessionDetails) this.detailsState.getValue();
                    mainViewModel.draftUser.post(sessionTrackerSessionDetails2);
                    mainViewModel.canPost.setValue(null, Boolean.TRUE);
                    return unit;
            }
        }
    }
