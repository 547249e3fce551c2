/*
 * Resolves a text action menu's inputs by kind: kind 0 builds the MenuModel and kind 1 the Rect2
 * position, each inside owner.composeState.observeReads under its own key, with kind 1 delegating
 * to kind 2.
 */
package textmenu

import app.imagedecode.ImageDecodeRequest
import g3.Rect2
import u1.MenuModel
import x3.CardItemData
import y1.ActionModeRequest

class MenuResolver(
    private val owner: ViewActionModeHolder,
    private val data: ActionModeRequest,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            lateinit var result: MenuModel
            owner.composeState.observeReads("dataBuilder", owner.dataKey) {
                result = ImageDecodeRequest(data, 18)() as MenuModel
            }
            // result is lateinit, so this throws unless observeReads ran its block before
            // returning.
            result
        }
        1 -> {
            lateinit var result: Rect2
            owner.composeState.observeReads("positioner", owner.positionKey) {
                result = MenuResolver(owner, data, 2)() as Rect2
            }
            result
        }
        else -> {
            val card = owner.cardProvider() as CardItemData
            // An invalid card yields Rect2.EMPTY.
            if (card.isValid) data.rectOf(card).offsetBy(card.valueAt(0)) else Rect2.EMPTY
        }
    }
}
