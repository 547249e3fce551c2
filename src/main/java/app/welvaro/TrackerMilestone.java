/*
 * Twelve milestones, each carrying a key that is its constant name in lower case. The key comes
 * from the constructor argument, so renaming a constant leaves its key unchanged.
 */
package app.welvaro;

public enum TrackerMilestone {
    FIRST_SESSION_TRACKED("first_session_tracked"),
    SESSION_COUNT_MILESTONE("session_count_milestone"),
    BEST_NET_OVERALL("best_net_overall"),
    WORST_NET_OVERALL("worst_net_overall"),
    BEST_NET_AT_STAKE("best_net_at_stake"),
    WORST_NET_AT_STAKE("worst_net_at_stake"),
    FIRST_SESSION_AT_STAKE("first_session_at_stake"),
    LONGEST_WINNING_STREAK("longest_winning_streak"),
    LONGEST_LOSING_STREAK("longest_losing_streak"),
    ENDED_LOSING_STREAK("ended_losing_streak"),
    FIRST_TOURNAMENT_ITM("first_tournament_itm"),
    FIRST_TOURNAMENT_CHAMPION("first_tournament_champion");

    public final String key;

    TrackerMilestone(String str) {
        this.key = str;
    }
}
