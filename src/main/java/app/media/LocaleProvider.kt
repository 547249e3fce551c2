package app.media

import app.welvaro.LanguageCatalog
import java.util.Locale

/**
 * The app's own language, apart from the device's: MainActivity builds its configuration from it,
 * the formatters read it, and it changes when the user picks a language in settings or logs in with
 * one saved on the account.
 */
object LocaleProvider {
    /** The tag of the language in use, one of [LanguageCatalog.supportedLanguages]. */
    @Volatile
    var languageTag: String = Locale.getDefault().language.takeIf { isSupported(it) } ?: "en"
        private set

    fun isSupported(languageTag: String?): Boolean =
        LanguageCatalog.supportedLanguages.any { it.languageId == languageTag }

    fun setLanguage(languageTag: String) {
        this.languageTag = languageTag
    }
}
