package app.text;

/** Stand-in for the shrunk holder app.text.ChatTextHelper of outlined string-template steps (called members only). */
public final class ChatTextHelper {
    private ChatTextHelper() {
    }

    /** prefix + value (an int appended to its message). */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
