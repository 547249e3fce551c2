package app.actions;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtimestub.Updaters;

/**
 * Stand-in for the readable name ComposeUpdater, the files' other name for the merged runtime
 * facade m2.k_2 (Updater, RecomposeScopeImplKt, EffectsKt, SnapshotStateKt, CompositionLocalKt,
 * ComposablesKt): each called member, under each of the names the files give it, handed on to the
 * real runtime ($changed arguments R8 dropped are passed as 0). The files' further names for the
 * same facade (runtime.ComposeNodes, app.runtime.Updater, app.helpers.NodeHelpers, ...) extend it.
 */
public class ComposeUpdater {
    protected ComposeUpdater() {
    }

    // Updater.set(value, setter)
    public static void set(Object value, Function2 setter, Composer composer) {
        Updaters.set(composer, value, setter);
    }

    public static void setNodeValue(Object value, Function2 setter, Composer composer) {
        Updaters.set(composer, value, setter);
    }

    public static void update(Object value, Function2 setter, Composer composer) {
        Updaters.set(composer, value, setter);
    }

    public static void updateNode(Object value, Function2 setter, Composer composer) {
        Updaters.set(composer, value, setter);
    }

    public static void setValue(Object value, Function2 setter, Composer composer) {
        Updaters.set(composer, value, setter);
    }

    public static void applyNode(Object value, Function2 setter, Composer composer) {
        Updaters.set(composer, value, setter);
    }

    // Updater.set(compositeKeyHash, SetCompositeKeyHash)
    public static void setCompositeKeyHash(Composer composer, int hash, Function2 setter) {
        Updaters.setInt(composer, hash, setter);
    }

    public static void setInt(Composer composer, int hash, Function2 setter) {
        Updaters.setInt(composer, hash, setter);
    }

    public static void setKeyHash(Composer composer, int hash, Function2 setter) {
        Updaters.setInt(composer, hash, setter);
    }

    public static void updateKeyHash(Composer composer, int hash, Function2 setter) {
        Updaters.setInt(composer, hash, setter);
    }

    public static void update(Composer composer, int hash, Function2 setter) {
        Updaters.setInt(composer, hash, setter);
    }

    // Updater.reconcile(ApplyOnDeactivatedNodeAssertion)
    public static void reconcile(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void reconcileNode(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void update(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void updateNode(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void init(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void initNode(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void apply(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void applyCallback(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void applyDefault(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void applyDeferred(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void applyNode(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void applyNodeCheck(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void applyOnNode(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void applyUpdate(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void setDefault(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void setDefaults(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void setFunction(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void runInit(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void initialize(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    public static void applyOnDeferred(Composer composer, Function1 block) {
        Updaters.reconcile(composer, block);
    }

    // R8 outlines: Updater.set(compositeKeyHash, SetCompositeKeyHash) then Updater.reconcile(block)
    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer composer2, Function1 block) {
        Updaters.setInt(composer, hash, setter);
        Updaters.reconcile(composer2, block);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer composer2, Function1 block) {
        updateKeyHash(hash, composer, setter, composer2, block);
    }

    public static void setKeyHashAndApply(int hash, Composer composer, Function2 setter, Composer composer2, Function1 block) {
        updateKeyHash(hash, composer, setter, composer2, block);
    }

    public static void setKeyHashAndInit(int hash, Composer composer, Function2 setter, Composer composer2, Function1 block) {
        updateKeyHash(hash, composer, setter, composer2, block);
    }

    public static void applyCompositeKey(int hash, Composer composer, Function2 setter, Composer composer2, Function1 block) {
        updateKeyHash(hash, composer, setter, composer2, block);
    }

    // updateChangedFlags
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int computeFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int key(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // LaunchedEffect
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void LaunchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void effect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(int key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** createCompositionCoroutineScope, the body of rememberCoroutineScope. */
    public static CoroutineScope rememberCoroutineScope(CoroutineContext context, Composer composer) {
        // Unlike rememberCoroutineScope, nothing is remembered here. Each call, and so each
        // recomposition, creates a new scope, and none is cancelled when the caller leaves the
        // composition.
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static CompositionContext rememberCompositionContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    // mutableStateOf(value) with the structural equality policy
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState mutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState createState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf(local) (compose-ui). */
    public static Object currentValueOf(Object node, Object local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, (CompositionLocal) local);
    }

    public static State derivedStateOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** rememberUpdatedState(value); the state it remembers is a MutableState. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static MutableState rememberUpdated(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    // CompositionLocalProvider
    public static void provide(Object value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue) value, content, composer, changed);
    }

    public static void provideLocal(Object value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue) value, content, composer, changed);
    }

    public static void provideLocals(Object[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) values, content, composer, changed);
    }
}
