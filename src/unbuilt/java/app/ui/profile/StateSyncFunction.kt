/*
 * Acts as a callback selected by variant. Variant 0 forwards the first SessionHolder's session id
 * once, guarded by trackedState's Boolean, and otherwise sets resultState to true. Other variants
 * store a TextFieldValue and forward its text only on change.
 */
package app.ui.profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.session.SessionHolder

class StateSyncFunction(
  val onValue: (String) -> Unit,
  val resultState: MutableState<Any?>,
  val trackedState: MutableState<Any?>,
  val variant: Int,
) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (variant) {
      0 -> {
        val list = value as List<*>
        val holder = list.firstOrNull() as SessionHolder?
        val s = holder?.let { it.session.id() }
        if (s != null && !(trackedState.value as Boolean)) {
          trackedState.value = true
          onValue(s)
        } else {
          resultState.value = true
        }
      }
      else -> {
        val fieldValue = value as TextFieldValue
        resultState.value = fieldValue
        // A null trackedState never equals the text, so the first value is always forwarded.
        val unchanged = (trackedState.value as String?) == fieldValue.annotatedString.text
        trackedState.value = fieldValue.annotatedString.text
        if (!unchanged) {
          onValue(fieldValue.annotatedString.text)
        }
      }
    }
  }
}
