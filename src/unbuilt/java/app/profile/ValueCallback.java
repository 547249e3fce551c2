/*
 * Takes a result callback and asks the main view model for the current user's followers: variant 0
 * through loadUserFollowers, any other variant through refreshUserFollowers. The callback is
 * wrapped in a CallbackWrapper tagged 11 or 12 to match.
 */
package app.profile;

import app.main.MainViewModel;
import app.viewmodel.CallbackWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueCallback implements Function1 {
   public final int variant;
   public final MainViewModel $viewModel;
   public final ProfileViewModel $stateHolder;
   
   public ValueCallback(MainViewModel viewModel, ProfileViewModel stateHolder, int variant) {
      this.variant = variant;
      this.$viewModel = viewModel;
      this.$stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object p1) {
      int variant = this.variant;
      Function1 callback = (Function1) p1;
      switch (variant) {
         case 0: {
            callback.getClass();
            // The user id is read from the state holder at call time, so the latest value is used
            // rather than the one present when this object was made.
            String userId = (String) this.$stateHolder.currentUserIdFlow.getValue();
            CallbackWrapper wrapper = new CallbackWrapper(11, callback);
            this.$viewModel.loadUserFollowers(userId, wrapper);
            return Unit.INSTANCE;
         }
         default: {
            callback.getClass();
            String userId = (String) this.$stateHolder.currentUserIdFlow.getValue();
            CallbackWrapper wrapper = new CallbackWrapper(12, callback);
            this.$viewModel.refreshUserFollowers(userId, wrapper);
            return Unit.INSTANCE;
         }
      }
   }
}
