/*
 * Feeds a hand result, its card setting and two callbacks into a WelroBex composable. Variant 0
 * renders through WelroBexComposables.HandResultContent, and any other variant through
 * HandResultPanel. Both receive the same four stored values, the composer, and the value from
 * m2.k_2.G(1).
 */
package app.ui.profile;

import app.welvaro.WelroBexHandCardSetting;

import com.zalnemex.pokerx.data.model.WelroBexHandResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class HandResultCallback implements Function2 {
    public final int variant;
    public final WelroBexHandResult handResult;
    public final WelroBexHandCardSetting session;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public HandResultCallback(WelroBexHandResult handResult, WelroBexHandCardSetting session, Function1 onSuccess, Function1 onFailure, int flags, int variant) {
        this.variant = variant;
        this.handResult = handResult;
        this.session = session;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object compose, Object changed) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) compose;
                ((Integer) changed).getClass();
                // The incoming changed int is only type-checked and is not forwarded. The
                // composable receives the value from m2.k_2.G(1) instead.
                int autoKey = m2.k_2.G(1);
                // The onSuccess and onFailure callbacks are passed through without being called
                // here. The composable decides when to invoke them.
                WelroBexComposables.HandResultContent(
                        this.handResult,
                        this.session,
                        this.onSuccess,
                        this.onFailure,
                        composer,
                        autoKey
                );
                return Unit.INSTANCE;
            }
            // Any nonzero variant, including negatives, comes here and shows the panel form with
            // the same arguments.
            default: {
                Composer composer = (Composer) compose;
                ((Integer) changed).getClass();
                int autoKey = m2.k_2.G(1);
                WelroBexComposables.HandResultPanel(
                        this.handResult,
                        this.session,
                        this.onSuccess,
                        this.onFailure,
                        composer,
                        autoKey
                );
                return Unit.INSTANCE;
            }
        }
    }
}
