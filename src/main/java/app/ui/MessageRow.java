/*
 * Draws a full-width bar 50 high as a Compose box with up to three optional slots, plus a
 * clickable icon button meant for it. showMessageRow works out which arguments changed from the
 * caller's two flag words, fills in defaults, then emits a container node and, in turn, a leading
 * slot or bold label at the start, a centred trailing slot and an action slot at the end. render
 * and content forward to showMessageRow, content under other slot names. showActionButton emits a
 * 35-unit clickable box around an icon and keeps its click wrapper across recompositions.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.layout.SizeKt;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.ScopeUpdateScope;
import app.auth.ForwardingLambda;
import app.fonts.FontWeight;
import app.callbacks.BackgroundKt;
import androidx.compose.ui.Alignment;
import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;
import app.helpers.NodeHelpers;
import app.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.layout.LayoutModifiers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import app.media.AppIcons;
import app.media.TextSizes;
import app.node.ComposeNodeFactory;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeCompanion;
import app.poker.ui.IconKt;
import app.poker.ui.TextKt;
import app.shapes.Shapes;
import app.theme.AppColors;
import composables.ActionButtonRestart;
import composables.MessageRowRestart;

public abstract class MessageRow {
   /**
    * changed holds three bits per argument in order from bit 1: label 1–3, backgroundColor 4–6,
    * textColor 7–9, leading 10–12, trailing 13–15, action 16–18. changed1 flags the arguments the
    * caller left at their defaults: bit 0 label, 1 backgroundColor, 2 textColor, 3 leading, 5
    * action; trailing has no default.
    */
   public static final void showMessageRow(
      String label,
      long backgroundColor,
      long textColor,
      Function2 leading,
      Function2 trailing,
      Function2 action,
      Composer composer,
      int changed,
      int changed1
   ) {
      // The start position is used by the leading slot and the label; align is reassigned later
      // for the trailing and action slots, so those blocks must keep running after the leading
      // one.
      Alignment align = AlignmentCompanion.centerStart;
      composer.startRestartGroup(714166963);
      int dirty1;
      // A defaulted label counts as static (6); otherwise it is always compared with its slot
      // value, 4 meaning different and 2 the same.
      if ((changed1 & 1) != 0) {
         dirty1 = changed | 6;
      } else {
         dirty1 = changed | (composer.changed(label) ? 4 : 2);
      }

      if ((changed1 & 2) != 0) {
         dirty1 |= 48;
      } else if ((changed & 48) == 0) {
         dirty1 |= composer.changed(backgroundColor) ? 32 : 16;
      }

      if ((changed1 & 4) != 0) {
         dirty1 |= 384;
      } else if ((changed & 384) == 0) {
         dirty1 |= composer.changed(textColor) ? 256 : 128;
      }

      if ((changed1 & 8) != 0) {
         dirty1 |= 3456;
      } else if ((changed & 3072) == 0) {
         dirty1 |= composer.changedInstance(leading) ? 2048 : 1024;
      }

      // trailing is not compared here, so its group holds only what the caller put in changed.
      if ((changed1 & 32) != 0) {
         dirty1 |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty1 |= composer.changedInstance(action) ? 131072 : 65536;
      }

      // 74899 selects bit 0 and the low bit of each of the six groups (2, 16, 128, 1024, 8192,
      // 65536). If every argument reported the same (2 in its group) and bit 0 is clear, the
      // masked value is 74898, the first argument is false and the composer may skip the body. A
      // changed label puts 4 in its group, drops the 2, gives 74896 and forces the body to run.
      if (composer.shouldExecute((dirty1 & 74899) != 74898, dirty1 & 1)) {
         if ((changed1 & 1) != 0) {
            // Defaults apply only to the parameters flagged in changed1.
            label = null;
         }

         if ((changed1 & 2) != 0) {
            backgroundColor = AppColors.toolbarBackground;
         }

         if ((changed1 & 4) != 0) {
            textColor = AppColors.foreground;
         }

         if ((changed1 & 8) != 0) {
            leading = null;
         }

         if ((changed1 & 32) != 0) {
            action = null;
         }

         Modifier rowMod = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
         Modifier containerMod = LayoutModifiers.padding(
            SizeKt.height(LayoutModifiers.insetsPadding(BackgroundKt.background(rowMod, backgroundColor, Shapes.rectangle)), 50),
            15,
            0.0F,
            2
         );
         MeasurePolicy columnMeasurePolicy = BoxKt.measurePolicy(AlignmentCompanion.topStart, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ModifierComposer.materialize(containerMod, composer);
         ComposeUiNode.Companion.getClass();
         ComposeNodeFactory factory = ComposeUiNodeCompanion.constructor;
         // The first composition creates the node, and later ones reuse the existing one;
         // everything emitted up to the matching endNode becomes its child.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(columnMeasurePolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer);
         ComposeUpdater.set(localMap, ComposeUiNodeCompanion.setResolvedLocals, composer);
         ComposeUpdater.setKeyHash(composer, keyHash, ComposeUiNodeCompanion.setCompositeKeyHash);
         ComposeUpdater.update(composer, ComposeUiNodeCompanion.updateNode);
         ComposeUpdater.set(modifier, ComposeUiNodeCompanion.setModifier, composer);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Only one of leading and label is drawn at the start: the label appears only when
         // leading is null and the label is non-empty, so a row given both shows just the leading
         // content.
         if (leading != null) {
            // Each branch opens a replace group under its own key, so when the branch flips the
            // old content is replaced instead of reused.
            composer.startReplaceGroup(-1547630547);
            modifier = boxScope.align(ModifierCompanion.INSTANCE, align);
            MeasurePolicy leadingPolicy = BoxKt.measurePolicy(AlignmentCompanion.topStart, false);
            int leadingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap leadingLocals = composer.getCurrentCompositionLocalMap();
            Modifier leadingModifier = ModifierComposer.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(leadingPolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer);
            ComposeUpdater.set(leadingLocals, ComposeUiNodeCompanion.setResolvedLocals, composer);
            NodeHelpers.applyKeyHash(
               leadingKeyHash, composer, ComposeUiNodeCompanion.setCompositeKeyHash, composer, ComposeUiNodeCompanion.updateNode
            );
            ComposeUpdater.set(leadingModifier, ComposeUiNodeCompanion.setModifier, composer);
            // Shifting by 9 moves leading's bits 10–12 down to 1–3 to form the lambda's own flag
            // word; e.g. 2048 (different) becomes 4.
            leading.invoke(composer, dirty1 >> 9 & 14);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            if (label != null && label.length() != 0) {
               composer.startReplaceGroup(-1547447151);
               modifier = LayoutModifiers.padding(boxScope.align(ModifierCompanion.INSTANCE, align), 40, 0.0F, 2);
               // Only label's bits (& 14) and textColor's bits (& 896, bits 7–9) pass through,
               // because they are also the first and third arguments of text; the remaining flags
               // are fixed constants.
               TextKt.text(
                  label,
                  modifier,
                  textColor,
                  TextSizes.sp(18),
                  null,
                  FontWeight.bold,
                  0L,
                  null,
                  null,
                  0L,
                  2,
                  false,
                  1,
                  0,
                  null,
                  composer,
                  dirty1 & 14 | dirty1 & 896 | 1597440,
                  24960,
                  241576
               );
            } else {
               // An empty branch still opens a group so the following endReplaceGroup stays
               // balanced; every empty branch in this method uses this same key.
               composer.startReplaceGroup(-1549316203);
            }

            composer.endReplaceGroup();
         }

         // The trailing slot is centred, 35 high, and is always invoked with the constant flag
         // word 6 rather than bits from dirty1.
         if (trailing != null) {
            composer.startReplaceGroup(-1546958777);
            align = AlignmentCompanion.center;
            modifier = SizeKt.height(boxScope.align(ModifierCompanion.INSTANCE, align), 35);
            MeasurePolicy trailingPolicy = BoxKt.measurePolicy(align, false);
            int trailingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
            Modifier trailingModifier = ModifierComposer.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(trailingPolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer);
            ComposeUpdater.set(trailingLocals, ComposeUiNodeCompanion.setResolvedLocals, composer);
            NodeHelpers.applyKeyHash(
               trailingKeyHash, composer, ComposeUiNodeCompanion.setCompositeKeyHash, composer, ComposeUiNodeCompanion.updateNode
            );
            ComposeUpdater.set(trailingModifier, ComposeUiNodeCompanion.setModifier, composer);
            trailing.invoke(composer, 6);
            composer.endNode();
         } else {
            composer.startReplaceGroup(-1549316203);
         }

         // This closes whichever group the trailing branch opened; unlike the leading branch,
         // neither trailing branch closes its own.
         composer.endReplaceGroup();
         // The action slot sits at the centre-end, 35 high, and follows the same pattern as the
         // trailing slot.
         if (action != null) {
            composer.startReplaceGroup(-1546654326);
            align = AlignmentCompanion.centerEnd;
            modifier = SizeKt.height(boxScope.align(ModifierCompanion.INSTANCE, align), 35);
            MeasurePolicy actionPolicy = BoxKt.measurePolicy(align, false);
            int actionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionModifier = ModifierComposer.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(actionPolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer);
            ComposeUpdater.set(actionLocals, ComposeUiNodeCompanion.setResolvedLocals, composer);
            NodeHelpers.applyKeyHash(
               actionKeyHash, composer, ComposeUiNodeCompanion.setCompositeKeyHash, composer, ComposeUiNodeCompanion.updateNode
            );
            ComposeUpdater.set(actionModifier, ComposeUiNodeCompanion.setModifier, composer);
            // Shifting by 15 moves action's bits 16–18 down to 1–3; e.g. 131072 (different)
            // becomes 4.
            action.invoke(composer, dirty1 >> 15 & 14);
            composer.endNode();
         } else {
            composer.startReplaceGroup(-1549316203);
         }

         composer.endReplaceGroup();
         // Closes the container node; the three slot nodes have already ended by this point.
         composer.endNode();
      } else {
         // Nothing the body depends on changed, so the earlier output is kept unchanged.
         composer.skipToGroupEnd();
      }

      // The composer returns null when this group needs no restart; otherwise the block reruns the
      // function with the current values and both original flag words, so defaults are applied
      // again on restart.
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new MessageRowRestart(label, backgroundColor, textColor, leading, trailing, action, changed, changed1));
      }
   }

   /** The name the settings screens give showMessageRow. */
   public static final void render(String label, long backgroundColor, long textColor, Function2 leading, Function2 trailing,
         Function2 action, Composer composer, int changed, int changed1) {
      // The arguments keep their order, so the flag bits keep their meaning.
      showMessageRow(label, backgroundColor, textColor, leading, trailing, action, composer, changed, changed1);
   }

   public static final void showActionButton(Function0 onClick, Composer composer, int changed) {
      // getClass forces a NullPointerException for a null onClick before any group is started.
      onClick.getClass();
      composer.startRestartGroup(-133165722);
      int dirty1 = changed;
      // onClick is compared by instance only when the caller left bits 1–2 clear; 4 means a new
      // instance.
      if ((changed & 6) == 0) {
         dirty1 = changed | (composer.changedInstance(onClick) ? 4 : 2);
      }

      // The body runs unless onClick reported the same (2) with bit 0 clear.
      if (composer.shouldExecute((dirty1 & 3) != 2, dirty1 & 1)) {
         Modifier btnMod = SizeKt.size(ModifierCompanion.INSTANCE, 35);
         // True only when onClick was found, or reported by the caller, to be a new instance.
         boolean clickChanged = (dirty1 & 14) == 4;
         Object remembered = composer.rememberedValue();
         // The wrapper is built on first composition (empty slot) or when onClick changes;
         // otherwise clickable gets back the same object on every recomposition.
         if (clickChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new ForwardingLambda(4, onClick);
            composer.updateRememberedValue(remembered);
         }

         Modifier clickableMod = BackgroundKt.clickable(btnMod, false, null, (Function0)remembered, 15);
         MeasurePolicy boxPolicy = BoxKt.measurePolicy(AlignmentCompanion.center, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ModifierComposer.materialize(clickableMod, composer);
         ComposeUiNode.Companion.getClass();
         ComposeNodeFactory factory = ComposeUiNodeCompanion.constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(boxPolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer);
         ComposeUpdater.set(localMap, ComposeUiNodeCompanion.setResolvedLocals, composer);
         ComposeUpdater.setKeyHash(composer, keyHash, ComposeUiNodeCompanion.setCompositeKeyHash);
         ComposeUpdater.update(composer, ComposeUiNodeCompanion.updateNode);
         ComposeUpdater.set(modifier, ComposeUiNodeCompanion.setModifier, composer);
         // The icon is 30 square inside the 35 box, placed by the box's centre policy and then
         // offset by -6; 3504 and 0 are fixed flag words for its arguments.
         IconKt.icon(
            AppIcons.actionIcon(),
            null,
            LayoutModifiers.offset(SizeKt.size(ModifierCompanion.INSTANCE, 30), -6, 0.0F, 2),
            AppColors.foreground,
            composer,
            3504,
            0
         );
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         // The restart replays onClick with the original changed word and a zero second word.
         updateScope.updateScope(new ActionButtonRestart(onClick, changed, 0));
      }
   }

   /**
    * The odds screen's name for the bar: a title in the centre, the navigation slot on the left and
    * the actions on the right.
    */
   public static final void content(
      String label,
      long backgroundColor,
      long textColor,
      Function2 title,
      Function2 navigationIcon,
      Function2 actions,
      Composer composer,
      int changed,
      int changed1
   ) {
      // title fills the centred trailing slot, navigationIcon the leading slot and actions the
      // action slot, so the label is still drawn only without a navigationIcon. changed and
      // changed1 pass through unchanged, so bits a caller sets for title are read in leading's
      // group, and navigationIcon's in trailing's.
      showMessageRow(label, backgroundColor, textColor, navigationIcon, title, actions, composer, changed, changed1);
   }
}
