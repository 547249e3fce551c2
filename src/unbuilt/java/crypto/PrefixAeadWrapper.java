/*
 * Combines several keys behind one encrypt/decrypt pair. Encryption uses the keyset's primary key
 * and prepends that key's output prefix to the result. Decryption first tries keys whose prefix
 * matches the ciphertext's first five bytes, on the bytes after them. It then tries every RAW key
 * on the whole ciphertext, and fails only when no candidate succeeds.
 */
package crypto;

import app.http.RequestBodyConverter;

import proto.CardIdData;
import proto.OutputPrefixes;

import app.annotations.KeysetAnnotations;
import app.monitoring.Monitor;
import app.registry.KeysetWrapper;
import app.registry.Registry;
import app.registry.ThreadLocalHolder;

import app.bytes.ByteConcat;

import app.validation.Validation;

import proto.KeyProto;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/** Wraps multiple Aead-primitives. */
public final class PrefixAeadWrapper implements KeyProto {
  public final RequestBodyConverter ad_handle;
  public final Monitor encryptMonitor;
  public final Monitor decryptMonitor;

  public PrefixAeadWrapper(RequestBodyConverter adHandle) {
    this.ad_handle = adHandle;
    // Both monitors end up as KeysetWrapper.noopMonitor on either branch; only a non-empty
    // annotation list resolves a registry and calls KeysetWrapper.prepare.
    boolean empty = ((KeysetAnnotations) adHandle.annotations).entries.isEmpty();
    Monitor monitor = KeysetWrapper.noopMonitor;
    if (!empty) {
      Registry registry = (Registry) ThreadLocalHolder.current.ref.get();
      // A thread-local registry takes precedence; when none is set, the shared fallback is used.
      Registry resolved = registry == null ? ThreadLocalHolder.fallback : registry;
      KeysetWrapper.prepare(adHandle);
      resolved.getClass();
      this.encryptMonitor = monitor;
      this.decryptMonitor = monitor;
      return;
    }
    this.encryptMonitor = monitor;
    this.decryptMonitor = monitor;
  }

  @Override
  public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws InvalidAlgorithmParameterException, InvalidKeyException,
          BadPaddingException, IllegalBlockSizeException {
    Monitor monitor = encryptMonitor;
    CardIdData primary = (CardIdData) this.ad_handle.primary;
    try {
      byte[] outputPrefix = primary.outputPrefix;
      // The prefix is copied so the primary's own array is not handed to ByteConcat; a null prefix
      // stays null.
      byte[] outputPrefixCopy = outputPrefix == null
              ? null
              : Arrays.copyOf(outputPrefix, outputPrefix.length);
      byte[] ciphertext = ByteConcat.concat(
              outputPrefixCopy,
              ((KeyProto) primary.primitive).encrypt(plaintext, associatedData)
      );
      int keyId = primary.keyId;
      monitor.getClass();
      return ciphertext;
    } catch (GeneralSecurityException e) {
      monitor.getClass();
      throw e;
    }
  }

  @Override
  public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) {
        // Only ciphertexts longer than the 5-byte prefix get the prefix pass; a null ciphertext
        // throws NullPointerException here.
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            // Example: 30 bytes split into a 5-byte prefix and a 25-byte body; a 5-byte input
            // skips straight to the RAW keys.
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            List<CardIdData> cardIdData = (List<CardIdData>) ad_handle.getPrimitives(prefix);

            for (var iterator = cardIdData.iterator(); iterator.hasNext(); ) {
                var cd = (CardIdData) iterator.next();
                try {
                    KeyProto primitive = (KeyProto) cd.primitive;
                    byte[] out = primitive.decrypt(ciphertextNoPrefix, associatedData);
                    Monitor monitor = this.decryptMonitor;
                    monitor.getClass();
                    return out;
                } catch (GeneralSecurityException e) {
                    // A matching prefix that fails to decrypt is logged, and the next candidate is
                    // tried.
                    AeadKeyFactory.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        var rawIterator = ((List<CardIdData>) ad_handle.getPrimitives(OutputPrefixes.RAW)).iterator();

        while (rawIterator.hasNext()) {
            var cd = (CardIdData) rawIterator.next();
            try {
                KeyProto primitive = (KeyProto) cd.primitive;
                // RAW keys receive the full input, prefix bytes included.
                byte[] out = primitive.decrypt(ciphertext, associatedData);
                Monitor monitor = this.decryptMonitor;
                monitor.getClass();
                return out;
            } catch (GeneralSecurityException e) {
                // try the next raw key
            }
        }

        Monitor monitor = this.decryptMonitor;
        monitor.getClass();
        // Reached only after every prefixed and RAW candidate has failed, or when none exist.
        Validation.fail("decryption failed");
        return null;
  }
}
