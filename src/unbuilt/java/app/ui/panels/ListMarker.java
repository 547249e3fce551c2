/*
 * Produces the prefix for a list item, either a bullet or a number.
 */
package app.ui.panels;

import app.text.StringResource;

public final class ListMarker {
    public final int kind;

    public ListMarker(int kind) {
        this.kind = kind;
    }

    /**
     * Any kind but 0 gives a number: i4 = 2 and i5 = 1 give "3. ".
     */
    public final String marker(StringResource components, int i4, int i5) {
        switch (this.kind) {
            case 0:
                return "• ";
            default:
                return String.valueOf(i5 + i4) + ". ";
        }
    }
}
