/*
 * Re-runs the ProfitLossSummary composable with a stored PublishPostManualSessionData. invoke
 * casts its first argument to Composer, ignores the second, and passes a flags value derived from
 * retryCode.
 */
package app.main;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryEffect implements Function2 {
    public final int kind;
    public final PublishPostManualSessionData viewModel;
    public final int retryCode;

    public RetryEffect(PublishPostManualSessionData viewModel, int retryCode, int flags) {
        this.kind = flags;
        this.viewModel = viewModel;
        this.retryCode = retryCode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Forces the lowest bit on before calling m2.k_2.G. A retryCode of 4 goes in as 5, while 5
        // stays 5.
        int code = m2.k_2.G(this.retryCode | 1);
        PublishPostScreenKt.ProfitLossSummary(this.viewModel, (Composer) composer, code);
        return Unit.INSTANCE;
    }
}
