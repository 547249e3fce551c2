/*
 * Groups many two-argument callbacks used by the analysis screens into one Function2, picked by
 * variant. Variants 2 and 8 to 13 pass the Composer, with change flags from updateChangedFlags(1),
 * to one composable section each. Variant 28 draws the logo image under the usual skip check.
 * Variant 25 turns a MutableState into a saved form, and variant 26 gathers the saved values of
 * every registry held by a SaveableStateHolder into its saved-state map. Both save variants return
 * null when there is nothing to keep.
 */
package app.poker.ui2;

import androidx.compose.ui.Modifier;
import app.preflop.chart.PreflopChartInfoKt;
import app.poker.ui.TextKt;
import app.ui.ImageResourceLoader;
import app.ui.StringResources;

import collection.OpenHashMap;

import com.zalnemex.pokerx.R;

import diagnostics.Logger2;
import app.callbacks.BackgroundKt;
import layout.AvatarModifiers;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import runtime.SavedMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import saveable.SaveableRegistry;
import saveable.SaveableStateHolder;
import saveable.SaverScope;
import savers.Savers;
import snapshots.SnapshotMutableState;
import app.graphics.ModifierCompanion;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds many unrelated two-argument lambdas in one class, each chosen by variant; some are
 * composable bodies, others saver and key functions.
 */
public final class ComposeDialogLambda implements Function2 {
    /**
     * Fixed at construction. Only the values listed in invoke have a branch.
     */
    public final int variant;

    public ComposeDialogLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Stays null unless a save variant produces something, so a null result means there is no
        // saved value.
        Object saved = null;
        // The base modifier that variant 28 resizes for the logo.
        Modifier modifier = ModifierCompanion.INSTANCE;
        switch (this.variant) {
            case 2:
                // Passing 1 forces a recompose of the callee with no parameters marked stable.
                ActionPanel.runOnceEffect(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 8:
                // Cases 8 to 13 each call one info-screen section the same way case 2 does,
                // passing only the updated flags and the Composer.
                AiInfoScreenKt.ctaSection(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 9:
                AiInfoScreenKt.divider(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 10:
                AiInfoScreenKt.factorsSection(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 11:
                AiInfoScreenKt.comparisonSection(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 12:
                AiInfoScreenKt.introSection(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 13:
                AiInfoScreenKt.featuresSection(ComposeUpdater.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 25:
                // The saver scope comes first and the state to save second.
                SaverScope saverScope = (SaverScope) first;
                MutableState mutableState = (MutableState) second;
                if (mutableState instanceof SnapshotMutableState) {
                    SnapshotMutableState snapshotState = (SnapshotMutableState) mutableState;
                    Object value = snapshotState.getValue();
                    // Only snapshot states can be saved, keeping their mutation policy so the
                    // restored state compares values the same way.
                    Object savedValue = ((Function2) Savers.autoSaver.save).invoke(saverScope, value);
                    // When the auto saver returns null, saved stays null and the state is not kept
                    // at all.
                    if (savedValue != null) {
                        SnapshotMutationPolicy policy = snapshotState.getPolicy();
                        saved = new SavedMutableState(savedValue, policy);
                    }
                } else {
                    // Other MutableState types log an error and save null.
                    Logger2.error("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return saved;
            case 26:
                // Writes each registry's current values into savedStates and returns that same
                // map. Keys that are not in the registry table are never removed here, so entries
                // left from earlier saves stay.
                SaveableStateHolder holder = (SaveableStateHolder) second;
                Map savedStates = holder.savedStates;
                OpenHashMap registries = holder.registries;
                // keys and values are read by the same slot index, and each metadata long holds
                // one control byte per slot, eight slots per long.
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // The metadata array has one more word than the groups in use, so the last real
                // group index is length minus 2; an empty table gives a negative value and skips
                // the loop.
                int lastIndex = metadata.length - 2;
                // Walk the occupied slots of the hash table, eight per metadata group
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        // This test is true when the group holds at least one full slot, so groups
                        // of only empty or deleted slots are skipped.
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group but the last has 8 slots; the final group is reached
                            // when groupIndex equals lastIndex, so the sign bit of ~(groupIndex -
                            // lastIndex) is 0 then and 1 before it.
                            int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128 marks an occupied slot.
                                if ((0xffL & group) < 128L) {
                                    // Slot index example: group 2, slot 3 gives 2 * 8 + 3 = 19,
                                    // which is used for both keys and values.
                                    int slotIndex = (groupIndex << 3) + slot;
                                    Object key = keys[slotIndex];
                                    // performSave is called on each live registry in table order.
                                    // Its result decides whether the key is written or removed.
                                    Map map = ((SaveableRegistry) values[slotIndex]).performSave();
                                    // Registries that save nothing drop their entry, so stale keys
                                    // do not linger.
                                    if (map.isEmpty()) {
                                        savedStates.remove(key);
                                    } else {
                                        savedStates.put(key, map);
                                    }
                                }
                                group >>= 8;
                            }
                            // A partial group is the last one, so scanning ends there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // After a full group the scan moves to the next index, until the group at
                        // lastIndex has been handled.
                        if (groupIndex == lastIndex) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // An empty map saves as null rather than as an empty map.
                return !savedStates.isEmpty() ? savedStates : saved;
            case 28:
                Composer composer4 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                // The first argument is false only when the low two bits of the flags equal 2, and
                // bit 0 is passed as the second.
                if (composer4.shouldExecute((intValue4 & 3) != 2, 1 & intValue4)) {
                    // Draws R.drawable.logo through BackgroundKt.Image. The base modifier is
                    // adjusted by b.g(modifier, 30), and AvatarModifiers.scale is passed as an
                    // argument.
                    BackgroundKt.Image(ImageResourceLoader.painterResource(R.drawable.logo, composer4, 0), null, androidx.compose.foundation.layout.b.g(modifier, 30), null, AvatarModifiers.scale, 0.0f, composer4, 25016, 104);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
