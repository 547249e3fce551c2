/*
 * Works as a click handler that flips a Boolean entry in a SnapshotStateMap keyed by an int; all
 * three kind branches perform the same toggle.
 */
package app.poker.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagAction implements Function0 {
    public final int kind;
    public final SnapshotStateMap flagMap;
    public final int key;

    public ToggleFlagAction(SnapshotStateMap flagMap, int key, int kind) {
        this.kind = kind;
        this.flagMap = flagMap;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                int k0 = key;
                Boolean flag0 = (Boolean) flagMap.get(Integer.valueOf(k0));
                // A missing or null entry counts as false, so the first toggle of key 3 stores
                // true and the next stores false; because the map is snapshot state, the write
                // lets Compose readers of that key update.
                flagMap.put(Integer.valueOf(k0), Boolean.valueOf(!(flag0 != null ? flag0.booleanValue() : false)));
                return Unit.INSTANCE;
            case 1:
                int k1 = key;
                Boolean flag1 = (Boolean) flagMap.get(Integer.valueOf(k1));
                flagMap.put(Integer.valueOf(k1), Boolean.valueOf(!(flag1 != null ? flag1.booleanValue() : false)));
                return Unit.INSTANCE;
            default:
                int k2 = key;
                Boolean flag2 = (Boolean) flagMap.get(Integer.valueOf(k2));
                flagMap.put(Integer.valueOf(k2), Boolean.valueOf(!(flag2 != null ? flag2.booleanValue() : false)));
                return Unit.INSTANCE;
        }
    }
}
