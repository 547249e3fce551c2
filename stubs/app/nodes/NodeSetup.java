package app.nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the readable name NodeSetup, another name of the R8 outline holder d0.w1_2: its key-hash step. */
public final class NodeSetup {
    private NodeSetup() {
    }

    /** Updater.set(hash, SetCompositeKeyHash), then Updater.reconcile(ApplyOnDeactivatedNodeAssertion). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyCompositeKey(int hash, Composer composer, Function2 setHash,
            Composer composer2, Function1 assertion) {
        d0.w1_2.t(hash, composer, setHash, composer2, assertion);
    }
}
