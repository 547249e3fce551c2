/*
 * Composable content lambda that draws one labelled icon button. invoke reads the stored label,
 * icon and click callback, and kind picks which screen's button composable receives them. The
 * composer and the result of k_2.G(1) are passed through unchanged, and the call returns Unit.
 */
package app.auth;

import app.poker.ui2.ActionPanel;
import app.settings.SubscriptionScreensKt;
import app.sessiontracker2.SessionTrackerComposables;
import app.ui.profile.ComposeWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.actions.k_2;
import androidx.compose.runtime.Composer;


public final class ButtonRowLambda implements Function2 {
   public final String label;
   public final androidx.compose.ui.graphics.vector.ImageVector state;
   public final Function0 onClick;
   public final int kind;

   /**
    * Fixes kind at 5, which matches no case, so lambdas built here always render through
    * SessionTrackerComposables.labeledIconButton.
    */
   public ButtonRowLambda(String label, androidx.compose.ui.graphics.vector.ImageVector state, Function0 onClick, int flags) {
      this.kind = 5;
      this.label = label;
      this.state = state;
      this.onClick = onClick;
   }

   /**
    * Takes the selector explicitly: values 0 to 4 choose a named button and any other value falls
    * to the default branch.
    */
   public ButtonRowLambda(androidx.compose.ui.graphics.vector.ImageVector state, String label, Function0 onClick, int flags, int kind) {
      this.kind = kind;
      this.state = state;
      this.label = label;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String label = this.label;
      androidx.compose.ui.graphics.vector.ImageVector icon = this.state;
      Function0 onClick = this.onClick;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Every branch passes its arguments in the same order (flags, label, callback, composer,
      // icon), so only the target composable differs between kinds.
      switch (this.kind) {
         case 0:
            int updatedFlags = k_2.G(1);
            AuthScreensKt.SendOtpButton(updatedFlags, label, onClick, composer, icon);
            break;
         case 1:
            updatedFlags = k_2.G(1);
            AuthScreensKt.SendOtpWhatsappButton(updatedFlags, label, onClick, composer, icon);
            break;
         case 2:
            updatedFlags = k_2.G(1);
            ComposeWidgets.LabeledIconButton(updatedFlags, label, onClick, composer, icon);
            break;
         case 3:
            updatedFlags = k_2.G(1);
            SubscriptionScreensKt.IconRow(updatedFlags, label, onClick, composer, icon);
            break;
         case 4:
            updatedFlags = k_2.G(1);
            ActionPanel.iconTextButton(updatedFlags, label, onClick, composer, icon);
            break;
         default:
            updatedFlags = k_2.G(1);
            SessionTrackerComposables.labeledIconButton(updatedFlags, label, onClick, composer, icon);
      }

      return Unit.INSTANCE;
   }
}
