package app.ui;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import app.actions.Composer;

public abstract class StringResources
{
  /**
   * Looks up a string resource through the resources provided to the current composition.
   */
  public static final String stringResource(int id, Composer comp)
  {
    // The Resources object comes from the composition, so this must be called with the active
    // Composer.
    return((Resources)comp.consume(AndroidCompositionLocals_androidKt.c)).getString(id);
  }

  public static final String stringResourceWithArgs(int id, Object[] format_args, Composer comp)
  {
    // A copy of format_args is passed. A null array throws NullPointerException when its length is
    // read.
    return((Resources)comp.consume(AndroidCompositionLocals_androidKt.c)).getString(id,
        Arrays.copyOf(format_args, format_args.length));
  }
}
