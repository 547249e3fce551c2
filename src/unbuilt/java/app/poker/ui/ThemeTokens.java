/*
 * Creates composable lambda instances from two WelroBexState lambdas once, at class load, and
 * keeps the first one as defaultIndication so it can be shared across compositions.
 */
package app.poker.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeTokens {
    public static final ComposableLambda defaultIndication;

    static {
        defaultIndication = ComposableLambdaKt.composableLambdaInstance(1121996006, false, WelroBexState.primary);
        ComposableLambdaKt.composableLambdaInstance(1716959002, false, WelroBexState.secondary);
    }
}
