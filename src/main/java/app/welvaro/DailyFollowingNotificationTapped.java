/*
 * Immutable event holding one string from a tapped daily-following notification; equality, hash
 * and toString all come from that string.
 */
package app.welvaro;

public final class DailyFollowingNotificationTapped implements NotificationTapEvent {
    public final String followingPosted;

    public DailyFollowingNotificationTapped(String followingPosted) {
        this.followingPosted = followingPosted;
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof DailyFollowingNotificationTapped)) {
            return false;
        }
        // A null followingPosted on this instance throws NullPointerException instead of
        // comparing.
        return this.followingPosted.equals(((DailyFollowingNotificationTapped) o).followingPosted);
    }

    public int hashCode() {
        return this.followingPosted.hashCode();
    }

    public String toString() {
        return "DailyFollowingNotificationTapped(followingPosted=" + this.followingPosted + ")";
    }
}
