package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.actions.ComposerSupport;
import app.node.ComposeNodeSetter;
import java.util.Iterator;
import java.util.List;

/** Built half of ObjectUtils (the composer helpers the tournament list calls); the rest waits in src/unbuilt. */
public abstract class ObjectUtils {
    public static void endNodes(Composer composer, boolean a, boolean b, boolean c) {
        if (a) composer.endNode(); else composer.endReplaceGroup();
        if (b) composer.endNode(); else composer.endReplaceGroup();
        if (c) composer.endNode(); else composer.endReplaceGroup();
    }

    public static Iterator initIterator(Composer composer, Modifier modf, ComposeNodeSetter node, int key, List items) {
        ComposerSupport.applyNode(modf, node, composer);
        composer.startReplaceGroup(key);
        return items.iterator();
    }
}
