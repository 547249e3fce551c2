/*
 * Holds two Compose helpers: a favorite icon that is built once and cached in a static field, and
 * a hand-expanded lifecycle-aware collection of a StateFlow into Compose State. The collection
 * walks the composer's remembered slots in a fixed order: producer, then state, then effect, then
 * launched effect. The order of rememberedValue and updateRememberedValue calls must therefore
 * stay identical on every recomposition. The state starts at the flow's current value, and the
 * effect wraps both the producer and that state.
 */
package app.media;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public abstract class LifecycleIconsKt {

    /**
     * Null until the first getFavoriteIcon call; after that, calls return this same instance.
     * There is no synchronization, so concurrent first calls can each build an icon, and the last
     * write is kept.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    /**
     * Builds the icon on first use from one filled path on a 24 by 24 viewport.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector getFavoriteIcon() {
        androidx.compose.ui.graphics.vector.ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }

        app.vector.ImageVectorBuilder imageVectorBuilder = new app.vector.ImageVectorBuilder("Filled.Favorite", 24.0f, 24.0f,
                24.0f, 24.0f, 0L, 0, false, 96);

        kotlin.collections.EmptyList emptyPath = app.vector.ImageVectorDefaults.emptyPath;
        app.graphics.SolidColor solidColor = new app.graphics.SolidColor(h3.ColorAlpha.black);

        io.sentry.j6_2 path = d0.StringUtils.startPathWithLine(12.0f, 21.35f, -1.45f, -1.32f);
        path.h(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
        path.h(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
        path.i(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
        path.h(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
        path.h(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
        path.i(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
        path.m(12.0f, 21.35f);
        path.g();

        // Adds the finished path data with a solid black fill before the vector is built.
        app.vector.ImageVectorBuilder.addPath(imageVectorBuilder, path.a, 0, solidColor);
        androidx.compose.ui.graphics.vector.ImageVector build = imageVectorBuilder.build();
        // Stores the icon so later calls skip the whole build.
        cachedIcon = build;
        return build;
    }

    // Produces a state holding the holder's value; the producer and the effect are restarted
    // when the lifecycle, the STARTED minimum state, the context or the holder change.
    public static final State collectFlowAsState(kotlinx.coroutines.flow.StateFlow stateHolder, Composer composer) {
        // These four keys are later compared with composer.changed to decide whether the launched
        // effect restarts.
        Object[] keys = new Object[4];
        keys[0] = stateHolder;
        // Reads the current LifecycleOwner from composition locals, so collection follows that
        // owner's lifecycle.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.STARTED;
        kotlin.coroutines.EmptyCoroutineContext emptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // Read on every call but used only when the state slot is empty. Later recompositions
        // therefore keep the state's current value instead of resetting it to the holder's.
        Object initialValue = stateHolder.getValue();
        androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        keys[1] = lifecycle;
        keys[2] = state;
        keys[3] = emptyCoroutineContext;

        // Uses non-short-circuit | so every changed call runs. Each call consumes a composer slot,
        // and skipping one would shift the slots read after it.
        boolean producerInputsChanged = composer.changedInstance(lifecycle) | composer.changed(state.ordinal())
                | composer.changedInstance(emptyCoroutineContext) | composer.changedInstance(stateHolder);
        Object rememberedProducer = composer.rememberedValue();
        Object empty = app.actions.ComposerCompanion.Empty;
        // A new producer is made when any input changed, or on first composition, when the slot
        // still holds the Empty marker.
        if (producerInputsChanged || rememberedProducer == empty) {
            app.viewmodel.CoroutineBlock coroutineBlock = new app.viewmodel.CoroutineBlock(lifecycle, state, emptyCoroutineContext, stateHolder, null, 13);
            composer.updateRememberedValue(coroutineBlock);
            rememberedProducer = coroutineBlock;
        }
        Function2 producer = (Function2) rememberedProducer;

        // Remembered without keys, so the same State object survives recompositions even when the
        // producer is rebuilt.
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == empty) {
            rememberedState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedState);
        }
        State result = (State) rememberedState;

        Object[] effectKeys = Arrays.copyOf(keys, 4);
        // A new producer instance forces a new effect that wraps it together with the existing
        // state.
        boolean producerChanged = composer.changedInstance(producer);
        Object rememberedEffect = composer.rememberedValue();
        if (producerChanged || rememberedEffect == empty) {
            rememberedEffect = new app.actions.ProduceStateEffect(producer, result, null, 2);
            composer.updateRememberedValue(rememberedEffect);
        }
        Function2 effect = (Function2) rememberedEffect;

        // The launched effect runs in the composer's apply coroutine context.
        CoroutineContext context = composer.getApplyCoroutineContext();
        Object[] launchKeys = Arrays.copyOf(effectKeys, effectKeys.length);
        boolean keysChanged = false;
        // Every key is compared without short-circuiting, for the same slot-order reason as above.
        for (Object key : launchKeys) {
            keysChanged |= composer.changed(key);
        }
        Object rememberedLaunch = composer.rememberedValue();
        // When the keys are unchanged and a LaunchedEffectImpl already exists, the running one is
        // kept.
        if (!keysChanged && rememberedLaunch != empty) {
            return result;
        }
        // Replacing the slot value makes the runtime forget the old LaunchedEffectImpl, which
        // cancels its coroutine, and remember the new one, which launches the effect.
        composer.updateRememberedValue(new LaunchedEffectImpl(context, effect));
        return result;
    }

    // Built code's collectAsState(flow), which the stand-in of this name in stubs/ held (as ff_2.a hands it on).
    public static androidx.compose.runtime.MutableState collectAsState(kotlinx.coroutines.flow.Flow flow, Composer composer) {
        return ff_2.a(flow, composer);
    }
}
