/*
 * Compose content holder for a search results block: it keeps a title, subtitle, item list, two
 * booleans and four callbacks, and on invoke forwards them with the composer to
 * CommentDetailsScreen.SearchResults.
 */
package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChatScreenLambda implements Function2 {
    public final String subtitle;
    public final Function1 onSelect;
    public final String title;
    public final List items;
    public final boolean enabled;
    public final boolean visible;
    public final Function2 onFirst;
    public final Function2 onSecond;
    public final Function2 onThird;

    /**
     * flags is accepted but not kept; invoke never reads it.
     */
    public ChatScreenLambda(String title, List items, boolean enabled, boolean visible, String subtitle, Function2 onFirst, Function2 onSecond, Function2 onThird, Function1 onSelect, int flags) {
        this.title = title;
        this.items = items;
        this.enabled = enabled;
        this.visible = visible;
        this.subtitle = subtitle;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();
        // The forwarded flag comes from the constant 1 via m2.k_2.G.
        int updatedFlags = m2.k_2.G(1);
        CommentDetailsScreen.SearchResults(title, items, enabled, visible, subtitle, onFirst, onSecond, onThird, onSelect, composerImpl, updatedFlags);
        return Unit.INSTANCE;
    }
}
