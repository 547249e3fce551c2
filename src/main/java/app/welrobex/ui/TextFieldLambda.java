/*
 * Wraps four title and subtitle row composables as a two-argument lambda taking a Composer and
 * boxed change flags. kind picks the target: 0 gives LabeledValueRow, 1 CaptionText, 2
 * showTitledText, and any other value showLabeledRow. Every branch passes the same title, subtitle
 * and modifier and the flags that updateChangedFlags returns for 1.
 */
package app.welrobex.ui;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.poker.ui2.ActionPanel;
import app.poker.ui2.HandDetailsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String title;
    public final int kind;
    public final String subtitle;
    public final Modifier modifier;

    /**
     * The fourth argument is not stored; only kind picks the branch.
     */
    public TextFieldLambda(String title, String subtitle, Modifier modifier, int mode, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            default: {
                // Also catches negative kinds and kinds above 2.
                int updatedFlags = ComposeUpdater.updateChangedFlags(1);
                HandDetailsKt.showLabeledRow(title, subtitle, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 2: {
                int updatedFlags = ComposeUpdater.updateChangedFlags(1);
                ActionPanel.showTitledText(title, subtitle, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 0: {
                int updatedFlags = ComposeUpdater.updateChangedFlags(1);
                WelroBexComposables.LabeledValueRow(title, subtitle, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                int updatedFlags = ComposeUpdater.updateChangedFlags(1);
                ActionPanel.CaptionText(title, subtitle, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
