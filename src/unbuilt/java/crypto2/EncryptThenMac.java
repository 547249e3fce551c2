/*
 * Authenticated encryption: encrypts with a fresh random IV, then appends a MAC over the
 * associated data, the IV-prefixed ciphertext and the data's bit length. The output layout is iv
 * || ciphertext || tag. decrypt splits off tagSize bytes, verifies the tag before decrypting
 * anything, then strips the IV. RandomBytes supplies the IV, and the MessageAuthenticator, for
 * example HmacTag, computes and checks tags.
 */
package crypto2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class EncryptThenMac implements proto.AuthenticatedCipher {
	public final ActionLambda cipher;
	public final proto.MessageAuthenticator 	mac;
	public final int          tagSize;

	public EncryptThenMac(ActionLambda cipher, proto.MessageAuthenticator mac, int tagSize) {
		this.cipher = cipher;
		this.mac = mac;
		this.tagSize = tagSize;
	}

	@Override
	public final byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
		ActionLambda cipher = this.cipher;
		cipher.getClass();
		int inputLength = plaintext.length;
		// Caps the input so plaintext.length + ivSize still fits in an int; with a 16-byte IV the
		// limit is 2147483631 bytes.
		int maxInputLength = Integer.MAX_VALUE - cipher.ivSize;
		if (inputLength > maxInputLength) {
			throw new GeneralSecurityException(
					chat.ChatTextHelper.concat(maxInputLength, "plaintext length can not exceed "));
		}
		byte[] ct = new byte[plaintext.length + cipher.ivSize];

		// The IV fills the first ivSize bytes of the output and is also passed to crypt, which
		// writes the ciphertext starting at offset ivSize.
		final byte[] iv = RandomBytes.randomBytes(cipher.ivSize);
		System.arraycopy(iv, 0, ct, 0, cipher.ivSize);
		cipher.crypt(plaintext, 0, plaintext.length, ct, cipher.ivSize, iv, true);

		// Null aad counts as empty, so it adds no bytes and a length field of zero; decrypt does
		// the same, so both sides build identical MAC input. For example, 5 bytes of aad give the
		// long 40, written as eight big-endian bytes.
		if (aad == null) aad = new byte[0];
		// The tag covers aad || iv-prefixed ciphertext || aad length in bits.
		byte[] macInput = ByteArrays.concat(
				aad, ct, ByteBuffer.allocate(8).putLong(8 * (long) aad.length).array());
		return ByteArrays.concat(ct, this.mac.compute(macInput));
	}

	@Override
	public final byte[] decrypt(byte[] ciphertext, byte[] aad) {
		// Rejects input shorter than the tag before slicing, so the ranges below never go
		// negative.
		if (ciphertext.length < this.tagSize) {
			errors.UnknownFieldThrower.fail("ciphertext too short");
			return null;
		}
		byte[] ct = Arrays.copyOfRange(
				ciphertext,
				0 /* offset */,
				ciphertext.length - this.tagSize /* end */);
		byte[] tag = Arrays.copyOfRange(
				ciphertext,
				ciphertext.length - this.tagSize /* from */,
				ciphertext.length /* to */);
		if (aad == null) aad = new byte[0];
		byte[] macInput = ByteArrays.concat(
				aad, ct, ByteBuffer.allocate(8).putLong(8 * (long) aad.length).array());

		// The tag is checked before the IV is read or anything is decrypted; HmacTag.verify
		// reports a mismatch through fail.
		this.mac.verify(tag, macInput);

		ActionLambda cipher = this.cipher;
		cipher.getClass();
		// After the tag is removed, the rest must still hold a full IV; with ivSize 16 and tagSize
		// 32, at least 48 input bytes are needed.
		if (ct.length < cipher.ivSize) {
			errors.UnknownFieldThrower.fail("ciphertext too short");
			return null;
		}
		byte[] iv = new byte[cipher.ivSize];
		System.arraycopy(ct, 0, iv, 0, cipher.ivSize);
		byte[] plaintext = new byte[ct.length - cipher.ivSize];
		// Decrypts the bytes after the IV into a buffer sized exactly for them; the false flag
		// here, against true in encrypt, selects the direction.
		cipher.crypt(
				ct,
				cipher.ivSize /* from */,
				ct.length - cipher.ivSize /* length */,
				plaintext,
				0 /* offset */,
				iv,
				false);
		return plaintext;
	}
}
