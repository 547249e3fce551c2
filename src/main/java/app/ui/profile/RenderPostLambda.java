/*
 * Holds the arguments of one renderSessionBlock call, so the composable can be run again later
 * with the same title, subtitle, media, modifier and duration.
 */
package app.ui.profile;

import app.welvaro.PostSessionBlockSetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RenderPostLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final PostSessionBlockSetting media;
    public final androidx.compose.ui.Modifier style;
    public final long duration;
    public final int changedFlags;
    public final int extraFlags;

    public RenderPostLambda(String title, String subtitle, PostSessionBlockSetting media, androidx.compose.ui.Modifier style, long duration, int changedFlags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.media = media;
        this.style = style;
        this.duration = duration;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's changed value is ignored apart from its null check. The stored changedFlags
        // get bit 0 forced on before m2.k_2.G, so 6 becomes 7 and 7 stays 7, while extraFlags pass
        // through unchanged.
        int flags = m2.k_2.G(this.changedFlags | 1);
        WelroBexComposables.renderSessionBlock(this.title, this.subtitle, this.media, this.style, this.duration, composer, flags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
