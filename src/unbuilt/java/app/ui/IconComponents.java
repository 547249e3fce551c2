/*
 * Composable that runs its content only when the modifier resolves against ContentKeys.root and a
 * lookup of the text succeeds; otherwise it closes its restart group early. Both exits register a
 * ContentRow so the composer can rerun it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.media.NotificationIconsKt;
import app.ui.composables.ContentRow;
import app.ui.panels.TextStyles;
import content.ContentModifier;
import keys.ContentKeys;

public abstract class IconComponents {
    public static final void ConditionalContent(String text, ContentModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(174338955);
        // The text slot gets 4 when changed and 2 when not; the modifier slot gets 0x20 or 0x10.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(modifier) ? 0x20 : 16);
        // The body is skipped only when bit 0 is clear and both unchanged bits are set, that is,
        // dirty & 0x13 equals 0x12.
        if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ContentModifier resolved = NotificationIconsKt.resolve(modifier, ContentKeys.root);
            if(resolved == null || NotificationIconsKt.lookup(resolved, text) == null) {
                // The early exit must still end the restart group so that the start and end calls
                // stay balanced.
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if(earlyScope != null) {
                    earlyScope.updateScope(new ContentRow(text, modifier, changed, 0));
                }
                return;
            }
            composer.consume(TextStyles.button);
            composer.startReplaceGroup(1643297092);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1116589373);
            composer.endReplaceGroup();
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new ContentRow(text, modifier, changed, 1));
        }
    }
}
