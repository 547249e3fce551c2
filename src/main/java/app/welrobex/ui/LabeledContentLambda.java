/*
 * Holds the arguments of one of three composable calls and replays them when invoked with a
 * Composer: a stake input field from either of two screens, or a settings row with an image
 * vector. The first constructor takes the index and fills action with a Function1 handler and icon
 * with a Modifier. The second always uses index 2 and fills action with an ImageVector and icon
 * with a Function0. invoke casts those two fields back according to caseIndex.
 */
package app.welrobex.ui;

import app.sessiontracker2.SessionTrackerScreens;
import app.settings.SettingsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LabeledContentLambda implements Function2 {
  public final String text;
  public final String contentDescription;
  /**
   * Holds the Function1 handler for indices 0 and 1, or the ImageVector for index 2.
   */
  public final Object action;
  /**
   * Holds the Modifier for indices 0 and 1, or the Function0 callback for index 2.
   */
  public final Object icon;
  public final boolean enabled;
  public final int modifierFlags;
  public final int changedFlags;
  public final int caseIndex;

  /**
   * Only 0 and 1 suit this constructor. Any other index sends invoke to the default branch, whose
   * casts expect the fields that the second constructor sets.
   */
  public LabeledContentLambda(final String text, final String contentDescription,
      final Function1 handler, final androidx.compose.ui.Modifier modifier, final boolean enabled,
      final int modifierFlags, final int changedFlags, final int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
    this.contentDescription = contentDescription;
    this.action = handler;
    this.icon = modifier;
    this.enabled = enabled;
    this.modifierFlags = modifierFlags;
    this.changedFlags = changedFlags;
  }

  public LabeledContentLambda(final androidx.compose.ui.graphics.vector.ImageVector imageVector, final String text, final String contentDescription,
      final boolean enabled, final Function0 callback,
      final int modifierFlags, final int changedFlags) {
    caseIndex = 2;
    this.action = imageVector;
    this.text = text;
    this.contentDescription = contentDescription;
    this.enabled = enabled;
    this.icon = callback;
    this.modifierFlags = modifierFlags;
    this.changedFlags = changedFlags;
  }


  @Override
  public final Object invoke(final Object composerArg, final Object flagsArg) {
    switch (caseIndex) {
      case 0: {
        final Function1 handler = (Function1) action;
        final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) icon;
        final Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // modifierFlags goes through m2.k_2.G with bit 0 forced on, so 4 becomes 5. changedFlags
        // is passed on unchanged as the last argument.
        final int changed = m2.k_2.G(this.modifierFlags | 1);
        WelroBexComposables.StakeInputField(
            this.text, this.contentDescription, handler, modifier, this.enabled,
            composer, changed, changedFlags);
        return Unit.INSTANCE;
      }
      case 1: {
        final Function1 handler = (Function1) action;
        final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) icon;
        final Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        final int changed = m2.k_2.G(this.modifierFlags | 1);
        SessionTrackerScreens.StakeInputField(
            this.text, this.contentDescription, handler, modifier, this.enabled,
            composer, changed, changedFlags);
        return Unit.INSTANCE;
      }
      default: {
        final androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) action;
        final Function0 callback = (Function0) icon;
        final Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        final int changed = m2.k_2.G(this.modifierFlags | 1);
        SettingsScreenKt.SettingsItem(imageVector,
            text, contentDescription, enabled, callback,
            composer, changed, changedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
