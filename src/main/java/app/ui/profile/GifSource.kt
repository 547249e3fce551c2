/*
 * Wraps a GIF url as an EventSource whose equality, hash code and string form depend only on that
 * url.
 */
package app.ui.profile

class GifSource(val url: String) : EventSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GifSource) return false
        if (url != other.url) return false
        return true
    }
    override fun hashCode(): Int {
        return url.hashCode()
    }
    override fun toString(): String {
        return "Gif(url=" + url + ")"
    }
}
