package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.sessiontracker2.SessionTrackerInfoKt;

/**
 * Recompose wrapper for a title/subtitle composable; kind picks which screen's version is drawn.
 */
public final class ComposeWrapper implements Function2 {
   public final int kind;
   public final String title;
   public final String subtitle;
   public final androidx.compose.ui.Modifier modifier;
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
         case 2:{
            androidx.compose.ui.Modifier m9 = this.modifier;
            int i = this.flags;
            Composer composer = (Composer)composerArg;
            i = m2.k_2.G(i | 1);

            AiInfoScreenKt.titledParagraph(this.title, this.subtitle, m9, composer, i);
            return Unit.INSTANCE;

         }



      }



   }
}
