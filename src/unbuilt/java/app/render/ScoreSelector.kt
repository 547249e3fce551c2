/*
 * Chooses between the primary and secondary mapper for a CardPair. Primary is used when
 * settings.isActive is true or ScreenBody.readFlag(isLocked) returns true, and secondary
 * otherwise. A kindValue of 0 looks at the target entry and casts the result to ScoreLeft, while
 * every other value looks at the source entry and casts to ScoreRight.
 */
package app.render

import androidx.compose.runtime.MutableState
import app.sequence.ChipCollector
import app.support.ChipType
import app.support.Destination
import app.support.NavBackStackEntry
import app.transition.CardPair
import app.transition.ScoreLeft
import app.transition.ScoreRight
import app.ui.ScreenBody

import kotlin.jvm.internal.Lambda

class ScoreSelector(
    val settings: ChipStackEntry,
    val primary: Function1<Any?, Any?>,
    val secondary: Function1<Any?, Any?>,
    val isLocked: MutableState<Boolean>,
    val kindValue: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        // A null pair passes this cast but throws at the !! below. An entry whose destination is
        // not a ScreenDestination throws ClassCastException.
        val pair = p0 as CardPair?

        if (kindValue == 0) {
            // Kind 0 reads the target entry
            val chipType = ChipType.NEXT
            val unwrapped = (pair!!.target() as NavBackStackEntry).destination as ScreenDestination
            val condition = settings.isActive.value as Boolean || ScreenBody.readFlag(isLocked)
            if (condition) {
                Destination.BASE
                // walks the destination chain; each element is only type-checked
                val iterator = ChipCollector.generate(unwrapped, chipType).iterator()
                while (iterator.hasNext()) {
                    iterator.next() as Destination
                }
                return primary.invoke(pair) as ScoreLeft
            } else {
                Destination.BASE
                // Both branches walk the same sequence before calling a mapper, so it is consumed
                // whatever the condition.
                val iterator = ChipCollector.generate(unwrapped, chipType).iterator()
                while (iterator.hasNext()) {
                    iterator.next() as Destination
                }
                return secondary.invoke(pair) as ScoreLeft
            }
        } else {
            // Other kinds read the source entry
            val chipType = ChipType.NEXT
            // Any nonzero kindValue reaches this branch, which mirrors the one above with the
            // source entry and ScoreRight.
            val unwrapped = (pair!!.source() as NavBackStackEntry).destination as ScreenDestination
            val condition = settings.isActive.value as Boolean || ScreenBody.readFlag(isLocked)
            if (condition) {
                Destination.BASE
                val iterator = ChipCollector.generate(unwrapped, chipType).iterator()
                while (iterator.hasNext()) {
                    iterator.next() as Destination
                }
                return primary.invoke(pair) as ScoreRight
            } else {
                Destination.BASE
                val iterator = ChipCollector.generate(unwrapped, chipType).iterator()
                while (iterator.hasNext()) {
                    iterator.next() as Destination
                }
                return secondary.invoke(pair) as ScoreRight
            }
        }
    }
}
