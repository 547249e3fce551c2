package crypto;

import proto.KeyFactory;
import proto.KeyProto;

import app.http.RequestBodyConverter;

import java.util.logging.Logger;

/** Wraps a keyset handle into a {@link PrefixAeadWrapper} that picks keys by ciphertext prefix. */
public final class AeadKeyFactory implements KeyFactory {
  /**
   * Shared by the wrapper to log prefix matches that fail to decrypt.
   */
  public static final Logger logger = Logger.getLogger(AeadKeyFactory.class.getName());

  @Override
  public final Object wrap(final RequestBodyConverter program) {
    return new PrefixAeadWrapper(program);
  }

      /**
       * Input and output primitive class are the same, since wrapping does not change the
       * interface.
       */
      @Override
      public final Class inputPrimitiveClass() {
          return KeyProto.class;
      }

  @Override
  public final Class primitiveClass() {
    return KeyProto.class;
  }

    /**
     * Single shared instance, registered by the key type registrar at class load.
     */
    public static final AeadKeyFactory instance = new AeadKeyFactory();
}
