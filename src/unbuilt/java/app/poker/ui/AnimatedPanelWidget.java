/*
 * Draws a panel whose border colour, border width and fill colour follow isMandatory, hasItems and
 * an expanded flag, and lays out a decorated selection field around a transformed title. Both
 * methods report their arguments to the Composer and record per-argument change flags in dirty
 * bitmasks. They skip their body when every flag reads unchanged. drawAnimatedPanel picks target
 * colours and a width, animates them only when isMandatory is true, and builds a border modifier
 * plus a box that paints the animated fill behind it. After the body runs or is skipped, each
 * method registers a restart lambda holding the same arguments, so the Composer can call it again.
 */
package app.poker.ui;

import androidx.compose.ui.Modifier;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerMarkers;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.animation.ColorAnimation;
import app.callbacks.BackgroundKt;
import app.callbacks.BorderElement;
import app.callbacks.BorderSpec;
import androidx.compose.runtime.internal.ComposableLambda;
import u2.ComposableLambdas;
import app.draw.BackgroundModifiers;
import graphics.ColorValue;
import app.drawing.FillBrush;
import app.drawing.TextInfo;
import app.graphics.ModifierCompanion;
import app.interaction.AnimationListener;
import app.lambdas.FieldDecoration;
import app.lambdas.FieldKind;
import app.lambdas.LambdaDispatcher;
import app.layout.AlignmentCombo;
import app.layout.BoxKt;
import app.layout.PaddingSpec;
import app.motion.MotionKey;
import app.ui.lambdas.TextSelection;
import app.text.input.FilteredText;
import app.text.input.TextTransformation;
import app.ui.InteractionStates;
import app.units.Dimension;
import app.viewmodel.DpAnimation;
import app.viewmodel.TransitionSpec;

import kotlin.jvm.functions.Function2;

public final class AnimatedPanelWidget {
    public static final AnimatedPanelWidget INSTANCE = new AnimatedPanelWidget();
    public static final float compactSize = 56;
    public static final float expandedSize = 280;
    /**
     * minWeight replaces topWeight and defaultWeight replaces minSize when the caller leaves those
     * arguments at their defaults (bits 0x80 and 0x40 of $default).
     */
    public static final float minWeight = 1;
    public static final float defaultWeight = 2;

    public final void drawAnimatedPanel(boolean isMandatory, boolean hasItems, AnimationListener isExpandedState, Modifier modifier, FieldColors colorScheme, TextInfo brushProvider, float minSize, float topWeight, Composer composer, final int $changed, final int $default) {
        composer.startRestartGroup(1035477640);
        // Each argument owns a three-bit slot in $dirty. The higher flag means it changed since
        // the last composition and the lower flag means it did not. For example, isMandatory adds
        // 4 if changed and 2 if not. Caller bits from $changed are merged in.
        int $dirty = (composer.changed(isMandatory) ? 4 : 2) | $changed | (composer.changed(hasItems) ? 32 : 16) | (composer.changed(isExpandedState) ? 256 : 128);
        int modifierDefault = $default & 8;
        Modifier modifier1;
        // Bit 8 of $default means modifier was not passed. Its slot is then marked 0xc00, which
        // includes the unchanged flag, and the value is replaced in the defaults block below.
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier1 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier1 = modifier;
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier1 = modifier;
        }
        int $dirty1 = $dirty | (composer.changed(colorScheme) ? 16384 : 8192) | (composer.changed(brushProvider) ? 131072 : 65536);
        // minSize is compared only when the caller sent no flags for it and did not leave it
        // defaulted. A defaulted value is flagged unchanged (524288).
        if ((0x180000 & $changed) == 0) {
            int bits;
            if (($default & 0x40) == 0 && composer.changed(minSize)) {
                bits = 1048576;
            } else {
                bits = 524288;
            }
            $dirty1 |= bits;
        }
        if ((0xc00000 & $changed) == 0) {
            int bits;
            if (($default & 0x80) == 0 && composer.changed(topWeight)) {
                bits = 8388608;
            } else {
                bits = 4194304;
            }
            $dirty1 |= bits;
        }
        // The body is skipped only when the masked bits equal 38347922, which is 0x2492492. That
        // pattern has each slot's lower unchanged flag set and bit 0 clear.
        if (composer.shouldExecute((0x2492493 & $dirty1) != 38347922, $dirty1 & 1)) {
            composer.startDefaults();
            // On a restart with valid defaults, the previous defaults stand. Only the dirty bits
            // of defaulted floats are cleared, because a default is never compared.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x40) != 0) {
                    $dirty1 &= ~0x380000;
                }
                if (($default & 0x80) != 0) {
                    $dirty1 &= 0xfe3fffff;
                }
            } else {
                // Otherwise defaults are resolved here: an absent modifier becomes
                // ModifierCompanion.INSTANCE, minSize becomes defaultWeight (2) and topWeight
                // becomes minWeight (1).
                if (modifierDefault != 0) {
                    modifier1 = ModifierCompanion.INSTANCE;
                }
                if (($default & 0x40) != 0) {
                    $dirty1 &= ~0x380000;
                    minSize = defaultWeight;
                }
                if (($default & 0x80) != 0) {
                    $dirty1 &= 0xfe3fffff;
                    topWeight = minWeight;
                }
            }
            composer.endDefaults();
            // ($dirty1 >> 6) & 0xe moves the isExpandedState slot (bits 7-9) down to bits 1-3. The
            // result becomes the change flags for this single call.
            boolean collapseExpand = (Boolean) InteractionStates.collectActive(isExpandedState, composer, $dirty1 >> 6 & 0xe).getValue();
            float padding = FieldDecoration.contentPadding;
            // Border color follows the disabled, error, focused and unfocused states in that order.
            long borderColor;
            if (!isMandatory) {
                borderColor = colorScheme.disabledBorderColor;
            } else if (hasItems) {
                borderColor = colorScheme.errorBorderColor;
            } else if (collapseExpand) {
                borderColor = colorScheme.focusedBorderColor;
            } else {
                borderColor = colorScheme.unfocusedBorderColor;
            }
            // Both colour transitions use the FastEffects spec, which is fetched again for the
            // container colour.
            MotionKey effects = MotionKey.FastEffects;
            TransitionSpec colorSpec = MotionSpecs.specFor(effects, composer);
            State borderColor$delegate;
            // Only a mandatory panel animates its border colour. Otherwise the target is wrapped
            // in updated state and switches at once. Separate replace groups keep each branch's
            // remembered slots apart when isMandatory flips.
            if (isMandatory) {
                composer.startReplaceGroup(-1674507999);
                borderColor$delegate = ColorAnimation.animateColor(borderColor, colorSpec, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1674427244);
                borderColor$delegate = ComposeUpdater.rememberUpdatedState(new ColorValue(borderColor), composer);
                composer.endReplaceGroup();
            }
            TransitionSpec widthSpec = MotionSpecs.specFor(MotionKey.FastSpatial, composer);
            State borderWidth$delegate;
            // The width animates with FastSpatial between minSize when expanded and topWeight
            // otherwise, which is 2 and 1 with defaults. A non-mandatory panel uses topWeight
            // without animation.
            if (isMandatory) {
                composer.startReplaceGroup(-1674245832);
                borderWidth$delegate = DpAnimation.animate(collapseExpand ? minSize : topWeight, widthSpec, composer, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1674063769);
                borderWidth$delegate = ComposeUpdater.rememberUpdatedState(new Dimension(topWeight), composer);
                composer.endReplaceGroup();
            }
            // Combines the current width and colour into one border stroke. The stroke is held as
            // updated state so the latest pair is read just below.
            State borderStroke$delegate = ComposeUpdater.rememberUpdatedState(BackgroundKt.borderStroke(((Dimension) borderWidth$delegate.getValue()).value, ((ColorValue) borderColor$delegate.getValue()).value), composer);
            // The fill animates in every case, including non-mandatory. It uses the same
            // precedence as the border: disabled, error, focused, then unfocused.
            State containerColor$delegate = ColorAnimation.animateColor(!isMandatory ? colorScheme.disabledContainerColor : hasItems ? colorScheme.errorContainerColor : collapseExpand ? colorScheme.focusedContainerColor : colorScheme.unfocusedContainerColor, MotionSpecs.specFor(effects, composer), composer);
            BorderSpec border = (BorderSpec) borderStroke$delegate.getValue();
            float borderWidth = border.width;
            FillBrush borderBrush = border.brush;
            // brushProvider goes to both the border element and the drawBehind lambda, so border
            // and fill are drawn with the same value.
            Modifier bordered = modifier1.then(new BorderElement(borderWidth, borderBrush, brushProvider));
            // Wraps the container state's getValue as a reference. The fill colour is then read
            // when the drawBehind lambda runs, not while this method composes.
            RemainingContinuation remainingContinuation = new RemainingContinuation(0, 0, State.class, containerColor$delegate, "value", "getValue()Ljava/lang/Object;");
            ColorSource colorSource = new ColorSource(remainingContinuation);
            BoxKt.box(BackgroundModifiers.drawBehind(bordered, new LambdaDispatcher(0, brushProvider, colorSource)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, it captures modifier1 rather than modifier. A default
        // resolved in this pass is therefore passed on to the next call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestartLambda(this, isMandatory, hasItems, isExpandedState, modifier1, colorScheme, brushProvider, minSize, topWeight, $changed, $default));
        }
    }

    /**
     * Resolves default padding, filters the title through onValueChange and passes everything to
     * FieldDecoration.decorate with change flags repacked into decorate's layout.
     */
    public final void showSelectionMenu(String title, Function2 value, boolean showMenu, boolean isLoading, TextTransformation onValueChange, AnimationListener isExpandedState, boolean canDelete, Function2 getOptionText, Function2 getOptionFavorite, Function2 onToggleFavoriteState, FieldColors textFieldColors, PaddingSpec modifier, ComposableLambda content, Composer composer, final int $changed) {
        composer.startRestartGroup(-1732281618);
        int $dirty;
        // Each argument is compared only when the caller's slot for it in $changed is empty. Flags
        // supplied by an enclosing caller are used unchanged.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(value) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(showMenu) ? 256 : 128;
        }
        int unchangedBit = 1024;
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(isLoading) ? 2048 : 1024;
        }
        int unchangedBit2 = 8192;
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(onValueChange) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changed(isExpandedState) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= composer.changed(canDelete) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= composer.changedInstance(getOptionText) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= composer.changedInstance(getOptionFavorite) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        // The second bitmask holds slots that do not fit in $dirty. The OR-ed constants fill slots
        // whose values are fixed in this call.
        int $dirty1 = 0xd80000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16) | (composer.changedInstance(null) ? 256 : 128)
                | (composer.changedInstance(onToggleFavoriteState) ? 2048 : unchangedBit) | (composer.changed(textFieldColors) ? 16384 : unchangedBit2) | 0x10000;
        int changedMark = 1;
        PaddingSpec contentPadding;
        // The body runs when either word differs from its all-unchanged pattern: 306783378 is
        // 0x12492492 and 4793490 is 0x492492.
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378 || (0x492493 & $dirty1) != 4793490, $dirty & 1)) {
            composer.startDefaults();
            int $dirty2;
            // On a restart with valid defaults, the passed padding is kept. Otherwise padding of
            // FieldDecoration.contentPadding on all four sides is built. In both cases the padding
            // slot (0x70000) is cleared in $dirty2.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                $dirty2 = $dirty1 & ~0x70000;
                contentPadding = modifier;
            } else {
                float padding = FieldDecoration.contentPadding;
                AlignmentCombo defaultPadding = new AlignmentCombo(padding, padding, padding, padding);
                $dirty2 = $dirty1 & ~0x70000;
                contentPadding = defaultPadding;
            }
            composer.endDefaults();
            // The transformed text is remembered until the title or the transformation changes.
            int invalid = (($dirty & 0xe) == 4 ? 1 : 0) | (($dirty & 0xe000) != 16384 ? 0 : changedMark);
            Object transformed = composer.rememberedValue();
            // EMPTY means nothing is remembered yet, as on first composition, so the filter also
            // runs then.
            if (invalid != 0 || transformed == ComposerMarkers.EMPTY) {
                transformed = onValueChange.filter(new TextSelection(title));
                composer.updateRememberedValue(transformed);
            }
            String text = ((FilteredText) transformed).text.text;
            FieldKind[] kinds = FieldKind.$VALUES;
            SlotPlaceholder placeholder = new SlotPlaceholder();
            ComposableLambda label;
            // A null getOptionText yields no label. The empty replace group keeps the group
            // structure the same in both branches.
            if (getOptionText == null) {
                composer.startReplaceGroup(1927058812);
                composer.endReplaceGroup();
                label = null;
            } else {
                composer.startReplaceGroup(1927058813);
                label = ComposableLambdas.remember(-1459717586, new SlotWrapper(getOptionText, 0), composer);
                composer.endReplaceGroup();
            }
            // shifted and shiftedDefaults move slots from this method's layout into decorate's two
            // flag words, so decorate can reuse these comparisons. The constant 6 sets the text
            // slot directly.
            int shifted = $dirty >> 9;
            int shiftedDefaults = $dirty2 << 21;
            FieldDecoration.decorate(text, value, placeholder, label, getOptionFavorite, onToggleFavoriteState, isLoading, showMenu, canDelete, isExpandedState, contentPadding, textFieldColors, content, composer,
                    $dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shiftedDefaults & 0x1c00000 | shiftedDefaults & 0xe000000
                    | shiftedDefaults & 0x70000000,
                    $dirty & 0x380 | ($dirty2 >> 9 & 0xe | $dirty >> 6 & 0x70) | shifted & 0x1c00 | $dirty >> 3 & 0xe000 | $dirty2 << 6 & 0x380000
                    | 0xc00000);
        } else {
            composer.skipToGroupEnd();
            contentPadding = modifier;
        }
        // The restart lambda captures contentPadding, so a default padding built in this pass is
        // reused when the Composer calls the method again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MenuRestartLambda(this, title, value, showMenu, isLoading, onValueChange, isExpandedState, canDelete, getOptionText, getOptionFavorite, onToggleFavoriteState, textFieldColors, contentPadding, content, $changed));
        }
    }
}
