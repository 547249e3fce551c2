/*
 * Renders one of three slots, chosen by the runtime type of the captured SlotContent, inside a
 * body that the composer may skip. A LeadingSlot calls $top, a TrailingSlot calls $divider, and a
 * CustomSlot calls $toolbar.render. Each branch runs inside its own replace group.
 */
package app.ui.panels;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.model.CustomSlot;
import app.model.LeadingSlot;
import app.model.SlotContent;
import app.model.TrailingSlot;
import app.slots.ComposableFunction3;
import app.slots.ComposableSlot5;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import markdown.MarkdownComponents;

public final class ToolbarContent implements Function2 {
    public final ComposableFunction3 $divider;
    public final Modifier $handler;
    public final MarkdownComponents $this_ChatSettingsTextField;
    public final SlotContent $tokens;
    public final ComposableSlot5 $toolbar;
    public final ComposableFunction3 $top;

    public ToolbarContent(SlotContent channel, ComposableFunction3 top, Modifier diagnosticBus, ComposableFunction3 function3, ComposableSlot5 bVar, MarkdownComponents bindings) {
        this.$tokens = channel;
        this.$top = top;
        this.$handler = diagnosticBus;
        this.$divider = function3;
        this.$toolbar = bVar;
        this.$this_ChatSettingsTextField = bindings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is the caller's flags int.
        int intValue = ((Number) obj2).intValue();
        SlotContent channel = this.$tokens;
        // Flags 6 give 6 & 3 = 2, so false is passed and shouldExecute may return false; flags 7
        // give 3, so true is passed. Bit 0 goes in as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifier2 = this.$handler;
            if (channel instanceof LeadingSlot) {
                // Each branch uses its own group key, so switching the slot type replaces the
                // group's content rather than reusing it.
                composer.startReplaceGroup(-114901646);
                this.$top.invoke(modifier2, composer, 0);
                composer.endReplaceGroup();
            } else if (channel instanceof TrailingSlot) {
                composer.startReplaceGroup(-114900108);
                this.$divider.invoke(modifier2, composer, 0);
                composer.endReplaceGroup();
            } else if (channel instanceof CustomSlot) {
                composer.startReplaceGroup(-114898489);
                this.$toolbar.render(this.$tokens, this.$this_ChatSettingsTextField, this.$handler, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The group is still opened and closed before leaving, which keeps its start and
                // end paired.
                composer.startReplaceGroup(-114902912);
                composer.endReplaceGroup();
                // No branch matched the slot type.
                me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                // This path returns null, not Unit.
                return null;
            }
        } else {
            // When the body is skipped, nothing is drawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
