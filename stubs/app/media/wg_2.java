package app.media;

/**
 * Stand-in for the shrunk name app.media.wg_2: the base class of the fixed shared instances in app/state2
 * (KindSingleton, LoneSingleton, ModeSingleton, QuadSingleton, SoleSingleton), which call only its constructor.
 */
public abstract class wg_2 {
    protected wg_2() {
    }
}
