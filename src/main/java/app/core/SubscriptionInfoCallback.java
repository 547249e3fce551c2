/*
 * Passes a RevenueCat CustomerInfo to SubscriptionManager.applyCustomerInfo. Mode 0 applies it
 * directly, and any other mode first logs that logOut succeeded.
 */
package app.core;

import app.logging.AppLogger;

import com.revenuecat.purchases.CustomerInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionInfoCallback implements Function1 {

    public final int mode;
    public final SubscriptionManager manager;

    public SubscriptionInfoCallback(SubscriptionManager manager, int i) {
        this.mode = i;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object value) {
        int currentMode = this.mode;
        // A value that is not a CustomerInfo throws ClassCastException before either branch runs.
        CustomerInfo customerInfo = (CustomerInfo) value;
        switch (currentMode) {
            case 0:
                this.manager.applyCustomerInfo(customerInfo);
                return Unit.INSTANCE;
            default:
                AppLogger.logger.debug(
                        "[SubscriptionManager] RevenueCat logOut succeeded");
                this.manager.applyCustomerInfo(customerInfo);
                return Unit.INSTANCE;
        }
    }
}
