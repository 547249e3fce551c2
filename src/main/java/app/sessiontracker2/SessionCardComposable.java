/*
 * Captures every argument of one SessionTrackerScreens.LabeledTextField call so that the same call
 * can be repeated later. invoke takes a Composer and an Integer and calls LabeledTextField again
 * with the stored values and adjusted changed flags.
 */
package app.sessiontracker2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SessionCardComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 onClick;
    public final String contentDescription;
    public final int iconRes;
    public final ImageVector icon;
    public final Modifier typography;
    public final float elevation;
    public final int changed;
    public final int defaultFlags;

    public SessionCardComposable(String str, String str2, Function1 function1, String str3, int i, ImageVector imageVector, Modifier modifier2, float f, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.onClick = function1;
        this.contentDescription = str3;
        this.iconRes = i;
        this.icon = imageVector;
        this.typography = modifier2;
        this.elevation = f;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The preceding cast only checks that the second argument is an Integer; null or any other
        // type throws there, and its value is not used. The lowest bit is then forced on before
        // ComposeUpdater.updateChangedFlags runs, so a stored changed of 6 goes in as 7.
        int changedFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
        SessionTrackerScreens.LabeledTextField(this.title, this.subtitle, this.onClick, this.contentDescription, this.iconRes, this.icon, this.typography, this.elevation, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
