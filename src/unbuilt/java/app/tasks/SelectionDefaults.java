/*
 * Holds the selection-colors composition local and a default SelectionColors value, built once in
 * the static initializer from one handle color and a background derived from that same color.
 */
package app.tasks;

import common.ValueFactory;

import app.shapes.ColorFactory;
import graphics.Colors;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SelectionDefaults {
    /**
     * Provides the current selection colors, created by ValueFactory(8).
     */
    public static final ProvidableCompositionLocal localSelectionColors = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ValueFactory(8));
    public static final SelectionColors defaultSelectionColors;

    static {
        // The ARGB value is converted once, then reused for both the handle and the background.
        long handleColor = ColorFactory.fromArgb(4282550004L);
        // The background is the handle color at 0.4 alpha.
        defaultSelectionColors = new SelectionColors(handleColor, Colors.withAlpha(0.4f, handleColor));
    }
}
