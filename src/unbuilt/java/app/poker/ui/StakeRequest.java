/*
 * Immutable value holding four long color components. Two instances are equal when
 * ColorAlpha.areEqual holds for red, green, blue and alpha in turn, and hashCode combines the same
 * four fields. A field added to equals must also be added to hashCode, or equal objects could hash
 * differently.
 */
package app.poker.ui;

import app.graphics.ColorAlpha;
import app.util.Hashing;

public final class StakeRequest {
    public final long red;
    public final long green;
    public final long blue;
    public final long alpha;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so a null argument returns false and never
        // reaches the cast.
        if (obj == null || !(obj instanceof StakeRequest)) {
            return false;
        }
        StakeRequest stakeRequest = (StakeRequest) obj;
        long j = stakeRequest.red;
        if (!ColorAlpha.areEqual(this.red, j)) {
            return false;
        }
        long j2 = stakeRequest.green;
        if (!ColorAlpha.areEqual(this.green, j2)) {
            return false;
        }
        long j3 = stakeRequest.blue;
        if (!ColorAlpha.areEqual(this.blue, j3)) {
            return false;
        }
        long j4 = stakeRequest.alpha;
        if (!ColorAlpha.areEqual(this.alpha, j4)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorAlpha.stable;
        jk.e0_2 ignored = jk.f0_2.e;
        // Starts from red's hash times 31, folds in green and then blue through Hashing.mix with
        // multiplier 31, and adds alpha's hash last. This is the same field order that equals
        // checks.
        return Long.hashCode(this.alpha) + Hashing.mix(Hashing.mix(Long.hashCode(this.red) * 31, 31, this.green), 31, this.blue);
    }

    public StakeRequest(long j, long j2, long j3, long j4) {
        this.red = j;
        this.green = j2;
        this.blue = j3;
        this.alpha = j4;
    }
}
