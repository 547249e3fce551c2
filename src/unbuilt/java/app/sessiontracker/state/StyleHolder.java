/*
 * Mutable holder for an underline flag (false by default), a symbol character and a
 * StringResource.
 */
package app.sessiontracker.state;

import resources.StringResource;

public final class StyleHolder {
    public boolean underlined = false;
    public char symbol;
    public StringResource fontSpec;
}
