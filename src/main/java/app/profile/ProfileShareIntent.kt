/*
 * Holds share text, profile link and avatar image address together.
 */
package app.profile

data class ProfileShareIntent(
    val text: String,
    val url: String,
    val avatarUrl: String
)
