/*
 * Gates an action on a selection being made and on text that holds at least one non-whitespace
 * character.
 */
package transforms

/** True when an item is selected and the typed text is not blank. */
class PairTransform(arity: Int, owner: Any?, kind: Int) : suspend (Any?, String) -> Boolean {
    override suspend fun invoke(selected: Any?, text: String): Boolean = selected != null && text.isNotBlank()
}
