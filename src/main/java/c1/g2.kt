/*
 * Restart callback that recomposes TournamentDetailsKt.LoadingContent with the composer it
 * receives, passing its stored changed flags, lowest bit forced on, through m2.k_2.G.
 */
package c1

import androidx.compose.runtime.Composer
import app.tournament.ui.TournamentDetailsKt

/**
 * A merged restart lambda under a shrunk name; kind 17 (the one the built code creates) recomposes the tournament
 * details' LoadingContent. Its body is in no file; written from its call.
 */
class g2(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = TournamentDetailsKt.LoadingContent(m2.k_2.G(changed or 1), composer)
}
