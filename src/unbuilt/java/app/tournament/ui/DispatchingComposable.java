/*
 * Produces either Compose content or a modifier from a stored target and enabled flag, with kind
 * selecting the branch. Kinds 0 to 2 are box-scope bodies: they cast the target to an ActionTarget
 * and render it through ActionStyles, aligned inside the box. Kinds 0 and 1 run identical code,
 * and kind 2 adds padding. Any other kind treats the target as a click callback and takes a
 * Modifier receiver. It returns that modifier extended with a pointer-input handler, which is
 * remembered against the current color, the callback and the enabled flag.
 */
package app.tournament.ui;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.functions.ComposableFunction3;
import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import androidx.compose.foundation.layout.BoxScope;
import app.layout.LayoutModifiers;
import app.draw.BackgroundModifiers;
import app.profile.ProfileComposablesKt;
import app.styles.ActionStyles;
import app.styles.ActionTarget;
import app.tasks.ColorClickLambda;
import app.tasks.ColorHolder;
import app.tasks.LocalColorHolder;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingComposable implements ComposableFunction3 {
  public final boolean enabled;
  /**
   * Typed as Object because its meaning depends on kind: an ActionTarget for kinds 0 to 2 and a
   * Function0 otherwise. A mismatch throws ClassCastException inside invoke.
   */
  public final Object target;
  public final int kind;

  public DispatchingComposable(Object target, boolean enabled, int kind) {
    this.kind = kind;
    this.target = target;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object receiver, Object arg1, Object arg2) {
    switch (this.kind) {
      case 0: {
        BoxScope boxScope = (BoxScope)receiver;
        Composer composer = (Composer)arg1;
        int changed = (Integer)arg2;
        boxScope.getClass();
        // When bits 1 and 2 are both clear, the caller did not say whether the box scope changed,
        // so the composer is asked: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
          changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // Skipping needs bits 1 and 4 set with bit 0 clear. Example: changed 16 with an unchanged
        // scope becomes 18, and 18 & 0x13 is 18, so the body may skip. A changed scope gives 20,
        // and 20 & 0x13 is 16, so the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1))
        {
          ActionStyles.INSTANCE.render(
                  (ActionTarget)this.target,
                  this.enabled,
                  boxScope.align(ModifierCompanion.INSTANCE, AlignmentCompanion.actionAlignment),
                  0L,
                  AppColors.color,
                  0.0f,
                  composer,
                  24576,
                  40);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        BoxScope boxScope = (BoxScope)receiver;
          Composer composer = (Composer)arg1;
          int changed = (Integer)arg2;
          boxScope.getClass();
          if ((changed & 6) == 0) {
          changed |= composer.changed(boxScope) ? 4 : 2;
        }
          if (composer.shouldExecute((changed & 0x13) != 18, changed & 1))
        {
          ActionStyles.INSTANCE.render(
                  (ActionTarget)this.target,
                  this.enabled,
                  boxScope.align(ModifierCompanion.INSTANCE, AlignmentCompanion.actionAlignment),
                  0L,
                  AppColors.color,
                  0.0f,
                  composer,
                  24576,
                  40);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        BoxScope boxScope = (BoxScope)receiver;
          Composer composer = (Composer)arg1;
          int changed = (Integer)arg2;
          boxScope.getClass();
          if ((changed & 6) == 0) {
          changed |= composer.changed(boxScope) ? 4 : 2;
        }
          if (composer.shouldExecute((changed & 0x13) != 18, changed & 1))
        {
          // Same render as kinds 0 and 1, except the aligned modifier is wrapped in padding that
          // passes ContentWidth as its second value.
          ActionStyles.INSTANCE.render(
                  (ActionTarget)this.target,
                  this.enabled,
                  LayoutModifiers.padding(boxScope.align(ModifierCompanion.INSTANCE, AlignmentCompanion.actionAlignment),
                          0.0f,
                          ProfileComposablesKt.ContentWidth,
                          0.0f,
                          0.0f,
                          13),
                  0L,
                  AppColors.color,
                  0.0f,
                  composer,
                  24576,
                  40);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        Function0 onClick = (Function0)this.target;
          Modifier modifier = (Modifier)receiver;
          Composer composer = (Composer)arg1;
          // This group is closed by endReplaceableGroup before the return. The branch has no early
          // exit, so the composer's group stack stays balanced.
          composer.startReplaceableGroup(-196777734);
          // The color is consumed from the composition local, so a new value provided for
          // LocalColorHolder invalidates this composition and can rebuild the handler.
          long currentColor = ((ColorHolder)composer.consume(LocalColorHolder.value)).value;
          // The non-short-circuit | makes all three changed calls run on every pass. That keeps
          // the composer's slot usage the same each time, whereas || could skip a slot and
          // misalign later reads.
          boolean it = composer.changed(currentColor) | composer.changed(onClick);
          boolean enabled = this.enabled;
          boolean composed = it | composer.changed(enabled);
          Object remembered = composer.rememberedValue();
          if (composed || remembered == ComposerCompanion.Empty) {
              remembered = new ColorClickLambda(currentColor, onClick, enabled);
              composer.updateRememberedValue(remembered);
          }

          // This kind returns the resulting modifier itself, whereas the other kinds return Unit.
          Modifier result = BackgroundModifiers.pointerInput(modifier, (Function1)remembered);
          composer.endReplaceableGroup();
          return result;
      }
    }

  }
}
