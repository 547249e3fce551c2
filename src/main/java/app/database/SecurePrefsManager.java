/*
 * Sets up encrypted storage for login tokens. It makes sure an AES-256 GCM master key exists in
 * the Android keystore, loads or creates two Tink keysets protected by that key, and wraps the
 * pokerx_secure_prefs SharedPreferences file in EncryptedPrefs with a deterministic cipher and a
 * randomized AEAD. All of this runs once in the constructor, and any failure is rethrown as is.
 * saveTokens writes five token entries in one edit, and the two getters read entries back, or
 * null.
 */
package app.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import securestorage.EncryptedPrefs;
import securestorage.EncryptedPrefsEditor;
import securestorage.MasterKeyLock;


public final class SecurePrefsManager {
    
    @NotNull
    public static final ChipType Companion = new ChipType();
    public final EncryptedPrefs securePrefs;
    
    public SecurePrefsManager(@NotNull Context context) {
        try {
            context.getApplicationContext();
            // Purposes 3 combines encrypt and decrypt. The checks that follow reject a spec that
            // is not a 256-bit GCM key without padding for both purposes, or one that asks for
            // authentication on every use, so edits to this builder must keep those values.
            KeyGenParameterSpec parameterSpec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (parameterSpec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            Object keyLock = MasterKeyLock.LOCK;
            if (parameterSpec.getKeySize() != 256) {
                String message = "invalid key size, want 256 bits got " + parameterSpec.getKeySize() + " bits";
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(parameterSpec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(parameterSpec.getBlockModes()));
            }
            if (parameterSpec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + parameterSpec.getPurposes());
            }
            if (!Arrays.equals(parameterSpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(parameterSpec.getEncryptionPaddings()));
            }
            if (parameterSpec.isUserAuthenticationRequired() && parameterSpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Create the master key in the Android keystore unless it already exists
            synchronized (MasterKeyLock.LOCK) {
                String alias = parameterSpec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // An AndroidKeyStore has to be loaded, with a null parameter, before containsAlias
                // can be called.
                keyStore.load(null);
                // Holding the shared lock makes check-then-generate one step, so two instances
                // built at once cannot both generate a key under the alias; an existing key is
                // reused.
                if (!keyStore.containsAlias(alias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(parameterSpec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        String message = e.getMessage();
                        // ProviderException is unchecked; wrapping it keeps the keystore cause
                        // attached, and the outer catch passes it on.
                        throw new GeneralSecurityException(message, e);
                    }
                }
            }
            String keyAlias = parameterSpec.getKeystoreAlias();
            DeterministicAeadConfig.register();
            // Both Tink primitive families must be registered before getPrimitive can build a
            // DeterministicAead or an Aead from a keyset.
            AeadConfig.register();
            Context applicationContext = context.getApplicationContext();
            AndroidKeysetManager.Builder keyBuilder = new AndroidKeysetManager.Builder();
            // AES256_SIV gives a deterministic cipher: the same input and associated data give the
            // same ciphertext every time.
            keyBuilder.withKeyTemplate(KeyTemplates.get("AES256_SIV"));
            if (applicationContext == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            // The keyset is kept, encrypted under the keystore master key, in the same
            // pokerx_secure_prefs file as the data, under its own entry name; when that entry is
            // absent, a new keyset is generated from the template.
            keyBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "pokerx_secure_prefs");
            String keyUri = "android-keystore://" + keyAlias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.withMasterKeyUri(keyUri);
            AndroidKeysetManager keysetManager = keyBuilder.build();
            KeysetHandle keyHandle;
            synchronized (keysetManager) {
                keyHandle = keysetManager.getKeysetHandle();
            }
            AndroidKeysetManager.Builder valueBuilder = new AndroidKeysetManager.Builder();
            // AES256_GCM gives a randomized AEAD, so equal plaintexts encrypt differently each
            // time.
            valueBuilder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
            valueBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "pokerx_secure_prefs");
            String valueUri = "android-keystore://" + keyAlias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.withMasterKeyUri(valueUri);
            // Both managers use the same master key alias, so losing that keystore key leaves both
            // keysets unreadable.
            AndroidKeysetManager startOfRegistry = valueBuilder.build();
            KeysetHandle valueHandle;
            synchronized (startOfRegistry) {
                valueHandle = startOfRegistry.getKeysetHandle();
            }
            DeterministicAead keyCipher = keyHandle.getPrimitive(DeterministicAead.class);
            Aead valueCipher = valueHandle.getPrimitive(Aead.class);
            SharedPreferences sharedPrefs = applicationContext.getSharedPreferences("pokerx_secure_prefs", 0);
            // The GCM-based Aead is passed before the SIV-based DeterministicAead.
            this.securePrefs = new EncryptedPrefs(sharedPrefs, valueCipher, keyCipher);
        } catch (Throwable thrown) {
            // Checked keystore or Tink exceptions leave the constructor undeclared and unchanged,
            // and no instance is created.
            throw sneakyThrow(thrown);
        }
    }
    
    public final void saveTokens(@NotNull String accessToken, @NotNull String refreshToken, @NotNull String atExpiry, @NotNull String rtExpiry, @NotNull String issuedAt) {
        // All five entries are staged on one editor and committed by a single apply, so they are
        // written together; apply returns before the disk write ends.
        EncryptedPrefsEditor edit = (EncryptedPrefsEditor) this.securePrefs.edit();
        edit.putString("access_token", accessToken);
        edit.putString("refresh_token", refreshToken);
        edit.putString("at_expiry", atExpiry);
        edit.putString("rt_expiry", rtExpiry);
        edit.putString("issued_at", issuedAt);
        edit.apply();
    }
    
    @Nullable
    public final String getAccessToken() {
        return this.securePrefs.getString("access_token", null);
    }

    @Nullable
    public final String getRefreshToken() {
        return this.securePrefs.getString("refresh_token", null);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
