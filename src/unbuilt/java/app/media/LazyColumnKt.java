/*
 * Two composable list wrappers and helpers for string selections. SelectableRow and
 * SelectableRowPlain use the composer's restart-group protocol: they record changed arguments in a
 * dirty bitmask and skip work when nothing changed. They fill omitted arguments with defaults and
 * call ClassificationResult.composeList with repacked change bits. They then register a restart
 * block that can rerun them with the resolved arguments. SelectableRow passes true with a vertical
 * arrangement; SelectableRowPlain passes false with a horizontal one. wrapSingle and toStringArray
 * convert a single string or a String array to and from a StringSelection.
 */
package app.media;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.Collection;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.ScopeUpdateScope;
import app.callbacks.ScrollEffect;
import app.callbacks.ScrollEffects;
import app.coroutine.DefaultScrollBehavior;
import app.coroutine.ScrollBehavior;
import app.graphics.AlignmentCompanion;
import app.viewmodel.DecayAnimation;
import kotlin.collections.t0_2;
import kotlin.jvm.functions.Function1;
import app.layout.Arrangements;
import layout.FixedInsets;
import layout.Insets;
import pager.PagerController;
import pager.PagerControllers;
import pager.RowRestartBlock;
import selection.Selection;
import selection.StringSelection;
import theme.DecayDefaults;
import ui.ColumnRestartBlock;

public abstract class LazyColumnKt {
    public static final StringSelection wrapSingle(String value) {
        return new StringSelection(t0_2.b(value));
    }

    public static final void SelectableRow(Modifier modifier, PagerController controller, Insets insets,
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, ScrollBehavior behavior,
            boolean scrollEnabled, ScrollEffect effect, Function1 content, Composer composer, int changedFlags,
            int defaultFlags) {
        // The group key identifies this call site to the composer, and every path must reach
        // endRestartGroup below.
        composer.startRestartGroup(53695811);
        // Each argument has a bit field in the mask: for modifier, 2 means unchanged and 4
        // changed; the composer is asked only when the caller left the field at 0.
        int dirty = (changedFlags & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changedFlags : changedFlags;
        int controllerBits;
        PagerController currentController;
        // The controller field gets 16 when unchanged and 32 when changed; a defaulted controller
        // always counts as unchanged.
        if ((defaultFlags & 2) == 0) {
            currentController = controller;
            if (composer.changed(controller)) {
                controllerBits = 32;
            } else {
                controllerBits = 16;
            }
        } else {
            currentController = controller;
            controllerBits = 16;
        }
        int dirtyWithController = dirty | controllerBits;
        int insetsDefault = defaultFlags & 4;
        Insets currentInsets;
        if (insetsDefault != 0) {
            // A defaulted insets argument gets both bits of its field, so it is never compared.
            dirtyWithController |= 0x180;
            currentInsets = insets;
        } else if ((changedFlags & 0x180) == 0) {
            currentInsets = insets;
            dirtyWithController |= composer.changed(insets) ? 256 : 128;
        } else {
            currentInsets = insets;
        }
        int dirtyWithInsets = dirtyWithController | 0xc00;
        Arrangement.Vertical currentArrangement;
        if ((changedFlags & 0x6000) == 0) {
            int arrangementBits;
            if ((defaultFlags & 0x10) == 0) {
                currentArrangement = arrangement;
                if (composer.changed(arrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                currentArrangement = arrangement;
                arrangementBits = 8192;
            }
            dirtyWithInsets |= arrangementBits;
        } else {
            currentArrangement = arrangement;
        }
        // 0x2cb0000 sets fields without comparing them; content is compared by instance and gets
        // 0x20000000 when it changed, 0x10000000 when not.
        int dirtyAll = dirtyWithInsets | 0x2cb0000 | (composer.changedInstance(content) ? 536870912 : 268435456);
        ScrollBehavior currentBehavior;
        ScrollEffect currentEffect;
        Alignment.Horizontal currentAlignment;
        // The mask takes each field's lowest bit plus bit 0. Skipping is allowed only when every
        // field has that bit, as 2 or 16 do for unchanged values, and bit 0 is clear; a changed
        // field such as 4 or 32 lacks it and forces a run.
        if (composer.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
            composer.startDefaults();
            int flags;
            // Bit 0 marks a forced rerun. If the defaults are still valid, the arguments came from
            // the restart block, which already holds the resolved defaults, so they are used as
            // passed.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    dirtyAll &= ~0x70;
                }
                currentAlignment = alignment;
                currentBehavior = behavior;
                // 0xf1c7ffff clears the fields at 0x0e000000 and 0x00380000 so they are not
                // forwarded.
                flags = ((defaultFlags & 0x10) != 0 ? dirtyAll & ~0xe000 : dirtyAll) & 0xf1c7ffff;
                currentEffect = effect;
            } else {
                if ((defaultFlags & 2) != 0) {
                    // Defaults are created in a fixed order inside the defaults group, so their
                    // remembered slots line up across compositions.
                    currentController = PagerControllers.remember(0, composer, 3);
                    dirtyAll &= ~0x70;
                }
                if (insetsDefault != 0) {
                    float zero = 0;
                    currentInsets = new FixedInsets(zero, zero, zero, zero);
                }
                if ((defaultFlags & 0x10) != 0) {
                    currentArrangement = Arrangements.defaultVertical;
                    dirtyAll &= ~0xe000;
                }
                Alignment.Horizontal defaultAlignment = AlignmentCompanion.defaultHorizontal;
                DecayAnimation decay = DecayDefaults.remember(composer);
                boolean decayChanged = composer.changed(decay);
                // Rebuilds the scroll behavior when the remembered decay animation changes, and
                // reuses the stored one otherwise.
                Object remembered = composer.rememberedValue();
                if (decayChanged || remembered == ComposerCompanion.EMPTY) {
                    remembered = new DefaultScrollBehavior(decay);
                    composer.updateRememberedValue(remembered);
                }
                DefaultScrollBehavior defaultBehavior = (DefaultScrollBehavior) remembered;
                currentEffect = ScrollEffects.rememberDefault(composer);
                currentBehavior = defaultBehavior;
                currentAlignment = defaultAlignment;
                flags = dirtyAll & 0xf1c7ffff;
                // This branch sets scrollEnabled to true whatever value was passed, and the
                // restart block then records true.
                scrollEnabled = true;
            }
            composer.endDefaults();
            // Sends true with the vertical arrangement and horizontal alignment, leaving the other
            // two slots null. The packed ints move change fields to the callee's positions; for
            // example, flags >> 12 & 0xe moves the field at 0xe000 down to 0xe.
            ClassificationResult.composeList(modifier, currentController, currentInsets, true, currentBehavior,
                    scrollEnabled, currentEffect, currentAlignment, currentArrangement, null, null, content, composer,
                    0x30180c00 | (flags & 0xe | 0x6000 | flags & 0x70 | flags & 0x380), flags >> 12 & 0xe | flags >> 18 & 0x1c00,
                    6400);
        } else {
            // Nothing changed, so the body is skipped and the passed arguments go into the restart
            // block.
            composer.skipToGroupEnd();
            currentEffect = effect;
            currentAlignment = alignment;
            currentBehavior = behavior;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means no restart is needed; otherwise the block reruns this function with
        // the resolved arguments and the original flags.
        if (scope != null) {
            scope.updateScope(new ColumnRestartBlock(modifier, currentController, currentInsets, currentArrangement,
                    currentAlignment, currentBehavior, scrollEnabled, currentEffect, content, changedFlags, defaultFlags));
        }
    }

    public static final void SelectableRowPlain(Modifier modifier, PagerController controller, Insets insets,
            Arrangement.Horizontal arrangement, Alignment.Vertical alignment, ScrollBehavior behavior,
            boolean scrollEnabled, ScrollEffect effect, Function1 content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1884325601);
        // Compares modifier, controller, behavior and content directly; 0x32d80 and 0x2c00000 set
        // the remaining fields without asking the composer.
        int dirty = changedFlags | (composer.changed(modifier) ? 4 : 2) | (composer.changed(controller) ? 32 : 16) | 0x32d80
                | (composer.changed(behavior) ? 1048576 : 524288)
                | 0x2c00000 | (composer.changedInstance(content) ? 536870912 : 268435456);
        ScrollEffect currentEffect;
        Alignment.Vertical currentAlignment;
        Insets currentInsets;
        Arrangement.Horizontal currentArrangement;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int flags;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xf1ff1fff clears the fields at 0x0e000000 and 0xe000 before forwarding.
                flags = dirty & 0xf1ff1fff;
                currentInsets = insets;
                currentArrangement = arrangement;
                currentAlignment = alignment;
                currentEffect = effect;
            } else {
                float zero = 0;
                FixedInsets defaultInsets = new FixedInsets(zero, zero, zero, zero);
                Arrangement.Horizontal defaultArrangement = Arrangements.defaultHorizontal;
                currentAlignment = AlignmentCompanion.defaultVertical;
                currentEffect = ScrollEffects.rememberDefault(composer);
                flags = dirty & 0xf1ff1fff;
                currentArrangement = defaultArrangement;
                currentInsets = defaultInsets;
                // As in the vertical variant, this branch sets scrollEnabled to true whatever
                // value was passed.
                scrollEnabled = true;
            }
            composer.endDefaults();
            // Sends false with the horizontal arrangement and vertical alignment, leaving the
            // vertical slots null; behavior goes through directly because it has no default here.
            ClassificationResult.composeList(modifier, controller, currentInsets, false, behavior, scrollEnabled,
                    currentEffect, null, null, currentAlignment, currentArrangement, content, composer,
                    flags & 0xe | 0x6000 | flags & 0x70 | 0xd80 | 0x70000 & flags >> 3 | 0x180000, 0x30 | flags >> 18 & 0x1c00,
                    1792);
        } else {
            composer.skipToGroupEnd();
            currentInsets = insets;
            currentArrangement = arrangement;
            currentAlignment = alignment;
            currentEffect = effect;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestartBlock(modifier, controller, currentInsets, currentArrangement,
                    currentAlignment, behavior, scrollEnabled, currentEffect, content, changedFlags));
        }
    }

    public static final String[] toStringArray(Selection selection) {
        // Requires a StringSelection whose items is a Collection; another Selection fails with
        // ClassCastException, and a non-String item fails with ArrayStoreException.
        return (String[]) ((Collection) ((StringSelection) selection).items).toArray(new String[0]);
    }
}
