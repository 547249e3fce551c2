/*
 * Applies one update per call against the receiver view model, chosen by caseIndex: storing layout
 * coordinates, setting the enabled flag, handling an edited value, or performing an action code.
 */
package app.dispatch2

import input.ActionEvent
import input.EditValue
import layout.LayoutCoords
import textlayout.OffsetRange

class ValueSetterLambda(
	val receiver: SettingsViewModel,
	val caseIndex: Int,
) : Function1<Any?, Any?> {

	override fun invoke(p1: Any?): Any? = when (caseIndex) {
		0 -> {
			val coords = p1 as LayoutCoords
			receiver.layoutState()?.coordinates = coords
			Unit
		}
		1 -> {
			receiver.enabled.value = p1 as Boolean
			Unit
		}
		// When the text changed, the handle mode is reset and either the cursor or the selection
		// is hidden. In every case both offsets are zeroed, the value is forwarded, and the
		// recompose scope is invalidated.
		2 -> {
			val viewModel = receiver
			val cursorShown = viewModel.cursorShown
			val newValue = p1 as EditValue
			val newText = newValue.richText.text
			val current = viewModel.currentText
			if (newText != current?.text) {
				viewModel.handleState.value = HandleMode.None
				if (cursorShown.value as Boolean) {
					cursorShown.value = false
				} else {
					viewModel.selectionShown.value = false
				}
			}
			val zero = OffsetRange.ZERO
			viewModel.setStartOffset(zero)
			viewModel.setEndOffset(zero)
			viewModel.onValueChange.invoke(newValue)
			val scope = viewModel.recomposeScope
			scope.owner?.invalidateScope(scope, null)
			Unit
		}
		3 -> {
			receiver.actions.perform((p1 as ActionEvent).code)
			Unit
		}
		else -> receiver.actions.perform((p1 as ActionEvent).code)
	}
}
