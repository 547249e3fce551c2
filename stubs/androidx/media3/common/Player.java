package androidx.media3.common;

/**
 * Stand-in for media3's Player (androidx.media3:media3-common is not on this build's class path): the members the
 * app's video player calls. Nothing is decoded or played on this machine.
 */
public interface Player {
    /** Repeats the current item without end. */
    int REPEAT_MODE_ONE = 1;

    void setMediaItem(MediaItem mediaItem);

    int getRepeatMode();

    void setRepeatMode(int repeatMode);

    void prepare();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void release();
}
