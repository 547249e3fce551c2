package app.poker.ui

import java.lang.Object
import android.webkit.WebView
import app.graphics.ModifierCompanion
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel

/**
 * Built half of DispatchFunction: the variants whose callee builds (6-9, the empty modifier; 10 and 18, a post's and a
 * session's id; 11, the tournament map's web view release; 19, null); the others, and the else, wait in
 * src/unbuilt/java/app/poker/ui/DispatchFunction.kt.
 */
public class DispatchFunction(public val variant: Int) : Function1<Any?, Any?> {
   override public operator fun invoke(p: Any?): Any? {
      return when (this.variant) {
         6, 7, 8, 9 -> {
            p as Object
            ModifierCompanion.Default
         }
         10 -> (p as PostResult).id
         11 -> {
            val v = p as WebView
            v.destroy()
            Unit
         }
         18 -> (p as SessionTrackerSessionModel).id
         19 -> {
            p as Int
            null
         }
         else -> Unit
      }
   }
}
