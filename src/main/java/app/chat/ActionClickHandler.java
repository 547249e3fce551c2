/*
 * Turns one click into either a report navigation or a followers/followings navigation, chosen by
 * the variant fixed at construction. The report variants set the sheet state to false and then
 * pass an item type and the current target value to the view model. The follow variants read two
 * string states and open the matching follow tab. The two state fields hold different kinds of
 * value depending on the variant, so each constructor must be paired with the variants that read
 * its states correctly.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.main.MainViewModel;
import app.profile.FollowTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickHandler implements Function0 {
    public final int variant;
    public final MainViewModel $viewModel;
    public final State $sendTarget;
    public final MutableState $disposeSheet;

    public ActionClickHandler(MainViewModel mainViewModel, MutableState mutableState, State state, int i) {
        this.variant = i;
        this.$viewModel = mainViewModel;
        this.$disposeSheet = mutableState;
        this.$sendTarget = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any value other than 0 to 3 falls to default, which reports a user.
        switch (this.variant) {
            case 0:
                // The sheet flag is cleared before navigating, so the sheet is dismissed whether
                // or not the report screen opens.
                this.$disposeSheet.setValue(Boolean.FALSE);
                this.$viewModel.navigateToReport(ItemType.Comment, (String) this.$sendTarget.getValue());
                return Unit.INSTANCE;
            case 1:
                this.$disposeSheet.setValue(Boolean.FALSE);
                this.$viewModel.navigateToReport(ItemType.Post, (String) this.$sendTarget.getValue());
                return Unit.INSTANCE;
            case 2:
                // In this case $disposeSheet must hold a String, not a Boolean, or the cast throws
                // ClassCastException; the third constructor accepts a MutableState in that slot.
                this.$viewModel.navigateToUserFollows((String) this.$sendTarget.getValue(), (String) this.$disposeSheet.getValue(), FollowTab.Followers);
                return Unit.INSTANCE;
            case 3:
                this.$viewModel.navigateToUserFollows((String) this.$sendTarget.getValue(), (String) this.$disposeSheet.getValue(), FollowTab.Followings);
                return Unit.INSTANCE;
            default:
                this.$disposeSheet.setValue(Boolean.FALSE);
                this.$viewModel.navigateToReport(ItemType.User, (String) this.$sendTarget.getValue());
                return Unit.INSTANCE;
        }
    }

    public ActionClickHandler(MutableState mutableState, MainViewModel mainViewModel, MutableState mutableState2) {
        // Variant 4 matches no case, so this constructor always produces the default user-report
        // action.
        this.variant = 4;
        this.$disposeSheet = mutableState;
        this.$viewModel = mainViewModel;
        this.$sendTarget = mutableState2;
    }

    public ActionClickHandler(MainViewModel mainViewModel, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.$viewModel = mainViewModel;
        this.$sendTarget = mutableState;
        this.$disposeSheet = mutableState2;
    }
}
