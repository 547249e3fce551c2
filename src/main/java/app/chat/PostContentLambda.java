/*
 * Recomposes one of two paywall composables from arguments captured at construction. classId 0
 * calls PaywallProductRow and any other value calls renderPackageCard; both get the same view
 * model, package, two lists and boolean.
 */
package app.chat;

import com.revenuecat.purchases.Package;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PostContentLambda implements Function2 {
    public final int classId;
    public final List $myBlocks;
    public final Package $original;
    public final int $startRestartGroup;
    public final List $updatedItems;
    public final boolean $usePpp;
    public final PaywallViewModel viewModel;

    /**
     * The last two ints are easy to swap: i becomes $startRestartGroup and i2 becomes classId.
     */
    public PostContentLambda(PaywallViewModel paywallViewModel, Package selectedPackage, List list, List list2, boolean z, int i, int i2) {
        this.classId = i2;
        this.viewModel = paywallViewModel;
        this.$original = selectedPackage;
        this.$updatedItems = list;
        this.$myBlocks = list2;
        this.$usePpp = z;
        this.$startRestartGroup = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        int i2;
        PaywallViewModel paywallViewModel = this.viewModel;
        boolean z = this.$usePpp;
        int i3 = this.$startRestartGroup;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are ignored. The captured value with its lowest bit set goes
                // through m2.k_2.G, so a captured 6 is passed as 7.
                i2 = m2.k_2.G(i3 | 1);
                CommentDetailsScreen.PaywallProductRow(paywallViewModel, this.$original, this.$updatedItems, this.$myBlocks, z, composer, i2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                i2 = m2.k_2.G(i3 | 1);
                CommentDetailsScreen.renderPackageCard(paywallViewModel, this.$original, this.$updatedItems, this.$myBlocks, z, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
