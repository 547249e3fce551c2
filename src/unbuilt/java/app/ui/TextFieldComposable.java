/*
 * Renders an editable text field through DispatchHost.render and keeps a remembered TextLayout in
 * a MutableState, so the shown text and cursor survive recomposition. Each call records which
 * parameters changed in three-bit slots, fills in the defaults chosen by defaultFlags, and skips
 * the body when every slot reads unchanged. Inside the body, the remembered layout is replaced
 * when the incoming text differs or a given cursorIndex moves. A remembered change callback, built
 * from onValueChange, onFocus and the state, is rebuilt only when either callback instance
 * changes. Finally, a restart lambda is registered with the resolved values.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.actions.SnapshotStates;
import app.brush.BrushModifiers;
import app.brush.CursorBrush;
import app.theme.AppColors;
import app.dispatch2.DispatchConfig;
import app.dispatch2.DispatchHost;
import app.graphics.SolidColor;
import app.graphics.ModifierCompanion;
import app.math.MathUtils;
import app.media.TextUnitKt;
import u2.ComposableLambdas;
import app.tasks.CountryListLambda;
import app.tasks.ObjectPool;
import app.text.TextLayout;
import app.ui.lambdas.TextConstants;
import app.ui.lambdas.TextFieldState;
import app.ui.lambdas.TextRanges;
import composables.TextFieldWrapper;
import composables.TextLabelContent;

public abstract class TextFieldComposable {

    public static final void TextField(
            String text, Function1 onValueChange, long fontSize, String label, long textColor, long cursorColor,
            int fontSizeSp, Integer cursorIndex, Function1 onFocus, CursorBrush cursorBrush, Modifier modifier,
            Composer composer, int changedFlags, int changedFlags1, int defaultFlags
    ) {
        // text and onValueChange are required, and getClass throws a NullPointerException if
        // either is null.
        text.getClass();
        onValueChange.getClass();

        composer.startRestartGroup(-1355288765);
        // Slot 0 (text) uses 4 for changed and 2 for unchanged, and slot 1 (onValueChange) uses 32
        // and 16, compared by instance.
        int mask = (composer.changed(text) ? 4 : 2) | changedFlags | (composer.changedInstance(onValueChange) ? 32 : 16);

        int useDefaultFontSize = defaultFlags & 4;
        if (useDefaultFontSize != 0) {
            mask |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            mask |= composer.changed(fontSize) ? 256 : 128;
        }
        int mask2 = mask | (composer.changed(label) ? 2048 : 1024);

        int useDefaultTextColor = defaultFlags & 0x10;
        if (useDefaultTextColor != 0) {
            mask2 |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            mask2 |= composer.changed(textColor) ? 16384 : 8192;
        }

        int useDefaultCursorColor = defaultFlags & 0x20;
        if (useDefaultCursorColor != 0) {
            mask2 |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            mask2 |= composer.changed(cursorColor) ? 131072 : 65536;
        }

        // Slot 6, fontSizeSp, is always marked static (0x180000 is 6 shifted left by 18), so it
        // never counts as changed.
        int mask3 = mask2 | 0x180000;

        int useDefaultCursorIndex = defaultFlags & 0x80;
        int mask4;
        Integer effectiveCursorIndex;
        if (useDefaultCursorIndex != 0) {
            // 0xd80000 marks both slot 6 and slot 7 (cursorIndex) as static.
            mask4 = mask2 | 0xd80000;
            effectiveCursorIndex = cursorIndex;
        } else {
            effectiveCursorIndex = cursorIndex;
            mask4 = mask3 | (composer.changed(cursorIndex) ? 8388608 : 4194304);
        }

        int useDefaultOnFocus = defaultFlags & 0x100;
        int mask5;
        if (useDefaultOnFocus != 0) {
            mask5 = mask4 | 0x6000000;
        } else {
            mask5 = mask4 | (composer.changedInstance(onFocus) ? 67108864 : 33554432);
        }

        int useDefaultCursorBrush = defaultFlags & 0x200;
        if (useDefaultCursorBrush != 0) {
            mask5 |= 0x30000000;
        } else if ((changedFlags & 0x30000000) == 0) {
            mask5 |= composer.changed(cursorBrush) ? 536870912 : 268435456;
        }

        // The modifier goes in slot 0 of the second mask, because bit 0 plus ten three-bit slots
        // fill the first mask.
        int useDefaultModifier = defaultFlags & 0x400;
        int modifierMask;
        if (useDefaultModifier != 0) {
            modifierMask = 6;
        } else if ((changedFlags1 & 6) == 0) {
            modifierMask = changedFlags1 | (composer.changed(modifier) ? 4 : 2);
        } else {
            modifierMask = changedFlags1;
        }

        Modifier effectiveModifier;
        CursorBrush effectiveCursorBrush;
        long effectiveTextColor;
        Function1 effectiveOnFocus;

        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots, and 306783378 is
        // 0x12492492, which means every slot reads 2. The body is skipped only if all ten slots
        // read unchanged or static, bit 0 is clear, and the modifier slot's low bits are exactly
        // 2.
        if (composer.shouldExecute((mask5 & 0x12492493) != 306783378 || (modifierMask & 3) != 2, mask5 & 1)) {

            if (useDefaultFontSize != 0) {
                // Defaults to 16 sp when defaultFlags bit 4 is set.
                fontSize = TextUnitKt.sp(16);
            }

            long textColorValue = useDefaultTextColor != 0 ? AppColors.defaultTextColor : textColor;

            if (useDefaultCursorColor != 0) {
                cursorColor = AppColors.defaultCursorColor;
            }

            // A null index makes the cursor go to the end of the text below.
            if (useDefaultCursorIndex != 0) {
                effectiveCursorIndex = null;
            }

            Object localAnim = ComposerCompanion.EMPTY;
            // Each rememberedValue call reads the next slot, so this extra slot exists only while
            // onFocus is defaulted. The later slots line up only if that flag stays the same
            // between recompositions.
            if (useDefaultOnFocus != 0) {
                Object onFocusState = composer.rememberedValue();
                if (onFocusState == localAnim) {
                    onFocusState = new ObjectPool(25);
                    composer.updateRememberedValue(onFocusState);
                }

                effectiveOnFocus = (Function1) onFocusState;
            } else {
                effectiveOnFocus = onFocus;
            }

            if (useDefaultCursorBrush != 0) {
                effectiveCursorBrush = null;
            } else {
                effectiveCursorBrush = cursorBrush;
            }

            if (useDefaultModifier != 0) {
                effectiveModifier = ModifierCompanion.INSTANCE;
            } else {
                effectiveModifier = modifier;
            }

            Object stateHolder = composer.rememberedValue();
            if (stateHolder == localAnim) {
                int cursorPosition;
                if (effectiveCursorIndex != null) {
                    // For the text "hello", an index of 9 clamps to 5 and an index of -2 clamps to
                    // 0. The range starts and ends at that same position.
                    cursorPosition = MathUtils.clamp(effectiveCursorIndex, 0, text.length());
                } else {
                    cursorPosition = text.length();
                }
                stateHolder = SnapshotStates.mutableStateOf(
                        new TextLayout(text, TextRanges.of(cursorPosition, cursorPosition), 4));
                composer.updateRememberedValue(stateHolder);
            }
            MutableState m0 = (MutableState) stateHolder;

            // Keep the remembered field value in sync with the incoming text and cursor index.
            if (!text.equals(((TextLayout) m0.getValue()).content.text)) {
                int safePos;
                if (effectiveCursorIndex != null) {
                    safePos = MathUtils.clamp(effectiveCursorIndex, 0, text.length());
                } else {
                    safePos = text.length();
                }
                m0.setValue(new TextLayout(text, TextRanges.of(safePos, safePos), 4));
            } else if (effectiveCursorIndex != null) {
                long selection = ((TextLayout) m0.getValue()).selection;
                int pos = TextConstants.DEFAULT;
                // Compares the raw cursorIndex with the high 32 bits of the stored selection. On a
                // mismatch, only the range is replaced, clamped to the text length.
                if (effectiveCursorIndex.intValue() != (int) (selection >> 32)) {
                    TextLayout currentLayout = (TextLayout) m0.getValue();
                    int currentSafePos = MathUtils.clamp(effectiveCursorIndex, 0, text.length());
                    m0.setValue(TextLayout.copy(currentLayout, null, TextRanges.of(currentSafePos, currentSafePos), 5));
                }
            }

            // The brush modifier wraps the field modifier only when a brush was given.
            Modifier textModifier = effectiveCursorBrush != null
                    ? BrushModifiers.withBrush(effectiveModifier, effectiveCursorBrush)
                    : effectiveModifier;

            TextLayout tfv = (TextLayout) m0.getValue();

            TextFieldState fieldState = new TextFieldState(
                    cursorColor, fontSize, null, 0L, 0,
                    0L, null, null, 16777212
            );
            SolidColor capturedCursorColor = new SolidColor(cursorColor);

            DispatchConfig dispatchConfig = new DispatchConfig(1, 0, 123);

            // (mask5 & 0x70) == 32 means slot 1 reads 4, so onValueChange changed. (mask5 &
            // 0xe000000) == 67108864 means slot 8 reads 4, so onFocus changed.
            int callbacksChanged = ((mask5 & 0x70) == 32 ? 1 : 0) | ((mask5 & 0xe000000) == 67108864 ? 1 : 0);
            Object onValueChangeLambda = composer.rememberedValue();
            if (callbacksChanged != 0 || onValueChangeLambda == localAnim) {
                // The callback holds the state holder m0 along with both callbacks. It is rebuilt
                // when either callback changes and reused otherwise.
                onValueChangeLambda = new CountryListLambda(onValueChange, effectiveOnFocus, m0, 4);
                composer.updateRememberedValue(onValueChangeLambda);
            }

            // The label is a remembered composable lambda built from the resolved text color, font
            // size, text and label. The assignment inside the call records the text color for the
            // restart lambda.
            DispatchHost.render(tfv, (Function1) onValueChangeLambda, textModifier, false, fieldState, dispatchConfig, null, false, 0, 0, null, null, null,
                    capturedCursorColor,
                    ComposableLambdas.rememberComposableLambda(-840710976,
                            new TextLabelContent(effectiveTextColor = textColorValue, fontSize, text, label), composer),
                    composer, 100663296, 16024);
            fontSizeSp = 1;

        } else {
            // When the body is skipped, the caller's values pass unchanged to the restart lambda.
            composer.skipToGroupEnd();
            effectiveCursorBrush = cursorBrush;
            effectiveModifier = modifier;
            effectiveTextColor = textColor;
            effectiveOnFocus = onFocus;
        }

        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // defaultFlags is passed back unchanged, so a restart resolves the same defaults
            // again.
            scopeUpdater.updateScope(new TextFieldWrapper(text, onValueChange, fontSize, label, effectiveTextColor, cursorColor, fontSizeSp, effectiveCursorIndex, effectiveOnFocus, effectiveCursorBrush, effectiveModifier, changedFlags, changedFlags1, defaultFlags));
        }
    }

}
