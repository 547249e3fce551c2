/*
 * Composes a text field showing str. The change state of the arguments decides whether the body
 * runs; a callback wrapping function1 is remembered; and TextFieldCore.invoke draws the field with
 * a fixed style, a fixed state and a lambda built from str. The restart scope reruns it with the
 * same arguments.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.ScopeUpdateScope;
import app.graphics.ColorAlpha;
import app.dispatch2.FieldStyle;
import app.dispatch2.TextFieldCore;
import u2.ComposableLambdas;
import app.tasks.CommentCallbackLambda;
import app.theme.AppColors;
import app.ui.lambdas.TextFieldState;
import app.viewmodel.ValueChangeCallback;
import composables.SearchResultContent;
import kotlin.jvm.functions.Function1;

public abstract class LabeledTextFieldComposable {
    public static final void LabeledTextFieldComposable(String str, Function1 function1, Modifier modifier2, int count, Composer composer, int flags) {
        str.getClass();
        function1.getClass();
        composer.startRestartGroup(-834596079);
        // str sets 4 or 2, and function1 sets 32 or 16. 3072 is always added, so the modifier's
        // 128 or 256 can only come from flags.
        int dirty = flags | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | 3072;
        // With flags 128 and nothing changed, dirty is 3218 and dirty & 1171 is 1170, so the body
        // may be skipped.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            FieldStyle style = new FieldStyle(8, 0, 123);
            TextFieldState state = new TextFieldState(ColorAlpha.withAlpha(0.0f, AppColors.primary), 0L, null, 0L, 0, 0L, null, null, 16777214);
            boolean functionChanged = false;
            // 32 in function1's slot means it changed, so the remembered callback must be rebuilt
            // around the new function.
            if ((dirty & 112) == 32) {
                functionChanged = true;
            }
            Object rememberedValue = composer.rememberedValue();
            if (functionChanged || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new ValueChangeCallback(2, function1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            // dirty & 14 keeps only str's bits, matching its place as the first argument.
            TextFieldCore.invoke(str, onValueChange, modifier2, false, state, style, null, false, 0, 0, null, null, null, ComposableLambdas.composableLambda(1629591758, new SearchResultContent(str, 0), composer), composer, (dirty & 14) | 1769856, 32664);
            // The restart block receives 6 when the body ran and the caller's count when it was
            // skipped.
            count = 6;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            CommentCallbackLambda block = new CommentCallbackLambda(str, function1, modifier2, count, flags);
            endRestartGroup.updateScope(block);
        }
    }
}
