/*
 * Re-invokes one of three CommentDetailsScreen renderers for a PokerAiMode: variant 0 calls
 * renderModeContent, 1 calls renderProTool, and any other value calls renderModeDetails.
 */
package app.chat;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.welvaro.PokerAiMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentWrapper implements Function2 {
    public final int variant;
    public final int $$changed;
    public final PokerAiMode $pokerAI;

    /**
     * This overload ignores i2 and always picks variant 1; the four-argument overload, told apart
     * by its unused byte, takes the variant from i2.
     */
    public PreviewContentWrapper(PokerAiMode pokerAiMode, int i, int i2) {
        this.variant = 1;
        this.$pokerAI = pokerAiMode;
        this.$$changed = i;
    }

    public PreviewContentWrapper(PokerAiMode pokerAiMode, int i, int i2, byte b) {
        this.variant = i2;
        this.$pokerAI = pokerAiMode;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CommentDetailsScreen.renderModeContent(this.$pokerAI, composer, ComposeUpdater.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here $$changed is passed as renderProTool's own int argument, and the flags are
                // the fixed value 7 rather than derived from $$changed.
                CommentDetailsScreen.renderProTool(this.$pokerAI, this.$$changed, composer2, ComposeUpdater.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // As in variant 0, the stored flags get the value 1 OR-ed in before
                // updateChangedFlags.
                CommentDetailsScreen.renderModeDetails(this.$pokerAI, composer3, ComposeUpdater.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
