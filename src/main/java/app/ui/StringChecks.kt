/*
 * Tells whether a link points at something other than an image, judged by its file extension.
 */
package app.ui

/**
 * The check the tournament event details' structure and results links make (CopyTextLambda): a link that is not an
 * image is opened as a url, an image one is shown in the details' sheet (a full-screen image). Written from its
 * callers, as no file holds it.
 */
object StringChecks {
    private val imageExtensions = listOf(".png", ".jpg", ".jpeg", ".webp", ".gif")

    @JvmStatic
    fun isBlank(link: String): Boolean {
        // The query is dropped and case ignored, so a.JPG?w=200 ends in .jpg and the result is
        // false.
        val path = link.substringBefore('?').lowercase()
        return imageExtensions.none { path.endsWith(it) }
    }
}
