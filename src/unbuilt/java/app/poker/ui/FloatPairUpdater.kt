/*
 * Receives a width and height, passes the width to `update` on the first item of the renderer's
 * state pair and the height to `update` on the second, then stores the width in the caller's float
 * ref.
 */
package app.poker.ui

import app.lambdas.PagingHost
import kotlin.jvm.internal.Ref

public class FloatPairUpdater(renderer: PagingHost, anchorRef: Ref.FloatRef, variant: Int) : Function2<Float, Float, Unit> {
   public val variant: Int
   public val renderer: PagingHost
   public val anchorRef: Ref.FloatRef

   init {
      this.variant = variant
      this.renderer = renderer
      this.anchorRef = anchorRef
   }

   override public operator fun invoke(width: Float, height: Float) {
      when (this.variant) {
         0 -> {
            val state = this.renderer.state
            state.first.update(width)
            state.second.update(height)
            // The ref is written after both updates, so it holds the last width received.
            this.anchorRef.element = width
         }
         else -> {
            val state = this.renderer.state
            state.first.update(width)
            state.second.update(height)
            this.anchorRef.element = width
         }
      }
   }
}
