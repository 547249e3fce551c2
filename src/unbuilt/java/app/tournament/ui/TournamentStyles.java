/*
 * Keeps six slot objects that are built once, when the class is first used. Each one wraps a
 * numbered content lambda together with a false flag and its own integer constant. Because the
 * fields are final and static, every caller reads the same six instances and nothing is rebuilt
 * per use.
 */
package app.tournament.ui;

import app.callbacks.ScreenRenderer;
import app.ui.screens.ContentLambda;

public abstract class TournamentStyles {
    public static final u2.c_2 bodySlot;
    public static final u2.c_2 footerSlot;
    public static final u2.c_2 iconSlot;
    public static final u2.c_2 actionSlot;
    public static final u2.c_2 subtitleSlot;
    public static final u2.c_2 titleSlot;

    // Composable lambdas, each wrapped with its fixed key
    static {
        bodySlot = new u2.c_2(new ContentLambda(7), false, 801581946);
        footerSlot = new u2.c_2(new ContentLambda(8), false, -717390082);
        iconSlot = new u2.c_2(new ContentLambda(9), false, -1975409786);
        actionSlot = new u2.c_2(new ContentLambda(10), false, -952211143);
        // subtitleSlot is the only one built on a ScreenRenderer instead of a ContentLambda.
        subtitleSlot = new u2.c_2(new ScreenRenderer(15), false, -1448903366);
        titleSlot = new u2.c_2(new ContentLambda(11), false, 1183466376);
    }
}
