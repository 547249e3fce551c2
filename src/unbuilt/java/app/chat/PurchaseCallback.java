/*
 * Turns an int code into one CheckoutViewModel action so it can be used as a no-argument callback:
 * restoring purchases, clearing the error, dismissing, opening the error text as a URL, or buying
 * the selected package. The restore and purchase paths do nothing while pending is true, and
 * otherwise set purchasingState to true before starting.
 */
package app.chat;

import app.callbacks.ErrorCallback;
import app.callbacks.SuccessCallback;
import app.core.SubscriptionManager;
import app.core.MediaException;
import app.launch.CoroutineLauncher;
import app.state.MutableStateFlow;
import app.ui.UiHelpers;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseCallback implements Function0 {
    public final int variant;
    public final CheckoutViewModel viewModel;

    public PurchaseCallback(CheckoutViewModel checkoutViewModel, int i) {
        this.variant = i;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CheckoutViewModel checkoutViewModel = this.viewModel;
                // Code 0 restores purchases through the shared RevenueCat Purchases instance; a
                // ReplayEventSink built with code 2 receives the outcome through both the error
                // and the success callback.
                if (!((Boolean) checkoutViewModel.pending.flow.getValue()).booleanValue()) {
                    MutableStateFlow mutableStateFlow = checkoutViewModel.purchasingState;
                    Boolean bool = Boolean.TRUE;
                    mutableStateFlow.getClass();
                    mutableStateFlow.updateState(null, bool);
                    SubscriptionManager subscriptionManager = checkoutViewModel.entitlements;
                    ReplayEventSink replayEventSink = new ReplayEventSink(checkoutViewModel, 2);
                    subscriptionManager.getClass();
                    ListenerConversionsCommonKt.restorePurchasesWith(Purchases.Companion.getSharedInstance(), new ErrorCallback(1, replayEventSink), new SuccessCallback(16, subscriptionManager, replayEventSink));
                }
                return Unit.INSTANCE;
            case 1:
                this.viewModel.errorState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dismiss();
                return Unit.INSTANCE;
            case 3:
                // Codes 1 and 3 behave the same.
                this.viewModel.errorState.setValue(null);
                return Unit.INSTANCE;
            case 4:
                CheckoutViewModel checkoutViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow2 = checkoutViewModel2.errorState;
                String str = (String) mutableStateFlow2.getValue();
                // Code 4 treats the stored error as a URL: errorState is cleared before the URL is
                // opened, and with no error nothing happens.
                if (str != null) {
                    mutableStateFlow2.setValue(null);
                    UiHelpers.openUrl(checkoutViewModel2.context, str);
                }
                return Unit.INSTANCE;
            default:
                CheckoutViewModel checkoutViewModel3 = this.viewModel;
                Package pkg = (Package) checkoutViewModel3.selectedPackage.flow.getValue();
                // The default branch (code 5) needs both a selected package and no pending
                // purchase; it then marks purchasing and launches MultiBodyCoroutine with the
                // package in the scope obtained from the view model.
                if (pkg != null && !((Boolean) checkoutViewModel3.pending.flow.getValue()).booleanValue()) {
                    checkoutViewModel3.purchases.getClass();
                    MutableStateFlow mutableStateFlow3 = checkoutViewModel3.purchasingState;
                    Boolean bool2 = Boolean.TRUE;
                    mutableStateFlow3.getClass();
                    mutableStateFlow3.updateState(null, bool2);
                    CoroutineLauncher.launch(androidx.lifecycle.p0_2.h(checkoutViewModel3), null, new MultiBodyCoroutine(checkoutViewModel3, pkg, null, 3), 3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The MediaException is not used; this overload always yields code 5, the purchase action.
     */
    public PurchaseCallback(CheckoutViewModel checkoutViewModel, MediaException mediaException) {
        this.variant = 5;
        this.viewModel = checkoutViewModel;
    }
}
