/*
 * Lists fourteen supported app languages, from English to Italian. Each is an AppLanguage pairing
 * a language tag with that language's own name, such as "pt" with Português, and listOf keeps the
 * given order.
 */
package app.welvaro;

import java.util.List;

public abstract class LanguageCatalog {
    public static final List<AppLanguage> supportedLanguages = kotlin.collections.CollectionsKt.listOf(new AppLanguage[]{new AppLanguage("en", "English"), new AppLanguage("zh-Hans", "简体中文"), new AppLanguage("zh-Hant", "繁體中文"), new AppLanguage("pt", "Português"), new AppLanguage("es", "Español"), new AppLanguage("ru", "Русский"), new AppLanguage("de", "Deutsch"), new AppLanguage("fr", "Français"), new AppLanguage("ja", "日本語"), new AppLanguage("ko", "한국어"), new AppLanguage("hi", "हिन्दी"), new AppLanguage("th", "ไทย"), new AppLanguage("vi", "Tiếng Việt"), new AppLanguage("it", "Italiano")});
}
