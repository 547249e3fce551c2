/*
 * Bundles many small callbacks into one Function1, and variant, fixed at construction, picks the
 * body that invoke runs. Some variants register or dispatch through a Dispatcher2, and some only
 * check their argument's type and return Unit. Others build values from a list argument, such as
 * PairLayout, PagerController, SpanStyles and TextSelection, and one clips a DrawScope and draws
 * it. Variant is the only state kept, so one instance can be invoked any number of times.
 */
package app.poker.ui

import java.lang.Object
import androidx.compose.ui.Modifier
import android.webkit.WebView
import app.viewmodel.AnimationCleanup
import app.viewmodel.AnimationUtils
import app.viewmodel.AnimationValue
import app.lambdas.LayoutNodeImpl
import app.ui.lambdas.Callback
import app.ui.lambdas.SelectionBase
import app.ui.lambdas.SpanEntry
import app.ui.lambdas.SpanStyle
import app.ui.lambdas.SpanStyles
import app.ui.lambdas.SpansConverters
import app.ui.lambdas.TextSelection
import app.ui.lambdas.Unselected
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import drawing.RequestBodyConverter
import events.Dispatcher2
import events.EventRegistry
import events.Events
import holder.Holder
import io.sentry.logger.CanvasHolder
import layout.ItemRenderer
import misc.MiscHolder
import app.graphics.ModifierCompanion
import motion.AnimationWrapper
import node.ComponentLookup
import node.DrawScope
import node.LayoutNode
import pager.PagerController
import pager.StakePickerUiState
import app.layout.FillWidthModifier
import d0.StringUtils
import values.IntWrapper

// One function object serving several small callbacks, chosen by [variant].
public class DispatchFunction(public val variant: Int) : Function1<Any?, Any?> {

   /**
    * The index and state arguments are ignored; every instance built this way takes variant 22,
    * which only casts its argument to MiscHolder and returns Unit.
    */
   public constructor(index: Int, state: StakePickerUiState?) : this(22)

   /**
    * Each branch casts its argument to the type that variant expects, so a wrong type fails with
    * ClassCastException; nullable casts accept null only in variants 0, 12, 13, 14, 20, 22 and 25.
    */
   override public operator fun invoke(p: Any?): Any? {
      // Variants with no branch of their own, such as 6 to 11, 18, 19 or anything above 28, reach
      // the last branch and wrap an Int argument.
      return when (this.variant) {
         0 -> {
            // Unlike variant 3, this passes a null argument straight to EventRegistry.register.
            EventRegistry.register(p as Dispatcher2?)
            Unit
         }
         1 -> {
            val bridge = p as Dispatcher2
            // Variants 1 and 4 differ only in the event they dispatch, and both send Unit as the
            // payload.
            bridge.dispatch(Events.primaryFlag, Unit)
            Unit
         }
         2 -> {
            // The list must hold at least three entries, Int, Int and Boolean in that order.
            val result = p as List<*>
            PairLayout(result[0] as Int, result[1] as Int, result[2] as Boolean)
         }
         3 -> {
            EventRegistry.register(p as Dispatcher2)
            Unit
         }
         4 -> {
            val bridge = p as Dispatcher2
            bridge.dispatch(Events.secondaryFlag, Unit)
            Unit
         }
         5 -> {
            // Variants 5, 12 to 14, 17, 20 and 22 do nothing beyond the cast, so all they do is
            // reject an argument of the wrong type.
            p as Dispatcher2
            Unit
         }
         12, 13, 14 -> {
            p as Dispatcher2?
            Unit
         }
         // Deactivation always answers false to the caller.
         15 -> {
            val node = p as LayoutNode
            val impl = node as LayoutNodeImpl
            // The flag is cleared on the node before ComponentLookup.deactivate receives it.
            impl.isActive = false
            ComponentLookup.deactivate(impl)
            false
         }
         // Returns the argument itself once it is known to be a Holder.
         16 -> p as Holder
         17 -> {
            p as Callback
            Unit
         }
         20 -> {
            p as ItemRenderer?
            Unit
         }
         21 -> {
            val result = p as List<*>
            // Entries may be any Number; fractional values are truncated, so 2.9 becomes 2.
            PagerController((result[0] as Number).toInt(), (result[1] as Number).toInt())
         }
         22 -> {
            p as MiscHolder?
            Unit
         }
         // The canvas state is saved before the clip so the finally block can restore to that
         // count even if drawContent throws, keeping the clip from leaking into later drawing.
         23 -> {
            val scope = p as DrawScope
            val context: RequestBodyConverter = scope.layer.context
            val count = context.saveState()
            context.transform().save()
            // In the clip call below, -3.4028235E38f is -Float.MAX_VALUE, so of the four bounds
            // only the 0.0f is finite.
            try {
               ((context.holder as CanvasHolder).context as RequestBodyConverter).transform()
                  .intersectClip(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
               scope.drawContent()
            } finally {
               AnimationCleanup.restoreToCount(context, count)
            }
            Unit
         }
         24 -> {
            // The argument must be a boxed Float; unlike in variant 21, an Int or Double here
            // fails the cast.
            val x = p as Float
            AnimationWrapper(AnimationValue(x, AnimationUtils.floatConverter, null, 12))
         }
         // Null is not Unselected, so a null selection counts as selected and yields true.
         25 -> (p as SelectionBase?) !is Unselected
         26 -> {
            val e = p as SpanEntry
            // For label "a" the builder starts as "[a, " before value and ')' are handed to
            // appendClosing.
            StringUtils.appendClosing(StringBuilder("[").append(e.label).append(", "), e.value, ')')
         }
         27 -> {
            val result = p as List<*>
            // Exactly four entries are read; a shorter list throws IndexOutOfBoundsException.
            val converter = SpansConverters.styleConverter.unbox as Function1<Any?, Any?>
            // false or null entries stand for a missing style
            val first = result[0]
            // With [false, x, null, y] only x and y are converted, giving SpanStyles(null, style
            // of x, null, style of y); a true entry is still passed to the converter.
            val firstStyle = if (first == false || first == null) null else converter.invoke(first) as SpanStyle
            val second = result[1]
            val secondStyle = if (second == false || second == null) null else converter.invoke(second) as SpanStyle
            val third = result[2]
            val thirdStyle = if (third == false || third == null) null else converter.invoke(third) as SpanStyle
            val fourth = result[3]
            val fourthStyle = if (fourth == false || fourth == null) null else converter.invoke(fourth) as SpanStyle
            SpanStyles(firstStyle, secondStyle, thirdStyle, fourthStyle)
         }
         28 -> {
            // Entry 0 is the text and entry 1 the optional item list, read in that order.
            val result = p as List<*>
            val raw = result[1]
            val listConverter = SpansConverters.listConverter
            val items = if (raw == false || raw == null) null
               else (listConverter.unbox as Function1<Any?, Any?>).invoke(raw) as List<*>
            // The text must be a non-null String, and it is checked only after the item list has
            // been converted.
            val text = result[0] as String
            TextSelection(items, text)
         }
         else -> IntWrapper(p as Int)
      }
   }
}
