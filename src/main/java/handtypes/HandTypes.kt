/*
 * Holds only aliases and a forwarder. An aliased type is the same type under another name, so
 * values pass between the two names without conversion.
 */
package handtypes

import android.content.Context
import app.welvaro.WelroBexBoardCardText

/** The hand details screen's (HandDetailsKt) names for the hand recorder's action, position and street types. */
typealias WelroBexActionType = app.welvaro.ActionType
typealias WelroBexPosition = app.welvaro.PreflopChartPosition
typealias WelroBexStreet = app.welvaro.Street

/** A board card slot's label under the hand details screen's name: WelroBexBoardCardText's. */
object BoardCard {
    /**
     * index goes through unchanged to boardCardLabel, which decides the label.
     */
    fun label(context: Context, index: Int): String = WelroBexBoardCardText.boardCardLabel(context, index)
}
