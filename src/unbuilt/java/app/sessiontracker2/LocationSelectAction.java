/*
 * Binds a view model and a chosen location into a zero-argument action. Mode 0 applies the
 * location at once: it clears the location input, then writes the selected location, its name, its
 * type and a chosen flag of true into the view model's state. Any other mode clears the location
 * state through a static helper and hands the rest to a ViewModelCoroutine started with
 * CoroutineLauncher.launch, returning without waiting for it.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;

import app.welvaro.LocationType;
import app.tournament.ui.ViewModelCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import launcher.CoroutineLauncher;
import stateflow.MutableStateFlow;

public final class LocationSelectAction implements Function0 {
    public final int mode;
    public final SessionTrackerViewModel5 viewModel;
    public final SessionTrackerLocationModel location;

    public LocationSelectAction(SessionTrackerViewModel5 sessionTrackerViewModel5, SessionTrackerLocationModel sessionTrackerLocationModel, int i) {
        this.mode = i;
        this.viewModel = sessionTrackerViewModel5;
        this.location = sessionTrackerLocationModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    SessionTrackerLocationModel location = this.location;
                    // A null location fails here with NullPointerException, before any view model
                    // state is changed.
                    location.getClass();
                    SessionTrackerViewModel5 viewModel = this.viewModel;
                    viewModel.clearLocationInput();
                    MutableStateFlow selectedLocation = viewModel.selectedLocation;
                    selectedLocation.getClass();
                    selectedLocation.updateState(null, location);
                    viewModel.locationName.update(location.name);
                    MutableStateFlow locationType = viewModel.locationType;
                    LocationType type = location.getType();
                    // locations without a type count as casinos
                    LocationType resolvedType = type == null ? LocationType.CASINO : type;
                    locationType.getClass();
                    locationType.updateState(null, resolvedType);
                    MutableStateFlow locationChosen = viewModel.locationChosen;
                    Boolean chosen = Boolean.TRUE;
                    locationChosen.getClass();
                    // The chosen flag is written last, after the selection, name and type.
                    locationChosen.updateState(null, chosen);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SessionTrackerLocationModel location = this.location;
                    location.getClass();
                    SessionTrackerViewModel5 viewModel = this.viewModel;
                    // This branch calls the static clearLocationState instead of the
                    // clearLocationInput used in mode 0, and it writes no state flow directly.
                    SessionTrackerViewModel5.clearLocationState(viewModel);
                    CoroutineLauncher.launch(androidx.lifecycle.p0_2.h(viewModel), null, new ViewModelCoroutine(viewModel, location, null, 2), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
