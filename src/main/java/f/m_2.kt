/*
 * A suspend block, run when it is launched, that moves focus into the search field only when
 * results are not showing.
 */
package f

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** An R8 group of focus effects (no file holds it; written from its call): 4 the search field takes the focus while the history shows. */
class m_2(private val arity: Int, private val focusRequester: FocusRequester, completion: Any?, private val showResults: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requestFocus needs the requester to be attached to a composed field, or it throws.
        if (!showResults) focusRequester.requestFocus()
    }
}
