/*
 * Defines two shared instances, ALPHA and BETA, of a final wg_2 subclass.
 */
package app.state2;

import app.media.wg_2;

public final class ModeSingleton extends wg_2 {

    public static final ModeSingleton ALPHA = new ModeSingleton();

    public static final ModeSingleton BETA = new ModeSingleton();
}
