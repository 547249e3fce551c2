/*
 * Binds one ExoPlayer to two roles picked by mode. Mode 0 acts as a disposable-effect body that
 * returns a PlayerDisposable for the player. Any other mode builds a PlayerView from a Context and
 * attaches the same player to it.
 */
package app.ui.profile;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.delegates.PlayerDisposable;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectScope;

public final class PlayerViewFactory implements Function1 {
    public final int mode;
    public final ExoPlayer player;

    public PlayerViewFactory(ExoPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                {
                    ((DisposableEffectScope) arg).getClass();
                    return new PlayerDisposable(this.player, 8);
                }
            default:
                {
                    Context context = (Context) arg;
                    context.getClass();
                    // A fresh view is created on every call, with playback controls enabled
                    // through setUseController(true).
                    PlayerView view = new PlayerView(context);
                    view.setPlayer(this.player);
                    view.setUseController(true);
                    view.setShowBuffering(1);
                    return view;
                }
        }
    }
}
