/*
 * Holds the text and link passed along with one share request.
 */
package app.welrobex.ui

data class WelroBexShareIntent(
    val text: String,
    val url: String
)
