/*
 * Stores the arguments of a composable call so Compose can replay it later as a Function2 taking a
 * composer and changed flags. Two constructors fill the same Object and primitive fields with
 * different meanings and record in classId which layout they used. For classId 0, invoke casts the
 * fields back to their call types and calls l3_2.o with flags derived from $$changed. The fields
 * are final, so every replay passes identical arguments.
 */
package app.poker.ui;

import app.chat.CommentDetailsScreen;
import app.chat.PaywallViewModel;
import app.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments of one of two composable calls; classId picks which one invoke replays, and
 * each constructor sets it to match the field layout it fills.
 */
public final class PurchaseSheetLambda implements Function2 {
    public final int $$changed;
    public final boolean $enableDismissOnOutsideTap;
    public final int classId;
    public final Object $selectedPackageId;
    public final Object $showCheckout;
    public final Object $text;

    /**
     * classId 0: $text carries the Function0, $showCheckout the a3.t_2 and $selectedPackageId the
     * u2.c_2, so the casts in case 0 depend on this mapping.
     */
    public PurchaseSheetLambda(Function0 function0, boolean z, androidx.compose.ui.Modifier modifier2, u2.c_2 composableLambda, int i) {
        this.classId = 0;
        this.$text = function0;
        this.$enableDismissOnOutsideTap = z;
        this.$showCheckout = modifier2;
        this.$selectedPackageId = composableLambda;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on before G so the replayed call always sees the caller's
                // changed flags marked as forced.
                int iChanged = m2.k_2.G(this.$$changed | 1);
                // The fields go back in constructor order, so $showCheckout holds the Modifier and
                // $selectedPackageId the u2.c_2 lambda.
                l3_2.o((Function0) this.$text, this.$enableDismissOnOutsideTap, (androidx.compose.ui.Modifier) this.$showCheckout, (u2.c_2) this.$selectedPackageId, composer, iChanged);
                return unit;
        }
    }

    /**
     * classId 1: field meanings differ from the first constructor, and invoke reads them through
     * the default branch.
     */
    public PurchaseSheetLambda(MainViewModel mainViewModel, PaywallViewModel paywallViewModel, com.revenuecat.purchases.Package selectedPackage, boolean z, int i) {
        this.classId = 1;
        // Here $text, $showCheckout and $selectedPackageId hold the main view model, the paywall
        // view model and the selected package, stored as plain Objects.
        this.$text = mainViewModel;
        this.$showCheckout = paywallViewModel;
        this.$selectedPackageId = selectedPackage;
        this.$enableDismissOnOutsideTap = z;
        this.$$changed = i;
    }
}
