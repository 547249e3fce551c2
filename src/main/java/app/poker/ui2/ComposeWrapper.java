/*
 * Forwards a title, subtitle and modifier to one of four composables, picked by kind, whenever the
 * composition runtime calls invoke with a Composer. Every branch reads the same stored fields and
 * differs only in the function it calls.
 */
package app.poker.ui2;

import app.sessiontracker2.SessionTrackerInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Recompose wrapper for a title/subtitle composable; kind picks which screen's version is drawn. The built half:
 * kinds 0 and 1, the poker AI's, and the else, the session tracker info page's labelled description; kind 2, the poker AI info page's titled paragraph.
 */
public final class ComposeWrapper implements Function2 {
   /**
    * Selects the branch in invoke: 0, 1 and 2 each have their own target, and any other value
    * takes the default branch.
    */
   public final int kind;
   public final String title;
   public final String subtitle;
   public final androidx.compose.ui.Modifier modifier;
   /**
    * The changed value given at construction, read again on each invoke.
    */
   public final int flags;

   public ComposeWrapper(String title, String subtitle, androidx.compose.ui.Modifier modifier, int changed, int kind) {
      super();
      this.kind = kind;
      this.title = title;
      this.subtitle = subtitle;
      this.modifier = modifier;
      this.flags = changed;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      int v8 = this.kind;
      switch(v8){
         case 0:{
            androidx.compose.ui.Modifier m9 = this.modifier;
            int i = this.flags;
            Composer composer = (Composer)composerArg;
            // The low bit of flags is set before G turns it into the changed argument for the
            // target, so flags 4 becomes 5 before G sees it.
            i = m2.k_2.G(i | 1);

            ActionPanel.showLabelValue(this.title, this.subtitle, m9, composer, i);
            return Unit.INSTANCE;

         }
         case 1:{
            androidx.compose.ui.Modifier m9 = this.modifier;
            int i = this.flags;
            Composer composer = (Composer)composerArg;
            i = m2.k_2.G(i | 1);

            HandDetailsKt.renderLabelValue(this.title, this.subtitle, m9, composer, i);
            return Unit.INSTANCE;

         }
         case 2:{
            androidx.compose.ui.Modifier m9 = this.modifier;
            int i = this.flags;
            Composer composer = (Composer)composerArg;
            i = m2.k_2.G(i | 1);

            AiInfoScreenKt.titledParagraph(this.title, this.subtitle, m9, composer, i);
            return Unit.INSTANCE;

         }
         default:{
            androidx.compose.ui.Modifier m9 = this.modifier;
            int i = this.flags;
            Composer composer = (Composer)composerArg;
            i = m2.k_2.G(i | 1);
            SessionTrackerInfoKt.LabeledDescription(this.title, this.subtitle, m9, composer, i);
            return Unit.INSTANCE;
         }
      }



   }
}
