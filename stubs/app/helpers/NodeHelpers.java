package app.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the readable name NodeHelpers, another name of the R8 outline holder d0.w1_2: its key-hash step. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Updater.set(hash, SetCompositeKeyHash), then Updater.reconcile(ApplyOnDeactivatedNodeAssertion). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyKeyHash(int hash, Composer composer, Function2 setHash,
            Composer composer2, Function1 assertion) {
        d0.w1_2.t(hash, composer, setHash, composer2, assertion);
    }

    /** The key-hash step, as applyKeyHash. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateKeyHash(int hash, Composer composer, Function2 setHash,
            Composer composer2, Function1 assertion) {
        d0.w1_2.t(hash, composer, setHash, composer2, assertion);
    }

    /** The key-hash step, as applyKeyHash. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setKeyHashAndApply(int hash, Composer composer, Function2 setHash,
            Composer composer2, Function1 assertion) {
        d0.w1_2.t(hash, composer, setHash, composer2, assertion);
    }
}
