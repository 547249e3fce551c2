/*
 * Holds share text with an optional link and optional image URL.
 */
package app.tournament.ui

data class TournamentShareIntent(val text: String, val url: String?, val imageUrl: String?)
