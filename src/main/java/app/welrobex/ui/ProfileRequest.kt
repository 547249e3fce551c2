/*
 * Declares a one-method callback that Kotlin callers can write as a lambda.
 */
package app.welrobex.ui

/** What a recorded hand's delete runs once the server has deleted it (ActionCoroutine 4); in no file, written from that call. */
fun interface ProfileRequest {
    fun invoke()
}
