package app.ui.composables;

import runtime.ComposableLambda;

/**
 * Two composable lambdas, each wrapping one StyledRowContent variant under its own fixed key.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda primaryLambda = new ComposableLambda(
            StyledRowContent.firstVariant,
            false,
            -449689539
    );

    public static final ComposableLambda secondaryLambda = new ComposableLambda(
            StyledRowContent.secondVariant,
            false,
            591785369
    );
}
