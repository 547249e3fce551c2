/*
 * Normalises a Wrapper so that wrapping happens at most once. An input that is already one of the
 * two wrapper types comes back as it is, and anything else gets exactly one new layer, chosen by
 * whether it is Serializable. Calling wrapSerializable on its own result therefore returns that
 * result unchanged.
 */
package app.ui;

import app.wrapper.PlainWrapper;
import app.wrapper.SerializableWrapper;
import app.wrapper.Wrapper;
import java.io.Serializable;

/**
 * The waiting half of PlayArrowIcons (its play-arrow icon is built in src/main/java): Guava's memoizing
 * supplier choice, merged in by R8; nothing calls it and the app.wrapper classes are in no file.
 */
public abstract class PlayArrowIcons {
    /**
     * Returns a wrapper that is either Plain or Serializable, leaving existing ones as they are;
     * only Serializable inputs get the Serializable wrapper.
     */
    public static Wrapper wrapSerializable(Wrapper wrapper) {
        if (wrapper instanceof PlainWrapper) {
            return wrapper;
        }
        if (wrapper instanceof SerializableWrapper) {
            return wrapper;
        }
        // This test runs only after both wrapper checks, so a PlainWrapper or SerializableWrapper
        // is never wrapped again, even when it is Serializable.
        if (wrapper instanceof Serializable) {
            return new SerializableWrapper(wrapper);
        }
        return new PlainWrapper(wrapper);
    }
}
