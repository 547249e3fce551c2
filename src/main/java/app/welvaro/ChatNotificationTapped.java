/*
 * Immutable record of four strings taken from a tapped chat notification. It is one
 * NotificationTapEvent kind, and equality, hashing and toString all cover the four fields.
 */
package app.welvaro;

public final class ChatNotificationTapped implements NotificationTapEvent {
    public final String senderId;
    public final String senderAvatar;
    public final String senderPokerXId;
    public final String senderAccountType;

    public ChatNotificationTapped(String senderId, String senderAvatar, String senderPokerXId, String senderAccountType) {
        this.senderId = senderId;
        this.senderAvatar = senderAvatar;
        this.senderPokerXId = senderPokerXId;
        this.senderAccountType = senderAccountType;
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof ChatNotificationTapped)) {
            return false;
        }
        ChatNotificationTapped other = (ChatNotificationTapped) o;
        // Each field is compared with String.equals called on this instance, so a null field here
        // throws NullPointerException. Equality needs all four fields to match.
        return this.senderId.equals(other.senderId) && this.senderAvatar.equals(other.senderAvatar) && this.senderPokerXId.equals(other.senderPokerXId) && this.senderAccountType.equals(other.senderAccountType);
    }

    public int hashCode() {
        // Combines the four hashes in declaration order with multiplier 31. For example, if each
        // string hashed to 1: ((1*31+1)*31+1)*31+1 = 30784.
        return this.senderAccountType.hashCode() + (((this.senderId.hashCode() * 31) + this.senderAvatar.hashCode()) * 31 + this.senderPokerXId.hashCode()) * 31;
    }

    public String toString() {
        return "ChatNotificationTapped(senderId=" + this.senderId + ", senderAvatar=" + this.senderAvatar + ", senderPokerXId="
                + this.senderPokerXId + ", senderAccountType=" + this.senderAccountType + ")";
    }
}
