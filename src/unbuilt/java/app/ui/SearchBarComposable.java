/*
 * Composes text made of textFieldState.text followed by what TextAppender adds from str,
 * trailingContent and a stream state, and shows it through StyledTextComposable. The modifier and
 * state come from the caller when defaults are already resolved, otherwise from
 * ModifierCompanion.INSTANCE and StreamCallbackDefaults.current. The restart scope reruns with
 * those resolved values.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.content.ContentModifier;
import app.graphics.ModifierCompanion;
import app.stream.StreamCallbackState;
import app.ui.composables.ContentLambda;
import app.ui.lambdas.TextFieldBuilder;
import app.ui.lambdas.TextFieldState;

public abstract class SearchBarComposable {
    public static final void SearchBarComposable(String str, ContentModifier trailingContent, Modifier modifier2, TextFieldState textFieldState, StreamCallbackState streamCallbackState, Composer composer, int flags) {
        str.getClass();
        trailingContent.getClass();
        composer.startRestartGroup(-94693229);
        // 384 and 8192 are always set, so only str (4 or 2), trailingContent (32 or 16) and
        // textFieldState (2048 or 1024) vary. With nothing changed and flags 0, dirty is 9618 and
        // dirty & 9363 is 9362, allowing a skip.
        int dirty = (composer.changed(str) ? 4 : 2) | flags | (composer.changed(trailingContent) ? 32 : 16) | 384 | (composer.changed(textFieldState) ? 2048 : 1024) | 8192;
        StreamCallbackState resolvedState;
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            // When bit 1 of flags is set and defaults are valid, the caller's modifier and state
            // are kept; otherwise both are replaced, including a modifier the caller passed.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 57344 clears bits 8192 to 32768, the group that 8192 was set in.
                defaultsDirty = dirty & ~57344;
                resolvedModifier = modifier2;
                resolvedState = streamCallbackState;
            } else {
                resolvedState = StreamCallbackDefaults.current(composer);
                defaultsDirty = dirty & ~57344;
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();
            TextFieldBuilder textFieldBuilder = new TextFieldBuilder();
            // The state's text goes in first, so TextAppender's output always follows it.
            textFieldBuilder.append(textFieldState.text);
            TextAppender.append(textFieldBuilder, str, trailingContent, resolvedState);
            textFieldBuilder.finish();
            // Shifting by 3 moves the modifier's and textFieldState's bits into show's second and
            // third slots: 384 becomes 48, and 2048 becomes 256.
            StyledTextComposable.show(textFieldBuilder.result(), resolvedModifier, textFieldState, composer, (defaultsDirty >> 3) & 1008);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier2;
            resolvedState = streamCallbackState;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda(str, trailingContent, resolvedModifier, textFieldState, resolvedState, flags, 0));
        }
    }
}
