/*
 * Wraps the two shared StyledRowContent instances as ComposableLambda objects with fixed keys and
 * the tracked argument set to false.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(-449689539, false, StyledRowContent.firstVariant);

    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(591785369, false, StyledRowContent.secondVariant);
}
