/*
 * Defines a Compose content lambda that is told which section to draw by an index set at
 * construction. When invoked with a composer and changed flags, index 4 draws the session tracker
 * screen from the main and tracker view models, and any other index draws nothing.
 */
package app.sessiontracker2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import app.chat.CommentDetailsScreen;
import app.main.MainViewModel;
import app.welvaro.PokerAiMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSectionContent implements Function2 {
        public final int index;
        public final MainViewModel mainViewModel;
        public final SessionTrackerViewModel2 viewModel;

        // Ignores the given index and always shows the tracker screen (index 4).
        public ComposableSectionContent(MainViewModel mainViewModel, SessionTrackerViewModel2 sessionTrackerViewModel2, int ignoredIndex) {
            this.index = 4;
            this.mainViewModel = mainViewModel;
            this.viewModel = sessionTrackerViewModel2;
        }

        /**
         * Unlike the other constructor, this one keeps the index it is given; the byte parameter
         * only tells the two constructors apart.
         */
        public ComposableSectionContent(MainViewModel mainViewModel, SessionTrackerViewModel2 sessionTrackerViewModel2, int i, byte b) {
            this.index = i;
            this.mainViewModel = mainViewModel;
            this.viewModel = sessionTrackerViewModel2;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            Unit unit = Unit.INSTANCE;
            switch (this.index) {
                case 4:
                    ((Integer) obj2).getClass();
                    // The screen reads both view models and receives the flags that
                    // updateChangedFlags derives from 1.
                    SessionTrackerComposables.sessionTrackerScreen(this.mainViewModel, this.viewModel, composer, ComposeUpdater.updateChangedFlags(1));
                    return unit;
                // The other cases and the else wait in src/unbuilt/java.
                default:
                    // Any index other than 4 draws nothing and returns Unit without touching the
                    // composer.
                    return Unit.INSTANCE;
            }
        }
    }
