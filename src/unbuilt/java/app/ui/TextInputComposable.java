/*
 * Shows a text input by passing text, config and state to BasicTextFieldComposable.render, along
 * with a placeholder that falls back to StringResources.defaultPlaceholder when defaultFlags bit 8
 * is set. The modifier passed on is built from the empty Modifier and a remembered
 * DispatchFunction(4), which is created only when its slot is empty. The body is skipped when all
 * four parameter slots read unchanged.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fields.FieldConfig;
import app.graphics.ModifierCompanion;
import app.poker.ui.CountryPickerLambda;
import app.poker.ui.DispatchFunction;
import app.resources.StringResource;
import app.semantics.TextFieldHelper;
import app.strings.StringResources;
import app.ui.lambdas.TextFieldState;

public abstract class TextInputComposable {

    public static final void TextInput(String text, FieldConfig modifier, TextFieldState state, StringResource placeholder, Composer composer, int changedFlags, int defaultFlags) {

        StringResource labelCommand;
        text.getClass();
        modifier.getClass();
        state.getClass();

        composer.startRestartGroup(346510580);

        int i3 = (composer.changed(text) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changed(state) ? 256 : 128)
                | ((defaultFlags & 8) == 0 && composer.changed(placeholder) ? 2048 : 1024);
        
        // 0x493 keeps bit 0 and the low bit of the four slots, and 1170 is 2 + 16 + 128 + 1024,
        // meaning all four read unchanged.
        if (composer.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
            composer.startDefaults();
            
            // With bit 0 of changedFlags set and the defaults still valid, the default calculation
            // is skipped and the caller's placeholder is kept.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    // Clearing 0x1c00 drops the placeholder slot's change bits whenever the
                    // default applies.
                    i3 &= ~0x1c00;
                }
                labelCommand = placeholder;
            } else if ((defaultFlags & 8) != 0) {
                labelCommand = StringResources.defaultPlaceholder;
                i3 &= ~0x1c00;
            } else {
                labelCommand = placeholder;
            }
            composer.endDefaults();

            Object resolveFunction = composer.rememberedValue();
            if (resolveFunction == ComposerCompanion.EMPTY) {
                resolveFunction = new DispatchFunction(4);
                composer.updateRememberedValue(resolveFunction);
            }

            Function1 resolvedError = (Function1) resolveFunction;
            // i3 & 0x3fe passes slots 0 to 2 unchanged. Shifting left by 3 and masking with 0xe000
            // moves the placeholder from slot 3 to slot 4, its position in render's argument list,
            // so 1024 becomes 8192.
            BasicTextFieldComposable.render(text, modifier, state, TextFieldHelper.configure(ModifierCompanion.INSTANCE, false, resolvedError), labelCommand, null, composer, i3 & 0x3fe | i3 << 3 & 0xe000);
        } else {
            composer.skipToGroupEnd();
            labelCommand = placeholder;
        }

        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new CountryPickerLambda(text, modifier, state, labelCommand, changedFlags, defaultFlags));
        }
    }
}
