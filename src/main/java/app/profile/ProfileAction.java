/*
 * A no-argument callback whose variant number picks the action. Variant 0 builds a Photo from the
 * String value held in the shared state and asks the view model to show the list made from it,
 * starting at index 0. Any other variant sets that same state to false and then dismisses through
 * the view model.
 */
package app.profile;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.main.MainViewModel;
import app.ui.profile.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileAction implements Function0 {
   public final int variant;
   public final MainViewModel $viewModel;
   public final MutableState $saveResultState;
   
   public ProfileAction(MainViewModel viewModel, MutableState saveResultState, int variant) {
      this.variant = variant;
      this.$viewModel = viewModel;
      this.$saveResultState = saveResultState;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            List images = kotlin.collections.w_2.c(new Photo((String) this.$saveResultState.getValue()));
            this.$viewModel.showImages(images, 0, false);
            return Unit.INSTANCE;
         }
         default:
            this.$saveResultState.setValue(Boolean.FALSE);
            this.$viewModel.dismiss();
            return Unit.INSTANCE;
      }
   }
}
