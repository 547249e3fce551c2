/*
 * All work happens once, in the static initializer when the class loads. It records one key type
 * entry in a fresh map and registers the shared AeadKeyFactory as a wrapper. It registers a key
 * manager only when FIPS-only mode is off.
 */
package crypto;

import d0.StringUtils;

import proto.DialController;

import app.keyset.KeyTypeEntry;
import app.keyset.ChipStackEntry;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import app.chat.ChatLaunchBlock;

import app.logging.Logger2;
import app.fips.FipsChecks;
import proto.KeyProto;

/**
 * Registers the AEAD wrapper at class-load time and, unless only FIPS implementations are allowed, the matching key
 * manager as well.
 */
public abstract class KeyTypeRegistrar {

  public static final int INIT_MARKER;

  static {
    INIT_MARKER = 0;
    KeyTypeEntry[] entries = {
        new KeyTypeEntry(KeyProto.class, 9)
    };

    HashMap hashMap = new HashMap();
    KeyTypeEntry entry = entries[0];
    Class<?> keyTypeClass = entry.primitiveClass;
    // The map is new and empty here, so this single entry is stored and registration proceeds.
    if (hashMap.containsKey(keyTypeClass)) {
      String message = StringUtils.appendName(keyTypeClass, new StringBuilder("KeyTypeManager constructed "
              + "with duplicate factories for primitive "));
      Logger2.report(message);
    } else {
      hashMap.put(keyTypeClass, entry);

      Collections.unmodifiableMap(hashMap);
      try {
        // keeps the checked exception reachable for the catch below
        if (false) {
          throw (GeneralSecurityException) null;
        }
        DialController.registerWrapper(AeadKeyFactory.instance);
        // In FIPS-only mode the wrapper stays registered but no key manager is added.
        if (!FipsChecks.isFipsOnly()) {

            KeyTypeEntry[] nonFipsEntries = {
                new KeyTypeEntry(KeyProto.class, 9)
            };
            DialController.registerKeyManager(new ChipStackEntry(ChatLaunchBlock.class, nonFipsEntries, 8), true);
        }
      } catch (GeneralSecurityException e) {
        // Wrapping makes class loading fail; later uses of the class then get
        // NoClassDefFoundError.
        throw new ExceptionInInitializerError(e);
      }
    }
  }
}
