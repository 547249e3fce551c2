/*
 * Composes the update dialog's inner content from a Boolean State read on every composition. Index
 * 0 shows either a progress indicator followed by the downloading text, or the confirm text. Any
 * other index shows either a padded layout node holding a progress indicator, or a spacer. Each
 * visual branch sits in its own replace group, so switching between them replaces the old content.
 */
package app.main;

import java.lang.Object;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.zalnemex.pokerx.R;

import app.layout.FillWidthModifier;

import app.poker.ui.ProgressIndicatorKt;
import app.poker.ui.TextKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.State;

import app.ui.StringResources;

import androidx.compose.foundation.layout.ColumnScope;

import app.graphics.AlignmentCompanion;
import app.graphics.ModifierComposer;
import app.graphics.ModifierCompanion;


import app.layout.BoxKt;
import app.layout.LayoutModifiers;

import app.theme.AppColors;

import app.compose.functions.ComposableFunction3;

import androidx.compose.runtime.CompositionLocalMap;

import app.node.ComposeNodeFactory;
import app.node.ComposeUiNode;
import app.node.ComposeUiNode2;

/**
 * 3-arg composable lambda of the update dialog. Depending on the showProgress state it shows
 * a progress indicator with the downloading text or the confirmation text (variant 0), or a
 * centered progress indicator or a spacer (other variants).
 */
public final class UpdateDialogContent implements ComposableFunction3 {
  public final int index;
  public final State showProgress;

  public UpdateDialogContent(State showProgress, int i) {
    this.index = i;
    this.showProgress = showProgress;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    Composer c;
    switch (index) {
      case 0: {
        Object rowScope = scope;
        c = (Composer) composer;
        int changed0 = ((Integer) changed).intValue();
        // getClass here throws NullPointerException if the scope is null.
        rowScope.getClass();
        // Runs unless changed & 17 equals 16: changed 16 may skip, while 17 or 0 compose.
        if (c.shouldExecute((changed0 & 17) != 16, 1 & changed0)) {
          if (((Boolean) showProgress.getValue()).booleanValue()) {
            // Each branch uses its own group key, and every startReplaceGroup is paired with
            // endReplaceGroup on the same path.
            c.startReplaceGroup(-766826970);
            Modifier modifier = ModifierCompanion.INSTANCE;
            ProgressIndicatorKt.circularProgress(androidx.compose.foundation.layout.b.o(modifier, 16), AppColors.accent, 2, 0L, 0, 0.0f, c, 438, 56);

            String downloadingText = StringResources.stringResource(R.string.AppUpdate_DialogDownloading, c);
            int arg23 = 262140;

            // Shown after the indicator, with padding of 8 applied.
            TextKt.text(downloadingText, LayoutModifiers.padding(modifier, 8, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 48, 0, arg23);
            c.endReplaceGroup();
          } else {
            c.startReplaceGroup(-766361381);
            int arg20 = 262142;
            TextKt.text(StringResources.stringResource(R.string.AppUpdate_DialogConfirm, c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, arg20);
            c.endReplaceGroup();
          }
        } else {

          c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      default: {
        ColumnScope scope1 = (ColumnScope) scope;
        c = (Composer) composer;
        int changed1 = (Integer) changed;
        scope1.getClass();

        if (c.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {
          // The flag is read once and used for the branch choice.
          boolean progressVisible = ((Boolean) showProgress.getValue()).booleanValue();
          Modifier modifier = ModifierCompanion.INSTANCE;
          if (progressVisible) {
            c.startReplaceGroup(1582918552);
            Modifier boxModifier = LayoutModifiers.paddingSymmetric(
                    androidx.compose.foundation.layout.b.e(modifier, 1.0F),
                    0.0f, 20, 1);

            // Box measure policy with center alignment; it is set on the node below.
            MeasurePolicy measurePolicy = BoxKt.measurePolicy(AlignmentCompanion.center, false);
            // The composite key hash is folded to an int with Long.hashCode before it is set on
            // the node.
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());

            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(boxModifier, c);

            ComposeUiNode2.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeUiNode.constructor;
            // A new node is created when the composer is inserting, otherwise the existing node is
            // reused; then measure policy, locals, key hash and modifier are applied in that order
            // before children.
            c.startReusableNode();
            if (c.getInserting()) {
              c.createNode(nodeFactory);
            } else {
              c.useNode();
            }

            ComposeUpdater.set(measurePolicy, ComposeUiNode.setMeasurePolicy, c);
            ComposeUpdater.set(localMap, ComposeUiNode.setLocalMap, c);
            ComposeUpdater.setCompositeKeyHash(c, keyHash, ComposeUiNode.setKeyHash);
            ComposeUpdater.applyNodeCheck(c, ComposeUiNode.nodeCheck);
            ComposeUpdater.set(materialized, ComposeUiNode.setModifier, c);

            long color = AppColors.accent;
            // The indicator is the node's only child, composed before endNode closes it.
            ProgressIndicatorKt.circularProgress(androidx.compose.foundation.layout.b.o(modifier, 24), color, 2, 0L, 0, 0.0f, c, 438, 56);

            c.endNode();
            c.endReplaceGroup();
          } else {
            c.startReplaceGroup(1583487526);
            // Without progress, a spacer takes the node's place.
            LayoutModifiers.spacer(androidx.compose.foundation.layout.b.g(modifier, 20), c);
            c.endReplaceGroup();
          }
        } else {
          // Skipping keeps the previously composed content.
          c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
