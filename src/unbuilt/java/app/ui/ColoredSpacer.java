/*
 * Draws a box filled with a color, sized by the modifier after two layout calls that take 1.0 and
 * the thickness. Compose skips the work when it reports that nothing changed. Flags 1, 2 and 4 in
 * mask2 select the defaults: the plain modifier, the color from TextStyles.bodyLarge and the
 * thickness from TextStyles.overline. A thickness of zero becomes the dp size of one device pixel.
 */
package app.ui;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.callbacks.BackgroundKt;
import app.delegates.CompositionLocals;
import app.shapes.ColorInterpolator;
import app.graphics.ModifierCompanion;
import app.layout.BoxKt;
import app.poker.ui.SpacerLambda;
import app.theme.FloatValue;
import w4.TextUnitValue;
import app.ui.panels.TextStyles;
import app.unit.DensityScope;
import units.DpValue;

public abstract class ColoredSpacer {

    public static final void Spacer(float thickness, int mask, int mask2, long color, Modifier modifier, Composer composer) {

        composer.startRestartGroup(-1836373000);
        int useDefaultModifier = mask2 & 1;
        int dirty;
        Modifier resolvedModifier;
        if (useDefaultModifier != 0) {
            // With a defaulted modifier the slot is marked static (6), so it never counts as
            // changed.
            dirty = mask | 6;
            resolvedModifier = modifier;
        } else if ((mask & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | mask;
        } else {
            resolvedModifier = modifier;
            dirty = mask;
        }

        // Color slot bits are 32 when changed and 16 when unchanged, and a defaulted color always
        // reads as unchanged.
        int dirty2 = dirty | ((mask2 & 2) == 0 && composer.changed(color) ? 32 : 16);

        if ((mask & 0x180) == 0) {
            dirty2 |= (mask2 & 4) == 0 && composer.changed(thickness) ? 256 : 128;
        }

        // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 is 2 + 16 + 128, so the
        // body is skipped only when every slot reads unchanged or static and bit 0 is clear.
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            composer.startDefaults();
            if ((mask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (useDefaultModifier != 0) {
                    resolvedModifier = ModifierCompanion.INSTANCE;
                }
                if ((mask2 & 2) != 0) {
                    color = ((TextUnitValue) composer.consume(TextStyles.bodyLarge)).color;
                }
                if ((mask2 & 4) != 0) {
                    thickness = ((FloatValue) composer.consume(TextStyles.overline)).value;
                }
            }
            composer.endDefaults();

            float thicknessPx;
            // A zero thickness means a single physical pixel.
            if (DpValue.areEqual(thickness, 0.0F)) {
                composer.startReplaceGroup(1905616180);
                // Dividing 1 by the density gives one pixel in dp, so a density of 2.0 yields 0.5.
                thicknessPx = 1.0F / ((DensityScope) composer.consume(CompositionLocals.density)).getDensity();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1905674801);
                composer.endReplaceGroup();
                thicknessPx = thickness;
            }

            Modifier mod = androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.layout.b.e(resolvedModifier, 1.0f),
                    thicknessPx
            );
            Shape shape = ColorInterpolator.DEFAULT;
            mod = BackgroundKt.background(mod, color, shape);
            BoxKt.box(mod, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda gets the values after defaults were filled in, together with the
            // original masks.
            updateScope.updateScope(new SpacerLambda(resolvedModifier, color, thickness, mask, mask2));
        }
    }
}
