/*
 * Renders one pager page: the item at the page index is taken from items and, by its runtime type,
 * drawn as a photo overlay, a GIF message text or a video player, each inside its own replace
 * group. Selection is computed on each call by comparing the page index with selectedIndex, so
 * pages react when that state changes. The photo branch also reads accentColor and passes a
 * remembered callback bound to textColor.
 */
package app.ui.profile;

import java.util.List;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.ui.unit.IntSize;

import app.compose.functions.CommentRepository;
import app.coroutine.MutableStateFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ColorItemRenderer implements CommentRepository {
    public final List items;
    public final State selectedIndex;
    public final MutableState accentColor;
    public final MutableState textColor;

    public ColorItemRenderer(List items, State selectedIndex, MutableState accentColor, MutableState textColor) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.accentColor = accentColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        PagerScope scope = (PagerScope) scopeArg;
        int index = ((Integer) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        // Throws IndexOutOfBoundsException if the pager asks for an index outside items.
        EventSource item = (EventSource) this.items.get(index);
        boolean isPhoto = item instanceof Photo;
        if (isPhoto) {
            composer.startReplaceGroup(1599305507);
            String url = ((Photo) item).getUrl();
            // For example, page 2 with selectedIndex 2 is selected, and page 3 is not.
            boolean selected = index == ((Number) this.selectedIndex.getValue()).intValue();
            long color = ((IntSize) this.accentColor.getValue()).getPackedValue();
            // The callback is built once and stored in the composition, so later recompositions
            // reuse the same MutableStateFunction instead of allocating a new one each time.
            Object cached = composer.rememberedValue();
            if (cached == m2.p_2.a) {
                cached = new MutableStateFunction(this.textColor, 8);
                composer.updateRememberedValue(cached);
            }
            WelroBexComposables.LoadingOverlay(url, selected, color, (Function1) cached, composer, 3072);
            composer.endReplaceGroup();
        } else if (item instanceof GifSource) {
            composer.startReplaceGroup(1599314172);
            WelroBexComposables.MessageText(((GifSource) item).getUrl(), composer, 0);
            composer.endReplaceGroup();
        } else if (item instanceof Video) {
            composer.startReplaceGroup(1599316824);
            WelroBexComposables.VideoPlayer(((Video) item).getUrl(), index == ((Number) this.selectedIndex.getValue()).intValue(), composer, 0);
            composer.endReplaceGroup();
        } else {
            // Unhandled item types still open and close a group, so the composition's group
            // structure stays balanced.
            composer.startReplaceGroup(1599303291);
            composer.endReplaceGroup();
            me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
            return null;
        }
        return Unit.INSTANCE;
    }
}
