/*
 * Click handler that flips a Boolean MutableState and stores the new value in PreferencesManager
 * under key. The two constructors differ only in argument order. (onToggle, key, state) builds
 * case 0, which always writes. (key, onToggle, state) builds case 1, which writes only when key is
 * not null.
 */
package app.sessiontracker2;

import androidx.compose.runtime.MutableState;
import app.database.PreferencesManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleCheckedAction implements Function0 {
    public final int caseIndex;
    public final String key;
    public final PreferencesManager onToggle;
    public final MutableState checkedState;

    public ToggleCheckedAction(String key, PreferencesManager onToggle, MutableState checkedState) {
        this.caseIndex = 1;
        this.key = key;
        this.onToggle = onToggle;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                MutableState checkedState = this.checkedState;
                // The state must hold a non-null Boolean. The flip happens before the read below,
                // so a state that was false stores true.
                checkedState.setValue(!((Boolean) checkedState.getValue()));
                boolean booleanValue = (Boolean) checkedState.getValue();
                onToggle.putBoolean2(this.key, booleanValue);
                return Unit.INSTANCE;
            }
            default: {
                MutableState checkedState = this.checkedState;
                // Same flip-then-read order as case 0, so a write stores the new value.
                checkedState.setValue(!((Boolean) checkedState.getValue()));
                String key = this.key;
                // Only persisted when a key is present
                if (key != null) {
                    boolean booleanValue = (Boolean) checkedState.getValue();
                    onToggle.putBoolean2(key, booleanValue);
                }
                return Unit.INSTANCE;
            }
        }
    }
    /**
     * Argument order, not a flag, is what picks case 0.
     */
    public ToggleCheckedAction(PreferencesManager onToggle, String key, MutableState checkedState) {
        this.caseIndex = 0;
        this.onToggle = onToggle;
        this.key = key;
        this.checkedState = checkedState;
    }
}
