/*
 * Draws a header-style composable from a back callback, a title resource, an icon resource and
 * dismiss and confirm callbacks. Kind 0 draws it with TournamentScreens.TournamentHeader and every
 * other kind with ScreenComposablesKt.ActionBar. Both branches forward the same five stored values
 * in the same order, and both derive the child's flags from the stored flags with bit 0 set.
 */
package app.tournament.ui;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.ui2.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamDispatchLambda implements Function2 {
  public final Function0 onClick;
  public final int titleRes;
  public final int iconRes;
  public final Function0 onDismiss;
  public final Function0 onConfirm;
  public final int flags;
  public final int kind;
  /**
   * The onBack argument is stored as onClick and becomes the first argument of either composable.
   */
  public ParamDispatchLambda(Function0 onBack, int titleRes, int iconRes, Function0 onDismiss, Function0 onConfirm, int flags, int kind) {
    this.kind = kind;
    this.onClick = onBack;
    this.titleRes = titleRes;
    this.iconRes = iconRes;
    this.onDismiss = onDismiss;
    this.onConfirm = onConfirm;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    switch (kind) {
      case 0: {
        // arg1 must be a Composer. The Integer unboxing of arg2 that follows is discarded and only
        // checks the type, throwing on a non-Integer.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();

        Function0 function0 = this.onClick;
        int textRes = this.titleRes;

        int iconRes = this.iconRes;
        Function0 dismiss = this.onDismiss;
        Function0 confirm = this.onConfirm;
        // Bit 0 is ORed into the stored flags before changedFlags, so stored flags of 6 reach it
        // as 7.
        TournamentScreens.TournamentHeader(
                function0,
                textRes,
                iconRes,
                dismiss,
                confirm,
                composer,

                ComposeUpdater.changedFlags(this.flags | 1));

        return Unit.INSTANCE;
      }
      default: {
        Composer composer2 = (Composer) arg1;
        ((Integer) arg2).intValue();

        int i = this.titleRes;
        int iconRes = this.iconRes;
        Function0 dismiss = this.onDismiss;
        Function0 confirm = this.onConfirm;
        ScreenComposablesKt.ActionBar(this.onClick,
                i,
                iconRes,
                dismiss,
                confirm,
                composer2,
                ComposeUpdater.changedFlags(this.flags | 1));
        return Unit.INSTANCE;
      }
    }



  }
}
