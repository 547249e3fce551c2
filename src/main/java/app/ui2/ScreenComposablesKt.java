/*
 * Builds a screen's top bar with Compose: a colored box holding a row with a menu button, a
 * weighted gap and two icon buttons that can show a count, plus a logo image set over the row.
 * BadgedIconButton draws one clickable 35-unit box holding an icon and, when its count is
 * positive, a small accent badge. TopBar calls BadgedIconButton three times and moves its own
 * change-tracking bits into each call's parameter slots. Both functions follow the same protocol:
 * open a restart group, work out which arguments changed, emit or skip nodes, then close the group
 * and register a lambda that re-runs the call with the same arguments. ActionBar and IconBadge
 * only forward to them.
 */
package app.ui2;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.Object;

import androidx.compose.ui.Alignment;
import app.graphics.ModifierCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.AlignmentCompanion;
import app.graphics.ModifierComposer;

import app.callbacks.BackgroundKt;

import com.zalnemex.pokerx.R;

import d0.StringUtils;

import app.shapes.ColorInterpolator;

import app.layout.ColumnArrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.Arrangement;
import app.layout.RowWeight;
import layout.PointerInputBlock;
import app.layout.BoxKt;
import app.layout.LayoutModifiers;

import app.poker.ui.IconKt;
import app.poker.ui.TextKt;

import kotlin.jvm.functions.Function0;

import app.actions.ComposerCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.actions.ComposeUpdater;

import app.media.GameIconKt;
import app.media.TextUnitKt;
import app.media.ActivityIconKt;
import app.media.ChipIconKt;

import app.ui.ImageResourceLoader;

import app.chat.DelegatingAction;

import shapes.RoundedCorners;

import app.draw.BackgroundModifiers;

import app.node.NodeSetters;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeInit;

import androidx.compose.runtime.CompositionLocalMap;

import checks.InlineChecks;

import app.theme.AppColors;

import fonts.TextWeight;

import app.tournament.ui.ComposableDelegateLambda;
import app.tournament.ui.ParamDispatchLambda;

public abstract class ScreenComposablesKt {
    /**
     * Each parameter owns a three-bit slot in $changed: icon bits 1-3, iconSize 4-6, alignment
     * 7-9, onClick 10-12 and badgeCount 13-15, with bit 0 passed on to shouldExecute. Bit 0x10 of
     * $default means badgeCount was omitted and is treated as 0.
     */
    public static final void BadgedIconButton(ImageVector icon, float iconSize, Alignment alignment, Function0 onClick,
            int badgeCount, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-1537795175);
        int $dirty;
        // When the caller left the icon's slot empty, the composer compares the icon with its last
        // value: 4 marks it changed and 2 unchanged. Each later slot uses the same pattern (32/16,
        // 256/128, 2048/1024, 16384/8192).
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(iconSize) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(alignment) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // An omitted badgeCount gets both slot bits (0x6000), so it is never compared and is reset
        // to 0 inside the body.
        int badgeDefault = $default & 0x10;
        if (badgeDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(badgeCount) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low "same" bit of each slot. The result equals 9362 only
        // when all five arguments were reported unchanged and no forced run was flagged, e.g.
        // 2+16+128+1024+8192 = 9362. Only then is false passed, which lets the body be skipped
        // through skipToGroupEnd.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            if (badgeDefault != 0) {
                badgeCount = 0;
            }
            // 35 is the size of the click target; iconSize only sizes the icon inside it.
            float buttonSize = 35;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier sized = androidx.compose.foundation.layout.b.o(companion, buttonSize);
            // A new DelegatingAction is built only when onClick changed (slot value 2048 under
            // 0x1c00) or on first composition, when the slot holds EMPTY. Otherwise the remembered
            // wrapper is reused, so clickable gets the same instance across recompositions.
            int clickChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickAction = $composer.rememberedValue();
            if (clickChanged != 0 || clickAction == ComposerCompanion.EMPTY) {
                clickAction = new DelegatingAction(22, onClick);
                $composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = BackgroundKt.clickable(sized, false, null, (Function0) clickAction, 15);
            // The outer box places its single child by the caller's alignment, which decides where
            // the icon sits inside the 35-unit target.
            MeasurePolicy outerPolicy = BoxKt.boxMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(clickable, $composer);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // Every node follows the same order: start a reusable node, create it on first
            // insertion or reuse the existing one, then set measure policy, composition locals,
            // key hash, init and modifier, and close it with a matching endNode.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUpdater.set(outerPolicy, setMeasurePolicy, $composer);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeUpdater.set(localMap, setLocals, $composer);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeUpdater.setKeyHash($composer, keyHash, setKeyHash);
            NodeInit init = NodeSetters.INIT;
            ComposeUpdater.init($composer, init);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUpdater.set(materialized, setModifier, $composer);
            // The inner box wraps just the icon and the optional badge, so the badge's top-end
            // alignment is taken against that inner box rather than the full target.
            MeasurePolicy innerPolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int hashCode1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierComposer.materialize(companion, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(innerPolicy, setMeasurePolicy, $composer);
            ComposeUpdater.set(localMap1, setLocals, $composer);
            StringUtils.setKeyHashAndInit(hashCode1, $composer, setKeyHash, $composer, init);
            ComposeUpdater.set(materialized1, setModifier, $composer);
            long textPrimary = AppColors.TEXT_PRIMARY;
            // The icon's own change bits (0xe) are forwarded, so Icon can rely on the comparison
            // already made here. The icon has no content description and is tinted TEXT_PRIMARY.
            IconKt.Icon(icon, null, androidx.compose.foundation.layout.b.o(companion, iconSize), textPrimary, $composer,
                    $dirty & 0xe | 0xc30, 0);
            // A count of zero or below draws no badge. The two branches use different group keys,
            // so switching between them replaces the group's content instead of reusing nodes
            // across branches.
            if (badgeCount > 0) {
                $composer.startReplaceGroup(-1813195164);
                Alignment topEnd = AlignmentCompanion.TopEnd;
                // The badge is aligned to the top end and offset by 8 and -8. It is clipped to
                // 5-unit rounded corners, filled with ACCENT and padded by 4 and 2 around the
                // number.
                Modifier badgeModifier = LayoutModifiers.paddingHV(BackgroundKt.background(BackgroundModifiers.clip(
                        androidx.compose.foundation.layout.b.b(LayoutModifiers.offset(
                                PointerInputBlock.INSTANCE.align(companion, topEnd), 8, -8), 17, 0.0F, 2),
                        RoundedCorners.roundedCorner(5)), AppColors.ACCENT, ColorInterpolator.RectangleShape), 4, 2);
                MeasurePolicy badgePolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.Center, false);
                int hashCode2 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ModifierComposer.materialize(badgeModifier, $composer);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeUpdater.set(badgePolicy, setMeasurePolicy, $composer);
                ComposeUpdater.set(localMap2, setLocals, $composer);
                StringUtils.setKeyHashAndInit(hashCode2, $composer, setKeyHash, $composer, init);
                ComposeUpdater.set(materialized2, setModifier, $composer);
                // The count is shown in full as its decimal string at 11 sp semi-bold; for
                // example, 7 shows "7" and 120 shows "120".
                TextKt.Text(String.valueOf(badgeCount), null, textPrimary, TextUnitKt.sp(11), null,
                        TextWeight.SEMI_BOLD, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
                $composer.endNode();
            } else {
                $composer.startReplaceGroup(-1836392619);
            }
            // Closes whichever replace group was started above. The two endNode calls that follow
            // close the inner box and then the outer box, the reverse of their opening order.
            $composer.endReplaceGroup();
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the lambda captures every argument with the caller's
        // original $changed and $default, so a recomposition repeats the same call.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableDelegateLambda(icon, iconSize, alignment, onClick, badgeCount, $changed, $default, 2));
        }
    }

    /**
     * Slots in $changed: onMenuClick bits 1-3, activityBadge 4-6, chipBadge 7-9, onActivityClick
     * 10-12 and onChipClick 13-15. The callbacks are compared by instance through changedInstance
     * and the counts by value.
     */
    public static final void TopBar(Function0 onMenuClick, int activityBadge, int chipBadge,
            Function0 onActivityClick, Function0 onChipClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(1088381741);
        int $dirtyMenu;
        if (($changed & 6) == 0) {
            $dirtyMenu = ($composer.changedInstance(onMenuClick) ? 4 : 2) | $changed;
        } else {
            $dirtyMenu = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirtyMenu |= $composer.changed(activityBadge) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirtyMenu |= $composer.changed(chipBadge) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirtyMenu |= $composer.changedInstance(onActivityClick) ? 2048 : 1024;
        }
        // The onChipClick check is folded into one expression but uses the same 16384/8192 coding
        // as the other slots.
        int $dirty = ($changed & 0x6000) == 0
                ? $dirtyMenu | ($composer.changedInstance(onChipClick) ? 16384 : 8192)
                : $dirtyMenu;
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            // The bar's background is applied before statusBarsPadding in the modifier chain, so
            // the TOP_BAR_BACKGROUND fill is laid down ahead of that padding.
            Modifier barModifier = LayoutModifiers.paddingHVMask(androidx.compose.foundation.layout.b.g(
                    LayoutModifiers.statusBarsPadding(BackgroundKt.background(
                            androidx.compose.foundation.layout.b.e(companion, 1.0F), AppColors.TOP_BAR_BACKGROUND,
                            ColorInterpolator.RectangleShape)), 50), 15, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(barModifier, $composer);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUpdater.set(boxPolicy, setMeasurePolicy, $composer);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeUpdater.set(localMap, setLocals, $composer);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeUpdater.setKeyHash($composer, keyHash, setKeyHash);
            NodeInit init = NodeSetters.INIT;
            ComposeUpdater.init($composer, init);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUpdater.set(materialized, setModifier, $composer);
            Modifier fillSize = androidx.compose.foundation.layout.b.c;
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            // The row starts its children at the start edge and centers them vertically.
            MeasurePolicy rowPolicy = ColumnArrangement.rowMeasurePolicy(Arrangement.Start, centerVertically,
                    $composer, 48);
            int hashCode1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierComposer.materialize(fillSize, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, setMeasurePolicy, $composer);
            ComposeUpdater.set(localMap1, setLocals, $composer);
            StringUtils.setKeyHashAndInit(hashCode1, $composer, setKeyHash, $composer, init);
            ComposeUpdater.set(materialized1, setModifier, $composer);
            ImageVector menuIcon = GameIconKt.getIcon();
            Alignment centerStart = AlignmentCompanion.CenterStart;
            // Shifting $dirty left by 9 moves slot 0 (0xe) onto the callee's onClick slot (0x1c00)
            // and slot 1 (0x70) onto its badgeCount slot (0xe000).
            int shifted = $dirty << 9;
            // 0x1b0 sets both low bits of the iconSize and alignment slots, so the callee never
            // compares those constants. $default 16 omits badgeCount, which gives the menu button
            // no badge.
            BadgedIconButton(menuIcon, 24, centerStart, onMenuClick, 0, $composer, shifted & 0x1c00 | 0x1b0, 16);
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weighted box of 1.0 with fill set sits between the menu button and the other two
            // buttons, taking the row's leftover space.
            BoxKt.box(new RowWeight(1.0F, true), $composer, 0);
            ImageVector activityIcon = ActivityIconKt.getIcon();
            float iconSize = 23;
            Alignment center = AlignmentCompanion.Center;
            // onActivityClick already occupies the 0x1c00 slot in both functions, so its bits pass
            // through unshifted. activityBadge comes from the left shift by 9.
            BadgedIconButton(activityIcon, iconSize, center, onActivityClick, activityBadge, $composer,
                    $dirty & 0x1c00 | 0x1b0 | shifted & 0xe000, 0);
            // The chip button takes its bits from other slots: onChipClick's 0xe000 shifted right
            // by 3 lands on 0x1c00, and chipBadge's 0x380 shifted left by 6 lands on 0xe000.
            BadgedIconButton(ChipIconKt.getIcon(), iconSize, AlignmentCompanion.CenterEnd, onChipClick, chipBadge,
                    $composer, $dirty >> 3 & 0x1c00 | 0x1b0 | $dirty << 6 & 0xe000, 0);
            // Closing the row here makes the logo below a second child of the outer box, placed by
            // its own center alignment rather than by the row.
            $composer.endNode();
            BackgroundKt.image(ImageResourceLoader.load(R.drawable.logo, $composer, 0), null,
                    androidx.compose.foundation.layout.b.g(PointerInputBlock.INSTANCE.align(companion, center), 30),
                    null, null, 0.0F, $composer, 56, 120);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // The registered lambda re-runs TopBar with the same five arguments and the caller's
        // $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParamDispatchLambda(onMenuClick, activityBadge, chipBadge, onActivityClick, onChipClick,
                    $changed, 1));
        }
    }

    /** The names the merged restarts call TopBar and BadgedIconButton by (ParamDispatchLambda's else, ComposableDelegateLambda's else). */
    public static final void ActionBar(Function0 onMenuClick, int activityBadge, int chipBadge, Function0 onActivityClick,
            Function0 onChipClick, Composer $composer, int $changed) {
        // $changed is passed through as is, so skipping behaves exactly as in a direct TopBar
        // call.
        TopBar(onMenuClick, activityBadge, chipBadge, onActivityClick, onChipClick, $composer, $changed);
    }

    /**
     * Forwards every argument unchanged, including $changed and $default, so defaults and skipping
     * match a direct BadgedIconButton call.
     */
    public static final void IconBadge(ImageVector icon, float iconSize, Alignment alignment, Function0 onClick, int badgeCount,
            Composer $composer, int $changed, int $default) {
        BadgedIconButton(icon, iconSize, alignment, onClick, badgeCount, $composer, $changed, $default);
    }
}
