/*
 * Re-invokes one of two CommentDetailsScreen paywall renderers with the captured view model,
 * feature list, package list and selected package, so the composer can run that rendering again on
 * its own. Variant 0 calls renderProBody and any other value calls renderPackageList.
 */
package app.chat;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import com.revenuecat.purchases.Package;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PackageContentWrapper implements Function2 {
    public final int variant;
    public final int $$changed;
    public final PaywallViewModel $onSelectPackage;
    public final List $packages;
    public final Package $selectedPackage;
    public final List $userFeatures;

    /**
     * The lists arrive as features then packages, the selected package comes before the changed
     * flags, and the variant is the last int.
     */
    public PackageContentWrapper(PaywallViewModel checkoutViewModel, List list, List list2, Package pkg, int i, int i2) {
        this.variant = i2;
        this.$onSelectPackage = checkoutViewModel;
        this.$userFeatures = list;
        this.$selectedPackage = pkg;
        this.$packages = list2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The value 1 is OR-ed into the stored flags before updateChangedFlags on every
                // re-run, in both branches.
                CommentDetailsScreen.renderProBody(this.$onSelectPackage, this.$userFeatures, this.$packages, this.$selectedPackage, composer, ComposeUpdater.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CommentDetailsScreen.renderPackageList(this.$onSelectPackage, this.$userFeatures, this.$packages, this.$selectedPackage, composer2, ComposeUpdater.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
