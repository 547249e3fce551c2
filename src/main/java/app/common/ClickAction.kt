/*
 * Wraps a caller's zero-argument action so that invoking the wrapper runs it unchanged. The kind
 * argument does not alter what runs.
 */
package app.common

/** The phone page's click wrappers (PhoneSettingsContent kinds 18 and 19, the chip and the send-code button), in no file: a tap runs the caller's action. */
class ClickAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val onClick: Function0<Unit>) : () -> Unit {
    override fun invoke() = onClick()
}
