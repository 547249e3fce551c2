package m2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import runtimestub.Updaters;

/**
 * Stand-in under the shrunk name m2.k_2, where R8 merged Updater, RecomposeScopeImplKt, EffectsKt,
 * SnapshotStateKt, CompositionLocalKt and MonotonicFrameClockKt: each called member handed on to
 * the real runtime (R8 dropped the $changed arguments; they are passed as 0 here).
 */
public class k_2 {
    protected k_2() {
    }

    /** Updater.set(value, setter). */
    public static void D(Object value, Function2 setter, Composer composer) {
        Updaters.set(composer, value, setter);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash). */
    public static void u(Composer composer, int hash, Function2 setter) {
        Updaters.setInt(composer, hash, setter);
    }

    /** Updater.reconcile(ApplyOnDeactivatedNodeAssertion). */
    public static void z(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    /** updateChangedFlags. */
    public static int G(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key1, block). */
    public static void g(Object key, Function2 block, Composer composer) {
        // Passes 0 for $changed, so the runtime treats the key as uncertain and compares it itself
        // rather than trusting the caller's flags.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key1, effect). */
    public static void d(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** createCompositionCoroutineScope, the body of rememberCoroutineScope. */
    public static CoroutineScope n(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState w(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** derivedStateOf(calculation). */
    public static State p(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** rememberUpdatedState(value); the state it remembers is a MutableState. */
    public static MutableState B(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** snapshotFlow(block). */
    public static Flow E(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** the MonotonicFrameClock of a coroutine context. */
    public static MonotonicFrameClock t(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
