/*
 * Value key implementing PagerHelper that names a player by id and a position within that player.
 * Two Holes are equal only when both the id and the index match, and the hash combines both.
 */
package app.odds.ui;

public final class Hole implements PagerHelper {
   public final String playerId;
   public final int index;

   public Hole(String playerId, int index) {
      this.playerId = playerId;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;

      if (!(other instanceof Hole)) {
         return false;
      } else {
         Hole hole = (Hole)other;
         // A null playerId makes equals and hashCode throw NullPointerException, since both call
         // methods on it.
         return this.playerId.equals(hole.playerId) && this.index == hole.index;
      }
   }

   @Override
   public final int hashCode() {
      // For example, an id whose hash is 10 with index 2 gives 10 * 31 + 2 = 312.
      return this.playerId.hashCode() * 31+ Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      return "Hole(playerId=" + this.playerId + ", index=" + this.index + ")";
   }
}
