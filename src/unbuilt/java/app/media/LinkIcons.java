/*
 * Recomputes a CardView's padding from the inset and corner radius of its background drawable. The
 * method first syncs the drawable with the card's compat-padding and corner-overlap flags. It then
 * derives one horizontal and one vertical padding from the drawable's current values, both rounded
 * up, and hands them on horizontal first, then vertical, then repeated.
 */
package app.media;

import androidx.cardview.widget.CardView;

public abstract class LinkIcons {
    /**
     * Updates the background only when the inset or a padding flag changed, then recomputes the
     * card padding.
     */
    public static void updateCardViewPadding(u.e_2 cardDelegate, float f) {
        w0.a_2 background = (w0.a_2) cardDelegate.e;
        CardView cardView = (CardView) cardDelegate.i;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Comparing against the stored values means a repeated call with unchanged settings skips
        // the bounds update and the redraw.
        if (f != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = f;
            background.f = useCompatPadding;
            background.g = preventCornerOverlap;
            // The bounds are recomputed before the redraw so the new inset is applied.
            background.b(null);
            background.invalidateSelf();
        }
        // Without compat padding every padding is zero and nothing else is computed.
        if (!cardView.getUseCompatPadding()) {
            cardDelegate.w(0, 0, 0, 0);
            return;
        }
        // The drawable is read again after the sync above, so the padding uses the inset just
        // stored.
        w0.a_2 currentBackground = (w0.a_2) cardDelegate.e;
        float inset = currentBackground.e;
        float radius = currentBackground.a;
        float horizontal;
        if (cardView.getPreventCornerOverlap()) {
            // Preventing corner overlap adds the uncovered part of the corner radius, (1 - a)
            // times radius, to the inset.
            horizontal = (float) ((1.0d - w0.b.a) * radius + inset);
        } else {
            int ignoredValue = w0.b.b;
            horizontal = inset;
        }
        // Padding is rounded up so the content never overlaps the drawn shadow.
        int horizontalPadding = (int) Math.ceil(horizontal);
        // Vertical padding uses 1.5 times the inset, e.g. inset 4 gives ceil(6) = 6 before any
        // corner term is added.
        int verticalPadding = (int) Math.ceil(cardView.getPreventCornerOverlap() ? (float) ((1.0d - w0.b.a) * radius + inset * 1.5f) : inset * 1.5f);
        // Without corner overlap, an inset of 2.5 yields 3 for both horizontal sides and
        // ceil(3.75) = 4 for both vertical sides.
        cardDelegate.w(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
}
