/*
 * Composable lambda whose payload and mode are set together by its constructors: the u2.c_2
 * constructor fixes mode 2, and the other takes a MediaItemResult with a caller-chosen mode. Mode
 * 0 calls renderMediaItem, mode 1 calls ComposeWidgets.renderMediaThumbnail, and the default
 * branch passes the block to i2.k_2.b. Every branch uses the stored x and y.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.MediaItemResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MediaItemLambda implements Function2 {
    public final int mode;
    public final float x;
    public final float y;
    /**
     * Holds a MediaItemResult for modes 0 and 1 or a u2.c_2 for other modes; each branch casts it,
     * so a payload of the wrong type throws ClassCastException.
     */
    public final Object payload;

    public MediaItemLambda(float x, float y, u2.c_2 content, int changed) {
        this.mode = 2;
        this.x = x;
        this.y = y;
        this.payload = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    MediaItemResult media = (MediaItemResult) this.payload;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = m2.k_2.G(1);
                    WelroBexComposables.renderMediaItem(media, this.x, this.y, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MediaItemResult media = (MediaItemResult) this.payload;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = m2.k_2.G(1);
                    ComposeWidgets.renderMediaThumbnail(media, this.x, this.y, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    u2.c_2 block = (u2.c_2) this.payload;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // This branch passes the fixed value 439 through m2.k_2.G instead of 1.
                    int flags = m2.k_2.G(439);
                    i2.k_2.b(this.x, this.y, block, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public MediaItemLambda(MediaItemResult result, float x, float y, int changed, int mode) {
        this.mode = mode;
        this.payload = result;
        this.x = x;
        this.y = y;
    }
}
