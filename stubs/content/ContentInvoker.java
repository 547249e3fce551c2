package content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the readable name content.ContentInvoker: the tail of an inlined layout (Column, Row, Box) that runs its
 * content with the composer and closes the layout's node.
 */
public final class ContentInvoker {
    private ContentInvoker() {
    }

    public static void invokeContent(int changed, Function2 content, Composer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }
}
