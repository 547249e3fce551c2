package app.welrobex.ui;

import app.sessiontracker2.SessionTrackerScreens;

// The waiting half of LabeledContentLambda (src/main/java/app/welrobex/ui/LabeledContentLambda.java):
// its case 1, the session tracker's stake field (SessionTrackerScreens.StakeInputField, in no file).
public final class LabeledContentLambda {
  public final Object invoke(final Object composerArg, final Object flagsArg) {
    switch (caseIndex) {
      case 1: {
        final Function1 handler = (Function1) action;
        final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) icon;
        final Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        final int changed = m2.k_2.G(this.modifierFlags | 1);
        // Same arguments as case 0 but rendered by the session tracker version of the field.
        SessionTrackerScreens.StakeInputField(
            this.text, this.contentDescription, handler, modifier, this.enabled,
            composer, changed, changedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
