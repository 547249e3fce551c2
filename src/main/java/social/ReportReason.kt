/*
 * Each entry pairs a key string with the string resource of its title. @JvmField makes both plain
 * public fields, with no getters, for Java callers. The order of the entries is the order values()
 * returns, so reordering them changes any list built from it.
 */
package social

import com.zalnemex.pokerx.R

/**
 * The reasons the report screen lists (no file holds the enum; written from its callers: each row
 * shows its titleRes, and the report sends its key as the reason id). The entries are the kinds of
 * breach the community guidelines' FAQ names (spam, abuse, cheating), and other.
 */
enum class ReportReason(@JvmField val key: String, @JvmField val titleRes: Int) {
    SPAM("spam", R.string.ReportReason_Spam),
    ABUSE("abuse", R.string.ReportReason_Abuse),
    CHEATING("cheating", R.string.ReportReason_Cheating),
    OTHER("other", R.string.ReportReason_Other),
}
