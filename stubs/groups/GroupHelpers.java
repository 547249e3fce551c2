package groups;

import androidx.compose.runtime.Composer;

/** Stand-in for the readable name groups.GroupHelpers: outlined Compose group helpers the screens call. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** startReplaceGroup(key), stringResource(id), endReplaceGroup(). */
    public static String groupedString(Composer composer, int key, int id, Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer2, 0);
        composer2.endReplaceGroup();
        return text;
    }

    /** Closes three groups in turn: a node where the flag is true, a replace group where it is false. */
    public static void endGroups(Composer composer, boolean a, boolean b, boolean c) {
        if (a) composer.endNode(); else composer.endReplaceGroup();
        if (b) composer.endNode(); else composer.endReplaceGroup();
        if (c) composer.endNode(); else composer.endReplaceGroup();
    }
}
