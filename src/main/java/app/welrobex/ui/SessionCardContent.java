/*
 * Re-runs WelroBexComposables.drawCardImage with the title and three float sizes captured at
 * construction.
 */
package app.welrobex.ui;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionCardContent implements Function2 {
    public final String title;
    public final float width;
    public final float height;
    public final float spacing;

    /**
     * The title comes last here but first in the drawCardImage call, while the three floats keep
     * their order: width, height, spacing.
     */
    public SessionCardContent(float width, float height, float spacing, int changed, String title) {
        this.title = title;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
    }

    /**
     * The flags come from the constant 3505, not from the Integer argument.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int flags = ComposeUpdater.updateChangedFlags(3505);
        WelroBexComposables.drawCardImage(title, width, this.height, spacing, composer, flags);
        return Unit.INSTANCE;
    }
}
