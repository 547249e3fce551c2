/*
 * Gives the discover tournament card's reading names to fields of TournamentResult and
 * DiscoverTournamentCardSetting, each one a plain getter over the model's own field. The dp value
 * of the name box height is converted here. onTournamentClick passes the tapped tournament to the
 * NavActionHandler.
 */
package app.ui.profile

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.tournament.ui.NavActionHandler
import app.welvaro.DiscoverTournamentCardSetting
import com.zalnemex.pokerx.data.model.TournamentResult

// The names the discover feed's tournament card (WelroBexComposables.drawTournamentResult, piece .11) reads and no file
// holds under them: another version's tournament model and card setting, and the tap that opens the tournament.

/** A tournament left out of the feed: one deleted. */
val TournamentResult.hiddenReason: String? get() = deletedAt
val TournamentResult.coverUrl: String? get() = cover
val TournamentResult.displayName: String? get() = translatedName
val TournamentResult.startsAt: String get() = startDate
val TournamentResult.endsAt: String get() = endDate

/** The name's box, its dp given as a float. */
val DiscoverTournamentCardSetting.nameBoxHeight: Dp get() = nameHeight.dp
val DiscoverTournamentCardSetting.nameMaxLines: Int get() = nameLineLimit

/** A card's tap: the handler's tournament kind (1) opens its details. */
fun NavActionHandler.onTournamentClick(result: TournamentResult) {
    // The handler is invoked with the whole TournamentResult, not with its id.
    invoke(result)
}
