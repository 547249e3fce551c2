/*
 * Holds one Provider2 in a final public field set by the constructor.
 */
package app.io;

import app.provider.Provider2;

public final class Wrapper {

    public final Provider2 value;

    public Wrapper(Provider2 value) {
        this.value = value;
    }
}
