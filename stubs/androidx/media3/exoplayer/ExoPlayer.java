package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * Stand-in for media3's ExoPlayer (androidx.media3:media3-exoplayer is not on this build's class path): the player
 * keeps what it is told (its item, repeat mode, whether to play when ready) and decodes nothing.
 */
public interface ExoPlayer extends Player {
    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new StandInPlayer();
        }
    }

    /** The player the builder hands out. */
    final class StandInPlayer implements ExoPlayer {
        private MediaItem mediaItem;
        private int repeatMode;
        private boolean playWhenReady;
        private boolean prepared;
        private boolean released;

        @Override
        public void setMediaItem(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        @Override
        public int getRepeatMode() {
            return repeatMode;
        }

        @Override
        public void setRepeatMode(int repeatMode) {
            this.repeatMode = repeatMode;
        }

        @Override
        public void prepare() {
            prepared = true;
        }

        @Override
        public boolean getPlayWhenReady() {
            return playWhenReady;
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            this.playWhenReady = playWhenReady;
        }

        @Override
        public void release() {
            released = true;
            prepared = false;
            playWhenReady = false;
        }
    }
}
