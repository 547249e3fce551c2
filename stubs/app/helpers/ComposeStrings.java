package app.helpers;

import androidx.compose.runtime.Composer;

/** Stand-in for the readable name app.helpers.ComposeStrings: stringResource(id) read inside a replace group of its own. */
public final class ComposeStrings {
    private ComposeStrings() {
    }

    public static String stringInGroup(Composer composer, int key, int id, Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer2, 0);
        composer.endReplaceGroup();
        return text;
    }
}
