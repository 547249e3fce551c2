package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.media3.common.Player;

/**
 * Stand-in for media3's PlayerView (androidx.media3:media3-ui is not on this build's class path): an empty view that
 * holds its player and the controller / buffering choices; no video surface is drawn on this machine.
 */
public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;
    private int showBuffering;

    public PlayerView(Context context) {
        super(context);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setShowBuffering(int showBuffering) {
        this.showBuffering = showBuffering;
    }
}
