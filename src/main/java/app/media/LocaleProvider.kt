/*
 * A volatile field holds the tag, so setLanguage's write is seen on every thread. Only the
 * starting value passes isSupported; setLanguage stores whatever tag it is given.
 */
package app.media

import app.welvaro.LanguageCatalog
import java.util.Locale

/**
 * The app's own language, one of LanguageCatalog.supportedLanguages: MainActivity builds its
 * locale from languageTag. It starts as the device language when that is supported, else English.
 */
object LocaleProvider {
    @Volatile
    var languageTag: String = Locale.getDefault().language.takeIf { isSupported(it) } ?: "en"
        private set

    fun isSupported(languageTag: String) = LanguageCatalog.supportedLanguages.any { it.languageId == languageTag }

    fun setLanguage(languageTag: String) {
        this.languageTag = languageTag
    }
}
