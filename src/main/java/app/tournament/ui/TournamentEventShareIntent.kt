/*
 * Holds share text, an optional link and a required image URL.
 */
package app.tournament.ui

data class TournamentEventShareIntent(val text: String, val url: String?, val imageUrl: String)
