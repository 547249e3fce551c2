package app.chat;

// Maps Lifecycle event ordinals to the case indexes used by switches on them
public abstract class LifecycleEventSwitch {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        // Sized by the enum's current values so an ordinal never falls outside the array; slots
        // left at 0 match no case.
        int[] mapping = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // Each entry is guarded on its own so a constant missing at runtime leaves only that slot
        // at 0.
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$n_2 = mapping;
    }
}
