/*
 * Composable text field. The change state of each parameter is packed into dirty for the first ten
 * parameters and into dirty2 for the last four, with defaulted parameters forced to fixed bits. If
 * nothing changed, the body is skipped. Otherwise defaults are resolved, the text style,
 * transform, keyboard config and remembered IME callbacks are built, and everything goes to
 * TextInputs.textField, with icon, size, placeholder and colors handed to a LabeledRowContent
 * lambda. The restart scope receives the resolved values and the original masks.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import app.dispatch2.KeyboardConfig;
import app.dispatch2.KeyboardHandlers;
import app.dispatch2.TextInputs;
import app.graphics.ModifierCompanion;
import app.tasks.CallbackAdapter;
import app.ui.lambdas.TextFieldState;
import composables.LabeledRowContent;
import composables.MarkdownTextWrapper;
import u2.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.theme.AppColors;
import textinput.PasswordTransform;
import textinput.TextTransform;
import textinput.TextTransforms;

public abstract class IconComposable {
    public static final void AnimatedLabel(String text, Function1 onValueChange, long fontSize, String placeholder, long placeholderColor, long textColor, int keyboardType, boolean password, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.graphics.vector.ImageVector icon, units.DpValue iconSize, int imeAction, Function0 onImeAction, Modifier modifier, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-127151835);
        int dirty;
        // Each parameter owns a three-bit slot after bit 0. When the caller's bits for that slot
        // are zero, the composer is asked, and the slot gets the higher bit if the value changed
        // and the lower bit if not; for example, text gets 4 or 2.
        if((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= (composer.changedInstance(onValueChange) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composer.changed(fontSize) ? 0x100 : 0x80);
        }
        int placeholderDefault = defaults & 8;
        // 0x400 is reused below as the modifier's unchanged marker in dirty2.
        int sameBit = 0x400;
        String placeholderValue;
        if(placeholderDefault != 0) {
            // A defaulted parameter gets both bits of its slot, 0xC00 here, which the skip test
            // reads as unchanged.
            dirty |= 0xC00;
            placeholderValue = placeholder;
        }
        else if((changed & 0xC00) == 0) {
            placeholderValue = placeholder;
            dirty |= (composer.changed(placeholder) ? 0x800 : 0x400);
        }
        else {
            placeholderValue = placeholder;
        }
        int placeholderColorDefault = defaults & 16;
        if(placeholderColorDefault != 0) {
            dirty |= 0x6000;
        }
        else if((changed & 0x6000) == 0) {
            dirty |= (composer.changed(placeholderColor) ? 0x4000 : 0x2000);
        }
        int textColorDefault = defaults & 0x20;
        if(textColorDefault != 0) {
            dirty |= 0x30000;
        }
        else if((changed & 0x30000) == 0) {
            dirty |= (composer.changed(textColor) ? 0x20000 : 0x10000);
        }
        int keyboardTypeDefault = defaults & 0x40;
        if(keyboardTypeDefault != 0) {
            dirty |= 0x180000;
        }
        else if((changed & 0x180000) == 0) {
            dirty |= (composer.changed(keyboardType) ? 0x100000 : 0x80000);
        }
        int passwordDefault = defaults & 0x80;
        if(passwordDefault != 0) {
            dirty |= 0xC00000;
        }
        else if((changed & 0xC00000) == 0) {
            dirty |= (composer.changed(password) ? 0x800000 : 0x400000);
        }
        int fontWeightDefault = defaults & 0x100;
        if(fontWeightDefault != 0) {
            dirty |= 0x6000000;
        }
        else if((changed & 0x6000000) == 0) {
            dirty |= (composer.changed(fontWeight) ? 0x4000000 : 0x2000000);
        }
        int iconDefault = defaults & 0x200;
        if(iconDefault != 0) {
            dirty |= 0x30000000;
        }
        else if((changed & 0x30000000) == 0) {
            dirty |= (composer.changed(icon) ? 0x20000000 : 0x10000000);
        }
        // Slots for the last four parameters restart at bit 1 in changed1, building dirty1 and
        // then dirty2.
        int iconSizeDefault = defaults & 0x400;
        int dirty1;
        if(iconSizeDefault != 0) {
            dirty1 = changed1 | 6;
        }
        else if((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(iconSize) ? 4 : 2);
        }
        else {
            dirty1 = changed1;
        }
        int imeActionDefault = defaults & 0x800;
        if(imeActionDefault != 0) {
            dirty1 |= 0x30;
        }
        else if((changed1 & 0x30) == 0) {
            dirty1 |= (composer.changed(imeAction) ? 0x20 : 16);
        }
        int onImeActionDefault = defaults & 0x1000;
        int dirty2;
        if(onImeActionDefault != 0) {
            dirty2 = dirty1 | 0x180;
        }
        else {
            // Like onValueChange, onImeAction is compared by instance, giving 0x100 when it
            // changed.
            dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(onImeAction) ? 0x100 : 0x80) : dirty1;
        }
        int modifierDefault = defaults & 0x2000;
        if(modifierDefault != 0) {
            dirty2 |= 0xC00;
        }
        else if((changed1 & 0xC00) == 0) {
            dirty2 |= (composer.changed(modifier) ? 0x800 : sameBit);
        }
        int keepRemembered = 0;
        androidx.compose.ui.text.font.FontWeight fontWeightValue;
        long placeholderColorValue;
        androidx.compose.ui.graphics.vector.ImageVector iconValue;
        units.DpValue iconSizeValue;
        Function0 onImeActionValue;
        Modifier modifierValue;
        // The body runs unless bit 0 is clear and every slot has its lower, unchanged bit set;
        // dirty masked to 0x12492492 with dirty2 masked to 0x492 lets the composer skip.
        if(composer.shouldExecute((dirty & 0x12492493) != 0x12492492 || (dirty2 & 0x493) != 1170, dirty & 1)) {
            // Defaults are: empty placeholder, hintColor, AppColors.textColor, keyboard type 1, no
            // password, null font weight, null icon and icon size, IME action 7, no callback and
            // the empty modifier.
            placeholderValue = placeholderDefault != 0 ? "" : placeholderValue;
            placeholderColorValue = placeholderColorDefault != 0 ? AppColors.hintColor : placeholderColor;
            if(textColorDefault != 0) {
                textColor = AppColors.textColor;
            }
            if(keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            if(passwordDefault != 0) {
                password = false;
            }
            onImeActionValue = null;
            if(fontWeightDefault != 0) {
                fontWeightValue = null;
            }
            else {
                fontWeightValue = fontWeight;
            }
            iconValue = iconDefault != 0 ? null : icon;
            iconSizeValue = iconSizeDefault != 0 ? null : iconSize;
            if(imeActionDefault != 0) {
                imeAction = 7;
            }
            if(onImeActionDefault == 0) {
                onImeActionValue = onImeAction;
            }
            modifierValue = modifierDefault != 0 ? ModifierCompanion.empty : modifier;
            // The text style and the cursor brush both use the resolved text color, and the
            // password flag picks PasswordTransform over no transform.
            TextFieldState textStyle = new TextFieldState(textColor, fontSize, fontWeightValue, 0L, 0, 0L, null, null, 16777208);
            paint.SolidColor cursorBrush = new paint.SolidColor(textColor);
            TextTransform transform = password ? new PasswordTransform() : TextTransforms.none;
            KeyboardConfig keyboardConfig = new KeyboardConfig(keyboardType, imeAction, 0x70);
            // These bits hold the onImeAction slot; 0x100 means a new instance, so both callback
            // wrappers are rebuilt.
            int imeActionBits = dirty2 & 0x380;
            int refreshDone = imeActionBits == 0x100 ? 1 : 0;
            // Remembered values are read back in call order, so the done wrapper must stay ahead
            // of the go wrapper; the empty marker means nothing is stored yet.
            Object rememberedDone = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if(refreshDone != 0 || rememberedDone == empty) {
                rememberedDone = new CallbackAdapter(2, onImeActionValue);
                composer.updateRememberedValue(rememberedDone);
            }
            Function1 onDone = (Function1) rememberedDone;
            // Because keepRemembered is 0, the go wrapper refreshes under the same rule as the
            // done wrapper.
            int refreshGo = imeActionBits == 0x100 ? 1 : keepRemembered;
            Object rememberedGo = composer.rememberedValue();
            if(refreshGo != 0 || rememberedGo == empty) {
                rememberedGo = new CallbackAdapter(3, onImeActionValue);
                composer.updateRememberedValue(rememberedGo);
            }
            Function1 onGo = (Function1) rememberedGo;
            // The text and onValueChange slots are forwarded as they are, and the modifier slot
            // moves from dirty2 bits 10 to 12 down to bits 7 to 9, the slot of textField's third
            // argument.
            TextInputs.textField(text, onValueChange, modifierValue, false, textStyle, keyboardConfig, new KeyboardHandlers(onDone, onGo, 46), true, 0, 0, transform, null, cursorBrush, ComposableLambdas.rememberLambda(-503111928, new LabeledRowContent(iconValue, iconSizeValue, fontSize, placeholderColorValue, text, placeholderValue, fontWeightValue), composer), composer, dirty & 0x70 | (dirty & 14 | 0x6000000) | dirty2 >> 3 & 0x380, 13848);
        }
        else {
            // When skipped, the incoming arguments are the values handed to the restart scope.
            composer.skipToGroupEnd();
            placeholderColorValue = placeholderColor;
            fontWeightValue = fontWeight;
            iconSizeValue = iconSize;
            onImeActionValue = onImeAction;
            modifierValue = modifier;
            iconValue = icon;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            // The rerun receives the resolved values together with the original changed, changed1
            // and defaults masks.
            scope.updateScope(new MarkdownTextWrapper(text, onValueChange, fontSize, placeholderValue, placeholderColorValue, textColor, keyboardType, password, fontWeightValue, iconValue, iconSizeValue, imeAction, onImeActionValue, modifierValue, changed, changed1, defaults));
        }
    }
}
