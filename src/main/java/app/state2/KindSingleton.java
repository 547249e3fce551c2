/*
 * Provides nine distinct shared instances, ALPHA through IOTA, of a final wg_2 subclass. The class
 * declares no fields or methods of its own, so each instance carries only what wg_2 provides.
 */
package app.state2;

import app.media.wg_2;

public final class KindSingleton extends wg_2 {

    public static final KindSingleton ALPHA = new KindSingleton();

    public static final KindSingleton BETA = new KindSingleton();

    public static final KindSingleton GAMMA = new KindSingleton();

    public static final KindSingleton DELTA = new KindSingleton();

    public static final KindSingleton EPSILON = new KindSingleton();

    public static final KindSingleton ZETA = new KindSingleton();

    public static final KindSingleton ETA = new KindSingleton();

    public static final KindSingleton THETA = new KindSingleton();

    public static final KindSingleton IOTA = new KindSingleton();
}
