/*
 * Wraps a text as a tracker callback; equality uses only the text, while hashing also mixes in the
 * fixed url.
 */
package app.sessiontracker2

data class AppLink(val text: String) : TrackerCallback {
    val url: String = "https://www.app.example/links/session-tracker"

    override fun hashCode(): Int = text.hashCode() * 31 + url.hashCode()

    override fun toString(): String = "AppLink(text=$text, url=$url)"
}
