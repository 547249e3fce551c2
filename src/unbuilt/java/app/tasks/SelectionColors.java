/*
 * Value type for text selection colors, one for the handles and one for the selection background,
 * each stored as a packed long. Equality goes through Colors.colorEquals, hashing through
 * Long.hashCode, and toString through the color helpers.
 */
package app.tasks;

import common.Helpers;

import graphics.Colors;

import unsigned.UnsignedLong;
import unsigned.UnsignedLongCompanion;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectionColors) {
            SelectionColors selectionColors = (SelectionColors) obj;
            // Both colors must match under Colors.colorEquals for two instances to be equal.
            if (Colors.colorEquals(this.selectionHandleColor, selectionColors.selectionHandleColor) && Colors.colorEquals(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int unspecified = Colors.unspecified;
        UnsignedLongCompanion companion = UnsignedLong.companion;
        // Combines the two colors as background hash plus handle hash times 31.
        return Long.hashCode(this.selectionBackgroundColor) + Long.hashCode(this.selectionHandleColor) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        // Appends the handle color and then the separator, after which the background color
        // description and the closing parenthesis follow.
        Helpers.appendColorThen(this.selectionHandleColor, ", selectionBackgroundColor=", builder);
        builder.append((Object) Colors.describe(this.selectionBackgroundColor));
        builder.append(')');
        return builder.toString();
    }
}
