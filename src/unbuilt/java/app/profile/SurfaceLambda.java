/*
 * Reruns ProfileDetails with the view model, state holder, dismiss callback and padding captured
 * at construction, using whichever Composer it is handed.
 */
package app.profile;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
   public final MainViewModel $viewModel;
   public final ProfileViewModel $stateHolder;
   public final Function0 $onDismiss;
   public final float $padding;
   public final int $changed;
   
   public SurfaceLambda(MainViewModel $viewModel, ProfileViewModel $stateHolder, 
      Function0 $onDismiss, float $padding, int $changed) {
      this.$viewModel = $viewModel;
      this.$stateHolder = $stateHolder;
      this.$onDismiss = $onDismiss;
      this.$padding = $padding;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object $composer, Object changedObject) {
      Composer composer = (Composer) $composer;
      ((Integer) changedObject).getClass();
      // The incoming flag value is only null-checked; the stored flags with bit 0 set, e.g. 4
      // becomes 5, go through updateChangedFlags before the call.
      int changed = ComposeUpdater.updateChangedFlags(this.$changed | 1);
      ProfileComposablesKt.ProfileDetails(this.$viewModel, this.$stateHolder, this.$onDismiss, this.$padding, composer, changed);
      return Unit.INSTANCE;
   }
}
