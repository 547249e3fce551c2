/*
 * Two suspend transforms shape a tournament-name list: one filters it by the typed text, the other
 * appends query results. Neither keeps state or uses its constructor arguments.
 */
package app.sessiontracker2

/** The tournament names containing the typed text (trimmed, any case); blank text keeps them all. */
class NameListTransform(arity: Int, owner: Any?, kind: Int) : suspend (List<String>, String) -> List<String> {
    /**
     * For example, names [Main Event, Turbo] with the input " main " trim to "main" and keep only
     * Main Event.
     */
    override suspend fun invoke(names: List<String>, input: String): List<String> =
        if (input.isBlank()) names else names.filter { it.contains(input.trim(), ignoreCase = true) }
}

/** The loaded names followed by the queried ones not among them. */
class NameMergeTransform(arity: Int, owner: Any?, kind: Int) : suspend (List<String>, List<String>) -> List<String> {
    /**
     * The order is kept and queried names already loaded are dropped, so [A, B] and [B, C] give
     * [A, B, C]. Repeats within queried itself stay.
     */
    override suspend fun invoke(names: List<String>, queried: List<String>): List<String> = names + queried.filterNot { it in names }
}
