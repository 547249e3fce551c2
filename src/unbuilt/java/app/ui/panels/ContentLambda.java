/*
 * Captures the arguments of one of three composable calls and replays that call when invoked with
 * a Composer. Each constructor fixes $mode and stores its arguments in the shared fields. $value
 * and $actions are typed Object so that each mode can keep a different type there. invoke switches
 * on $mode, casts those fields back and passes the stored flag words on. It never reads its second
 * argument, and every branch returns Unit.
 */
package app.ui.panels;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.modifier.ContentModifier;
import app.poker.ui2.AiInfoScreenKt;
import app.sessiontracker2.SessionTrackerReportUi;
import app.ui.FillerActionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import markdown.MarkdownComponents;

public final class ContentLambda implements Function2 {
    /**
     * Changed-flags word; invoke ORs 1 into it before passing it through
     * ComposeUpdater.updateChangedFlags.
     */
    public final int $$changed;
    public final int $$default;
    /**
     * Holds MarkdownComponents in mode 0, a String in mode 1 and a ComposableLambda in mode 2; a
     * mismatch fails with ClassCastException in invoke.
     */
    public final Object $actions;
    public final String $header;
    public final int $mode;
    public final Object $value;
    public final boolean $enabled;

    public ContentLambda(ContentModifier modifier, MarkdownComponents components, String str, boolean z, int i4, int i5) {
        this.$mode = 0;
        this.$value = modifier;
        this.$actions = components;
        this.$header = str;
        this.$enabled = z;
        this.$$changed = i4;
        this.$$default = i5;
    }

    /**
     * Mode 1: here the two flag ints come first, unlike in the other two constructors.
     */
    public ContentLambda(int i4, int i5, String str, String str2, String str3, boolean z) {
        this.$mode = 1;
        this.$header = str;
        this.$value = str2;
        this.$actions = str3;
        this.$enabled = z;
        this.$$changed = i4;
        this.$$default = i5;
    }

    public ContentLambda(String str, boolean z, String str2, ComposableLambda tooltipBox2, int i4, int i5) {
        this.$mode = 2;
        this.$header = str;
        this.$enabled = z;
        this.$value = str2;
        this.$actions = tooltipBox2;
        this.$$changed = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mode 2 is handled by default, as any other value would be.
        switch (this.$mode) {
            case 0:
                FillerActionType.ActionItem((ContentModifier) this.$value, (MarkdownComponents) this.$actions, this.$header, this.$enabled, composer, ComposeUpdater.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                AiInfoScreenKt.InfoRow(this.$header, (String) this.$value, (String) this.$actions, this.$enabled, composer, ComposeUpdater.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                SessionTrackerReportUi.ReportSection(this.$header, this.$enabled, (String) this.$value, (ComposableLambda) this.$actions, composer, ComposeUpdater.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
