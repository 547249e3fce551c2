/*
 * Enumerates the purchasable tiers. Each tier carries its billing offering id, reuses it as the
 * entitlement id and picks a subscription page icon, while the companion gives three tiers second
 * names.
 */
package app.welvaro

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The paid tier a paywall sells; [offeringId] names its billing offering. */
enum class PokerAiMode(val offeringId: String) {
    POKERX_AI("pokerx_ai"),
    GTO_CHARTS("gto_charts"),
    SESSION_TRACKER_AI("session_tracker_ai"),
    ALL_ACCESS("all_access"),
    ;

    /** The entitlement the tier grants, as SubscriptionManager lists the active ones (the subscription page's rows). */
    @JvmField val productId: String = offeringId

    /** The subscription page's row icon (SubscriptionScreensKt.SubscriptionItem): a plain material icon for each tier. */
    val icon: ImageVector
        get() = when (this) {
            // The when covers all four tiers with no else, so adding a tier fails to compile until
            // it gets an icon.
            POKERX_AI -> Icons.Filled.Face
            GTO_CHARTS -> Icons.Filled.List
            SESSION_TRACKER_AI -> Icons.Filled.DateRange
            ALL_ACCESS -> Icons.Filled.Star
        }

    /**
     * ALL_ACCESS gets no second name. Each alias is the very same constant, so == holds across
     * both names.
     */
    companion object {
        /** The tiers under the names the paywall's pitch and feature list (CommentDetailsScreen.11.kt) give them. */
        @JvmField val PokerAI = POKERX_AI
        @JvmField val GTOChart = GTO_CHARTS
        @JvmField val SessionTrackerAI = SESSION_TRACKER_AI
    }
}
