/*
 * Callback that runs once a saved hand's delete has gone through on the server.
 */
package app.poker.ui2

/** What a saved poker-AI hand's delete runs once the server has deleted it (ActionCoroutine 14); in no file, written from that call. */
fun interface OnHandDeleted {
    fun invoke()
}
