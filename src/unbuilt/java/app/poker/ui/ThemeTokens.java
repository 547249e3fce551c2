package app.poker.ui;

import app.compose.ComposableLambda;

/**
 * Holds composable lambdas created once in the static initializer.
 */
public abstract class ThemeTokens {
    public static final ComposableLambda defaultIndication;

    static {
        defaultIndication = new ComposableLambda(WelroBexState.primary, false, 1121996006);
        // This second lambda is created but never kept.
        new ComposableLambda(WelroBexState.secondary, false, 1716959002);
    }
}
