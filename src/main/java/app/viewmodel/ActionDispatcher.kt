package app.viewmodel

import java.util.LinkedHashMap
import app.chat.ReportViewModel

/**
 * Acción sin argumentos que agrupa varias lambdas; [kind] elige cuál se ejecuta
 * con los cuatro valores capturados.
 */
class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Function0<Any?> {

    /** The one-value form the report screen's Submit is made with. */
    constructor(first: Any?, kind: Int) : this(first, null, null, null, kind)

    public override fun invoke(): Any? {
        when (kind) {
            4 -> {
                val value = first as String
                val current = second as Map<*, *>
                val candidates = third as List<*>
                val onChange = fourth as (Map<*, *>) -> Unit
                // This toggles value. If it is already assigned to a key, that key is dropped.
                // Otherwise value goes to the first candidate with no current entry. For example,
                // with current {A="x"}, candidates [A, B] and value "y", the result is {A="x",
                // B="y"}.
                val existingKey = current.entries.find { it.value == value }?.key
                // A copy keeps the caller's map untouched and preserves insertion order. onChange
                // still gets the copy when no candidate is free, in which case it equals current.
                val updated = LinkedHashMap<Any?, Any?>(current)
                if (existingKey == null) {
                    val freeValue = candidates.find { current[it] == null }
                    freeValue?.let { updated[freeValue] = value }
                } else {
                    updated.remove(existingKey)
                }
                onChange(updated)
            }
            // The report screen's Submit (LambdaDispatcher 22 makes it with the view model alone).
            28 -> (first as ReportViewModel).submit()
            // The other kinds and the else (a date picker) wait in src/unbuilt.
        }
        // Every kind returns Unit, so callers cannot tell which branch ran or whether anything
        // changed.
        return Unit
    }
}
