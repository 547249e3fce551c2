/*
 * Emits one layout node whose measure policy comes from i1.x_2.a, with an alignment chosen by
 * showSubtitle. Inside it go a text from the action's label and, when stackSize is positive, a
 * second text with the formatted count. Both switch branches run the same steps and differ only in
 * the keys of their replace groups, so a change to one must be copied to the other. When
 * shouldExecute declines, skipToGroupEnd skips the whole body and the node from the previous pass
 * is kept.
 */
package app.welrobex.ui;

import android.content.Context;

import app.format.FormatUtil;
import app.session.model.WelroBexAction;
import app.theme.AppColors;
import app.poker.ui.r8_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.media.lg_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class HeaderComposable implements Function2 {
  /**
   * Only picks the horizontal alignment: a3.d_2.o0 when true and a3.d_2.m0 when false. It adds or
   * removes no text.
   */
  public final boolean showSubtitle;
  /**
   * Only its action field is read, to get the label text for context.
   */
  public final WelroBexAction themeSource;
  public final Context context;
  /**
   * Shown as a count only when above zero; 0 or a negative value leaves just the label.
   */
  public final int stackSize;
  public final int caseIndex;

  public HeaderComposable(final boolean showSubtitle, final WelroBexAction themeSource,
      final Context context, final int stackSize, final int caseIndex) {
    this.caseIndex = caseIndex;
    this.showSubtitle = showSubtitle;
    this.themeSource = themeSource;
    this.context = context;
    this.stackSize = stackSize;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object flagsArg) {
    switch (caseIndex) {
      case 0: {
        final Composer composer = (Composer) composerArg;
        final int intValue = ((Integer) flagsArg).intValue();
        // Bits 0 and 1 of the flags decide skipping. Flags 2 gives (2 & 3) == 2, so the first
        // argument is false and bit 0 is 0; flags 3 gives true and 1.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          final androidx.compose.ui.Alignment.Horizontal alignment = showSubtitle
              ? a3.d_2.o0 : a3.d_2.m0;
          final androidx.compose.ui.layout.MeasurePolicy measurePolicy = i1.x_2.a(i1.j_2.c, alignment, composer, 0);
          final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
          final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          final androidx.compose.ui.Modifier modifier = a3.a_2.c(a3.q_2.b, composer);
          final z3.f_2 constructor = z3.g_2.b;
          // The node is created on first insertion and reused on later passes. It stays open until
          // endNode, so both texts below become its children.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          // The measure policy, composition local map, composite-key hash and modifier are each
          // handed over with a z3.g_2 field while the node is open, before any child is emitted.
          m2.k_2.D(measurePolicy, z3.g_2.f, composer);
          m2.k_2.D(localMap, z3.g_2.e, composer);
          m2.k_2.u(composer, hashCode, z3.g_2.g);
          m2.k_2.z(composer, z3.g_2.h);
          m2.k_2.D(modifier, z3.g_2.d, composer);
          // The label uses textSecondary with lg_2.e(12) and o4.j_2.v. The count below uses
          // textTertiary with lg_2.e(11) and no weight.
          final String label = themeSource.action.label(context);
          final long fontSize = lg_2.e(12);
          final androidx.compose.ui.text.font.FontWeight normal = o4.j_2.v;
          r8_2.b(label, null, AppColors.textSecondary, fontSize, null, normal, 0L, null, null, 0L, 0, false, 0, 0,
              null, composer, 1597824, 0, 262058);
          // Each branch opens its own replace group, so the single endReplaceGroup below always
          // has a match, and the distinct keys let the composer tell the counted and uncounted
          // layouts apart. For example, stackSize 1500 emits the label plus formatCount(1500),
          // while stackSize 0 emits the label and an empty group.
          if (stackSize > 0) {
            composer.startReplaceGroup(-1493589867);
            final String formatCount = FormatUtil.INSTANCE.formatCount(stackSize);

            final long countSize = lg_2.e(11);
            r8_2.b(formatCount, null, AppColors.textTertiary, countSize, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 24960, 0, 262122);
          } else {
            composer.startReplaceGroup(-1568096538);
          }
          composer.endReplaceGroup();
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      // Same as case 0 step for step, but with its own pair of replace-group keys; every caseIndex
      // other than 0 lands here.
      default: {
        final Composer composer = (Composer) composerArg;
        final int intValue = ((Integer) flagsArg).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          final androidx.compose.ui.Alignment.Horizontal alignment = showSubtitle
              ? a3.d_2.o0 : a3.d_2.m0;
          final androidx.compose.ui.layout.MeasurePolicy measurePolicy = i1.x_2.a(i1.j_2.c, alignment, composer, 0);
          final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
          final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          final androidx.compose.ui.Modifier modifier = a3.a_2.c(a3.q_2.b, composer);
          final z3.f_2 factory = z3.g_2.b;
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          m2.k_2.D(measurePolicy, z3.g_2.f, composer);
          m2.k_2.D(localMap, z3.g_2.e, composer);
          m2.k_2.u(composer, hashCode, z3.g_2.g);
          m2.k_2.z(composer, z3.g_2.h);
          m2.k_2.D(modifier, z3.g_2.d, composer);
          final String label = themeSource.action.label(context);
          final long fontSize = lg_2.e(12);
          final androidx.compose.ui.text.font.FontWeight normal = o4.j_2.v;
          r8_2.b(label, null, AppColors.textSecondary, fontSize, null, normal, 0L, null, null, 0L, 0, false, 0, 0,
              null, composer, 1597824, 0, 262058);
          if (stackSize > 0) {
            composer.startReplaceGroup(-860087835);
            final String formatCount = FormatUtil.INSTANCE.formatCount(stackSize);

            final long countSize = lg_2.e(11);
            r8_2.b(formatCount, null, AppColors.textTertiary, countSize, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 24960, 0, 262122);
          } else {
            composer.startReplaceGroup(-898568724);
          }
          composer.endReplaceGroup();
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
