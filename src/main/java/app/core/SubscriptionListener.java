/*
 * Adapts RevenueCat's customer-info update callback to SubscriptionManager. Each CustomerInfo
 * received is passed unchanged to applyCustomerInfo.
 */
package app.core;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

public final class SubscriptionListener implements UpdatedCustomerInfoListener {
    public final SubscriptionManager manager;
    public SubscriptionListener(SubscriptionManager manager) {
        this.manager = manager;
    }
    @Override
    public final void onReceived(CustomerInfo customerInfo) {
        manager.applyCustomerInfo(customerInfo);
    }
}
