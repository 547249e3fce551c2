package app.poker.ui

import android.webkit.WebView

/**
 * Built half of DispatchFunction: the variants whose callee builds (11, the tournament map's web view release); the
 * others, and the else, wait in src/unbuilt/java/app/poker/ui/DispatchFunction.kt.
 */
public class DispatchFunction(public val variant: Int) : Function1<Any?, Any?> {
   override public operator fun invoke(p: Any?): Any? {
      return when (this.variant) {
         11 -> {
            val v = p as WebView
            v.destroy()
            Unit
         }
         else -> Unit
      }
   }
}
