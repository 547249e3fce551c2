/*
 * Fixed-length MAC built on a pseudo-random function: compute asks the function for tagSize bytes
 * over the data, and verify recomputes the tag and compares. Tag sizes below 10 bytes are refused
 * when the object is built.
 */
package crypto2;

import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

import prf.PseudoRandomFunction;

public final class HmacTag implements proto.MessageAuthenticator {
	public final int tagSize;
	public final PseudoRandomFunction primitive;

	public HmacTag(PseudoRandomFunction function, int tagSize) throws InvalidAlgorithmParameterException {
		this.primitive = function;
		this.tagSize = tagSize;
		if (tagSize < 10) {
			throw new InvalidAlgorithmParameterException(
					"tag size too small, need at least 10 bytes");
		}
		// Runs the function once on empty input at the chosen size, so any failure of the function
		// at that size shows up at construction rather than on first use.
		function.compute(tagSize, new byte[0]);
	}

	@Override
	public final void verify(byte[] tag, byte[] data) {
		byte[] computed = compute(data);
		// MessageDigest.isEqual compares every byte instead of stopping at the first difference,
		// and returns false for a tag of a different length.
		if (MessageDigest.isEqual(computed, tag)) {
			return;
		}
		errors.UnknownFieldThrower.fail("invalid MAC");
	}

	@Override
	public final byte[] compute(byte[] data) {
		return this.primitive.compute(this.tagSize, data);
	}
}
