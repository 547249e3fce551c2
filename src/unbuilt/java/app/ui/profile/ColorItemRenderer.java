package app.ui.profile;

import java.util.List;

import app.compose.functions.CommentRepository;
import app.coroutine.MutableStateFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.actions.z2_2;

/**
 * Renders one list item according to its runtime type: Photo, GifSource or Video.
 */
public final class ColorItemRenderer implements CommentRepository {
    public final List items;
    public final z2_2 selectedIndex;
    public final m2.b1_2 accentColor;
    public final m2.b1_2 textColor;

    public ColorItemRenderer(List items, z2_2 selectedIndex, m2.b1_2 accentColor, m2.b1_2 textColor) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.accentColor = accentColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        n1.q_2 scope = (n1.q_2) scopeArg;
        int index = ((Integer) indexArg).intValue();
        m2.u_2 composer = (m2.u_2) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        // The index is not bounds-checked; an index outside the list throws.
        EventSource item = (EventSource) this.items.get(index);
        boolean isPhoto = item instanceof Photo;
        if (isPhoto) {
            // Each branch uses its own group key so that recomposition keeps the branch states
            // apart.
            composer.c0(1599305507);
            String url = ((Photo) item).url;
            boolean selected = index == ((Number) this.selectedIndex.getValue()).intValue();
            long color = ((w4.l) this.accentColor.getValue()).a;
            // The function is created only on first composition and then reused from the
            // composer's slot.
            Object cached = composer.R();
            if (cached == m2.p_2.a) {
                cached = new MutableStateFunction(this.textColor, 8);
                composer.m0(cached);
            }
            // The value 3072 is passed as a fixed changed mask.
            WelroBexComposables.LoadingOverlay(url, selected, color, (Function1) cached, composer, 3072);
            composer.q(false);
        } else if (item instanceof GifSource) {
            composer.c0(1599314172);
            WelroBexComposables.MessageText(((GifSource) item).url, composer, 0);
            composer.q(false);
        } else if (item instanceof Video) {
            composer.c0(1599316824);
            WelroBexComposables.VideoPlayer(((Video) item).url, index == ((Number) this.selectedIndex.getValue()).intValue(), composer, 0);
            composer.q(false);
        } else {
            // Any other item type closes its group and then calls a function from a third-party
            // library's internal package before returning null.
            composer.c0(1599303291);
            composer.q(false);
            me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
            return null;
        }
        return Unit.a;
    }
}
