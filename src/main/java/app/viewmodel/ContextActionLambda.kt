/*
 * Runs a tap that needs an Android Context. Only kind 15 acts: it opens a geo: link for a
 * tournament's map location, and other kinds do nothing.
 */
package app.viewmodel

import android.content.Context
import app.ui.UiHelpers
import com.zalnemex.pokerx.data.model.TournamentResult

/**
 * A tap that needs the Android context: kind 15, the tournament details hero's map button
 * (TournamentDetailsKt.TournamentHero), opens the venue's place in a maps app (a geo: link at the tournament's
 * coordinate, labelled with the venue). Written from its call, as no file holds it.
 */
class ContextActionLambda(val kind: Int, val context: Context, val payload: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> {
                val tournament = payload as TournamentResult
                // A tournament without a map location makes the tap do nothing.
                val place = tournament.mapLocation() ?: return
                val at = "${place.latitude},${place.longitude}"
                // For 48.1,11.5 and a venue named Hall the link is
                // geo:48.1,11.5?q=48.1,11.5(Hall). The translated venue is preferred, and the name
                // is URI-encoded.
                UiHelpers.openUrl(context, "geo:$at?q=$at(${android.net.Uri.encode(tournament.translatedVenue ?: tournament.venue)})")
            }
        }
    }
}
