/*
 * Composable lambda that renders AuthScreensKt.ForgotPasswordScreen with the stored dismiss
 * callback and ForgotPasswordViewModel, passing the composer, the result of k_2.G(1) and 0. Both
 * switch branches make the same call, so every kind value gives the same screen.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

public final class SectionLambda implements Function2 {
   /**
    * Handed to the screen unchanged; when it runs is decided by ForgotPasswordScreen.
    */
   public final Function0 onDismiss;
   public final ForgotPasswordViewModel model;
   public final int kind;

   public SectionLambda(Function0 onDismiss, ForgotPasswordViewModel model, int flags, int kind) {
      this.kind = kind;
      this.onDismiss = onDismiss;
      this.model = model;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0:
            Function0 onDismiss = this.onDismiss;
            ForgotPasswordViewModel model = this.model;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Flags come from k_2.G(1), not from changedArg.
            int updatedFlags = k_2.G(1);
            AuthScreensKt.ForgotPasswordScreen(onDismiss, model, composer, updatedFlags, 0);
            return Unit.INSTANCE;
         default:
            onDismiss = this.onDismiss;
            model = this.model;
            composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            updatedFlags = k_2.G(1);
            AuthScreensKt.ForgotPasswordScreen(onDismiss, model, composer, updatedFlags, 0);
            return Unit.INSTANCE;
      }
   }
}
