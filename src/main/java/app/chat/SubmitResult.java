package app.chat;

// Result of a submit attempt
public interface SubmitResult {
}
