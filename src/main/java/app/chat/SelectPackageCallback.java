/*
 * Selects a purchase package by pushing $pkg into the view model's packageState. Both variants do
 * the same thing.
 */
package app.chat;

import app.state.MutableStateFlow;

import com.revenuecat.purchases.Package;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectPackageCallback implements Function0 {
    public final int variant;
    public final PaywallViewModel $onSelect;
    public final Package $pkg;

    public SelectPackageCallback(PaywallViewModel checkoutViewModel, Package pkg, int i) {
        this.variant = i;
        this.$onSelect = checkoutViewModel;
        this.$pkg = pkg;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableStateFlow mutableStateFlow = this.$onSelect.packageState;
                // getClass() throws NullPointerException if packageState is null, before
                // updateState is called with null and the package.
                mutableStateFlow.getClass();
                mutableStateFlow.updateState(null, this.$pkg);
                return Unit.INSTANCE;
            default:
                MutableStateFlow mutableStateFlow2 = this.$onSelect.packageState;
                mutableStateFlow2.getClass();
                mutableStateFlow2.updateState(null, this.$pkg);
                return Unit.INSTANCE;
        }
    }
}
