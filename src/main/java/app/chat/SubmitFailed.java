/*
 * Failure variant of SubmitResult carrying one message; equality, hash and text form depend on
 * that message alone, so two failures with the same text compare equal.
 */
package app.chat;

// Error result - something went wrong during submit
public final class SubmitFailed implements SubmitResult {
    public final String message;

    public SubmitFailed(String message) {
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmitFailed)) return false;
        SubmitFailed o = (SubmitFailed) other;
        return this.message.equals(o.message);
    }

    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "SubmitFailed(message=" + message + ")";
    }
}
