/*
 * Defers an IconComponents.icon call for the stored ownerId and modifier until it is run with a
 * Composer.
 */
package app.ui.composables;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.ui.IconComponents;

import content.ContentModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRow implements Function2 {
    public final String ownerId;
    public final ContentModifier modifier;
    public final int id;

    /**
     * Only the first, second and fourth arguments are kept, and the fourth becomes id.
     */
    public ContentRow(String str, ContentModifier contentModifier, int i, int i2) {
        this.id = i2;
        this.modifier = contentModifier;
        this.ownerId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches make the same call with the changed flags fixed at 1. Neither the stored
        // id nor the caller's int alters the call.
        switch (this.id) {
            case 0:
                flags = 1;
                IconComponents.icon(this.ownerId, this.modifier, composer, ComposeUpdater.updateChangedFlags(flags));
                return Unit.INSTANCE;
            default:
                flags = 1;
                IconComponents.icon(this.ownerId, this.modifier, composer, ComposeUpdater.updateChangedFlags(flags));
                return Unit.INSTANCE;
        }
    }
}
