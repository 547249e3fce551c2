/*
 * Holds a single static composition local; because it uses the structural equality policy,
 * providing an equal cursor color again is not treated as a change.
 */
package app.tasks;

import common.ValueFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CursorDefaults {
    /**
     * Provides the current cursor color, created by ValueFactory(7).
     */
    public static final ProvidableCompositionLocal cursorColor = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ValueFactory(7));
}
