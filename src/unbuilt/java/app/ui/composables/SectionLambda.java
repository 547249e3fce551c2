/*
 * Defers a titled section call. With variant 0 invoke calls TextComponents.section, and with any
 * other variant it calls inlineSection; both get the stored title, modifier, title style and
 * ComposableSlot5 content.
 */
package app.ui.composables;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.ui.TextComponents;
import app.ui.lambdas.TextFieldState;

import content.ContentModifier;

import functions.ComposableSlot5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int variant;
    public final String title;
    public final ContentModifier modifier;
    public final TextFieldState titleStyle;
    public final ComposableSlot5 content;

    /**
     * The last argument sets the variant. The parameters named id and description fill modifier
     * and content.
     */
    public SectionLambda(String title, ContentModifier id, TextFieldState titleStyle, ComposableSlot5 description, int i, int i2) {
        this.variant = i2;
        this.title = title;
        this.modifier = id;
        this.titleStyle = titleStyle;
        this.content = description;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
       switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The value passed to updateChangedFlags is always 1, whatever int the caller
                // passes.
                int G = ComposeUpdater.updateChangedFlags(1);
                TextComponents.section(this.title, this.modifier, this.titleStyle, this.content, composer, G);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int G2 = ComposeUpdater.updateChangedFlags(1);
                TextComponents.inlineSection(this.title, this.modifier, this.titleStyle, this.content, composer2, G2);
                return Unit.INSTANCE;
        }
    }
}
