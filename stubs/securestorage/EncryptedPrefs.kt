package securestorage

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead

/**
 * The names under which the shrunk code builds androidx.security.crypto.EncryptedSharedPreferences
 * straight from its file and its two Tink primitives. The library's constructor for that is
 * package-private, so it is reached by reflection; every call goes to the real class.
 */
class EncryptedPrefs private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs {

    constructor(sharedPreferences: SharedPreferences, valueAead: Aead, keyAead: DeterministicAead) : this(
        EncryptedSharedPreferences::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, SharedPreferences::class.java,
            Aead::class.java, DeterministicAead::class.java,
        ).apply { isAccessible = true }.newInstance("", "", sharedPreferences, valueAead, keyAead)
    )

    override fun edit(): EncryptedPrefsEditor = EncryptedPrefsEditor(prefs.edit())
}

/** EncryptedSharedPreferences' own editor (a private class of the library) under the code's name. */
class EncryptedPrefsEditor(editor: SharedPreferences.Editor) : SharedPreferences.Editor by editor
