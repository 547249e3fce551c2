/*
 * Releases the captured ExoPlayer when the owning Compose effect is disposed. A released ExoPlayer
 * cannot be used again, so if the effect runs again it needs a new player instance.
 */
package app.delegates;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The dispose callback of the video player's effect (app.ui.profile.PlayerViewFactory 0 returns it with kind 8, the
 * lowered form of VideoPlayer's onDispose): when the player leaves, it is released.
 */
public final class PlayerDisposable implements DisposableEffectResult {
    public final ExoPlayer player;
    public final int kind;

    public PlayerDisposable(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        player.release();
    }
}
