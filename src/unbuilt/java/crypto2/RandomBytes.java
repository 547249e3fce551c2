/*
 * Fills new byte arrays with random bytes from a SecureRandom held in a LazyThreadLocal, fetched
 * afresh on each call.
 */
package crypto2;

import delegates.LazyThreadLocal;

import java.security.SecureRandom;

public abstract class RandomBytes {
	public static final LazyThreadLocal secureRandom;

	static {
		secureRandom = new LazyThreadLocal(12);
	}

	public static byte[] randomBytes(final int size) {
		byte[] bytes;
		// A size of 0 gives an empty array; a negative size throws NegativeArraySizeException.
		bytes = new byte[size];
		((SecureRandom) secureRandom.get()).nextBytes(bytes);

		return bytes;
	}
}
