package app.layout;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for the shrunk name app.layout.Column: foundation-layout's BoxScopeInstance, through which the bet sheet
 * (BetSheetContent) aligns its close icon in the title box.
 */
public final class Column {
    public static final Column INSTANCE = new Column();

    private Column() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
