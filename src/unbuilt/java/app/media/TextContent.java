/*
 * Composable that forwards a value, a modifier and a text field state to the form render function
 * with the default content, and skips that call when Compose reports that nothing changed. It
 * registers a restart lambda holding the same arguments, so the group can recompose on its own.
 */
package app.media;

import app.defaults.ContentDefaults;
import app.forms.FormComponentsKt;
import app.coroutine.ScreenLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.lambdas.TextFieldState;
import app.ui.ContentModifier;

public abstract class TextContent {
   public static Thread thread;

   public static final void render(String value, ContentModifier modifier, TextFieldState state, Composer composer, int changed) {
      // Opens a restart group that endRestartGroup below must close on both the render path and
      // the skip path.
      composer.startRestartGroup(-1466165339);
      // Change flags of each parameter, merged with the caller's flags
      int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(modifier) ? 32 : 16) | (composer.changed(state) ? 256 : 128);

      // 147 masks bit 0 and the unchanged bit of each of the three slots, and exactly 146 means
      // all three are unchanged. For example, all unchanged with changed 0 gives 146, so the call
      // may be skipped; a changed value gives 148, masked to 144, so it runs.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // Masks 14, 112 and 896 pass each argument's own slot through unchanged, and 3072 fills
         // the fourth slot for the constant content argument.
         FormComponentsKt.render(value, modifier, state, ContentDefaults.content, composer, dirty & 14 | 3072 | dirty & 112 | dirty & 896, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the caller's original changed flags, not dirty.
         scope.updateScope(new ScreenLambda(value, modifier, state, changed, 19));
      }

   }
}
