/*
 * Captures a post result, its card setting and a navigation handler, then redraws the card through
 * WelroBexComposables.renderPostCard whenever it is invoked with a Composer. The kind field only
 * selects a switch branch, and every branch makes the same call.
 */
package app.ui.profile;

import app.welvaro.NewsCardSetting;
import app.tournament.ui.NavActionHandler;

import com.zalnemex.pokerx.data.model.PostResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that redraws a post card with the stored arguments. The changed argument passed
 * to the constructor is not kept.
 */
public final class PostResultContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PostResult result;
    public final NewsCardSetting model;
    public final NavActionHandler options;

    /**
     * invoke starts its flags from the literal 1 rather than from a stored value, so the caller's
     * flags never reach the redraw.
     */
    public PostResultContent(PostResult postResult, NewsCardSetting newsCardSetting, NavActionHandler navActionHandler, int changed, int kind) {
        this.kind = kind;
        this.result = postResult;
        this.model = newsCardSetting;
        this.options = navActionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both kinds render the same card.
        switch (this.kind) {
            case 0:
                int updatedChanged = m2.k_2.G(1);
                WelroBexComposables.renderPostCard(this.result, this.model, this.options, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                int updatedChanged2 = m2.k_2.G(1);
                WelroBexComposables.renderPostCard(this.result, this.model, this.options, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
