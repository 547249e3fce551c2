/*
 * Defines four shared instances, ALPHA through DELTA, of a final wg_2 subclass that declares no
 * fields or methods.
 */
package app.state2;

import app.media.wg_2;

public final class QuadSingleton extends wg_2 {

    public static final QuadSingleton ALPHA = new QuadSingleton();

    public static final QuadSingleton BETA = new QuadSingleton();

    public static final QuadSingleton GAMMA = new QuadSingleton();

    public static final QuadSingleton DELTA = new QuadSingleton();
}
