/*
 * Reads the score source, theme, text style, caption and delegate store from composition locals
 * and packs them into a new StreamCallbackState on each call. The span style is the source's base
 * style copied with the theme's accent passed in. The click handler is a ScoreLambda remembered
 * across recompositions and rebuilt only when the caption or delegate store instance changes. It
 * must be called during composition, because it consumes locals and a remembered slot.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.delegates.DelegateKeys;
import app.delegates.DelegateStore;
import app.render.ScoreCaption;
import app.render.ScoreSource;
import app.render.ScoreTextStyle;
import app.render.ScoreTheme;
import app.score.ScoreLambda;
import app.state.StreamCallbackState;
import app.ui.lambdas.SpanStyle;
import app.ui.lambdas.SpanStyles;
import app.ui.lambdas.TextFieldState;
import app.ui.panels.TextStyles;

public abstract class ContentStateFactory {
   public static final StreamCallbackState createPaneState(Composer composer) {
      ProvidableCompositionLocal sourceLocal = TextStyles.localScoreSource;
      SpanStyles spans = ((ScoreSource)composer.consume(sourceLocal)).primaryStyles;
      ScoreSource source = (ScoreSource)composer.consume(sourceLocal);
      source.getClass();
      SpanStyle textStyle = TextFieldState.copy(
         source.baseStyle, 0L, 0L, null, null, 0L, ((ScoreTheme)composer.consume(TextStyles.localScoreTheme)).accent, 0L, null, null, 16775167
      ).spanStyle;
      ScoreTextStyle txtStyle = (ScoreTextStyle)composer.consume(TextStyles.localScoreTextStyle);
      ScoreCaption callbacks = (ScoreCaption)composer.consume(TextStyles.localScoreCaption);
      DelegateStore delegateStore = (DelegateStore)composer.consume(DelegateKeys.localDelegateStore);
      // The non-short-circuit | runs both changedInstance calls every time, so the composer's slot
      // reads keep the same order whether or not the first one reports a change.
      boolean invalid = composer.changedInstance(callbacks) | composer.changedInstance(delegateStore);

      Object remembered = composer.rememberedValue();
      // The slot is empty on first composition, which also forces the lambda to be built.
      if (invalid || remembered == ComposerCompanion.EMPTY) {
         remembered = new ScoreLambda(callbacks, delegateStore);
         composer.updateRememberedValue(remembered);
      }

      ScoreLambda onSpanClick = (ScoreLambda)remembered;
      // The derived style and text style are null-checked before they go into the state.
      textStyle.getClass();
      txtStyle.getClass();
      StreamCallbackState state = new StreamCallbackState();
      state.spanStyles = spans;
      state.spanStyle = textStyle;
      state.textStyle = txtStyle;
      state.caption = callbacks;
      state.onSpanClick = onSpanClick;
      return state;
   }
}
