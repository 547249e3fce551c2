/*
 * Holds a single shared INSTANCE of a final wg_2 subclass that declares no members of its own.
 */
package app.state2;

import app.media.wg_2;

public final class SoleSingleton extends wg_2 {

    public static final SoleSingleton INSTANCE = new SoleSingleton();
}
