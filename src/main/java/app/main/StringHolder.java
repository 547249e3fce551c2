package app.main;

/**
 * A text read when an action fires: StringForwardAction hands the holder's text, null when none is
 * set, to its callback. No file holds it; written from that call.
 */
public final class StringHolder {
    public String text;
}
