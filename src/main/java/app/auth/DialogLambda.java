/*
 * Composable lambda that renders AuthScreensKt.SignupForm for the stored VerificationViewModel,
 * passing the composer, the result of k_2.G(1) and 0. Both switch branches make the same call, so
 * kind does not change what is shown.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

public final class DialogLambda implements Function2 {
   public final VerificationViewModel viewModel;
   public final int kind;

   public DialogLambda(VerificationViewModel viewModel, int flags, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0:
            VerificationViewModel viewModel = this.viewModel;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // The flags passed on come from k_2.G(1) rather than from changedArg.
            int updatedFlags = k_2.G(1);
            AuthScreensKt.SignupForm(viewModel, composer, updatedFlags, 0);
            return Unit.INSTANCE;
         default:
            viewModel = this.viewModel;
            composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            updatedFlags = k_2.G(1);
            AuthScreensKt.SignupForm(viewModel, composer, updatedFlags, 0);
            return Unit.INSTANCE;
      }
   }
}
