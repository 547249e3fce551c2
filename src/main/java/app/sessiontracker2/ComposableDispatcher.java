/*
 * Wraps one of the composable section calls in SessionTrackerComposables as a Kotlin Function2, so
 * the chosen section can be invoked later with a Composer. The kind fixed at construction picks
 * the section, and viewModel and changedFlags are passed again on every invoke.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final SessionTrackerViewModel2 viewModel;

    public ComposableDispatcher(SessionTrackerViewModel2 viewModel, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Kinds 1 to 9 each map to a named section, and kinds 5 and 6 both render sessionsSection.
        // Any other kind, including 0, falls to settingsSection.
        switch(this.kind) {
            // Kind 0 (importSection) waits in src/unbuilt: no file holds that composable.
            case 1:
                SessionTrackerComposables.chartCard(this.viewModel, composer, m2.k_2.G(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 2:
                SessionTrackerComposables.filtersSection(this.viewModel, composer, m2.k_2.G(this.changedFlags | 1));

                return Unit.INSTANCE;
            case 3:
                SessionTrackerComposables.bankrollPanel(this.viewModel, composer, m2.k_2.G(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                SessionTrackerComposables.reportSection(this.viewModel, composer, m2.k_2.G(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                SessionTrackerComposables.sessionsSection(this.viewModel, composer, m2.k_2.G(this.changedFlags | 1));

                return Unit.INSTANCE;
            case 6:
                SessionTrackerComposables.sessionsSection(this.viewModel, composer, m2.k_2.G(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 7:
                SessionTrackerComposables.scaffoldContent(this.viewModel, composer, m2.k_2.G(this.changedFlags | 1));

                return Unit.INSTANCE;

            case 8:
                SessionTrackerComposables.emptyState(this.viewModel, composer, m2.k_2.G(this.changedFlags | 1));

                return Unit.INSTANCE;
            case 9:
                SessionTrackerComposables.infoSection(this.viewModel, composer, m2.k_2.G(this.changedFlags | 1));

                return Unit.INSTANCE;
            // Reached for kind 0, for kinds 10 and up, and for negative kinds.
            default:
                SessionTrackerComposables.settingsSection(this.viewModel, composer, m2.k_2.G(this.changedFlags | 1));

                return Unit.INSTANCE;

        }
    }

}
