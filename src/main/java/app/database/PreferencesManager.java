/*
 * Keeps plain app settings in the pokerx_prefs SharedPreferences file and uses the injected
 * kotlinx Json to store objects and string lists as JSON text. Writes go through apply; readers
 * return null, or an empty string for the user id, when a key is absent, and a value that fails to
 * decode is logged and read as null.
 */
package app.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnemex.pokerx.data.model.UserResult;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import java.util.List;

import app.logging.AppLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreferencesManager {
    public final Json json;
    public final SharedPreferences prefs;
    
    @NotNull
    public static final PreferencesCompanion Companion = new PreferencesCompanion();
    
    public PreferencesManager(@NotNull Context context, @NotNull Json apiClient) {
        this.json = apiClient;
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("pokerx_prefs", 0);
        this.prefs = sharedPreferences;
    }



    public final void putString2(@NotNull String key, String value) {
        // apply updates the in-memory copy at once, so a read right after sees the new value, but
        // the disk write may still be pending when this returns.
        this.prefs.edit().putString(key, value).apply();
    }

    @NotNull
    public final String getUserId() {
        String string = this.prefs.getString("user_id", null);
        // An absent user_id reads as "", so callers test for emptiness rather than null.
        return string == null ? "" : string;
    }

    public final void putBoolean2(@NotNull String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).apply();
    }

    @Nullable
    public final UserResult getUserResult() {
        String string = this.prefs.getString("user_result", null);
        Object result = null;
        if (string != null) {
            try {
                // Stored text that is not valid UserResult JSON is caught, logged with its key and
                // read as null instead of throwing.
                result = this.json.decodeFromString((KSerializer) UserResult.Companion.serializer(), string);
            } catch (Exception e) {
                AppLogger.LOG.error(e, "[PreferencesManager] Failed to decode object for key: %s", "user_result");
            }
        }
        return (UserResult) result;
    }

    /** The object stored as JSON under key, or null when absent or when it does not decode. */
    @Nullable
    public final <T> T getObject(@NotNull String key, @NotNull KSerializer<T> serializer) {
        String string = this.prefs.getString(key, null);
        if (string == null) return null;
        try {
            return this.json.decodeFromString(serializer, string);
        } catch (Exception e) {
            AppLogger.LOG.error(e, "[PreferencesManager] Failed to decode object for key: %s", key);
            return null;
        }
    }

    private static KSerializer<List<String>> stringList() {
        // Builds a List<String> serializer from the built-in String serializer; a new one is made
        // on each call.
        return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }

    /** The string list stored as a JSON array under key, or null when absent. */
    @Nullable
    public final List<String> getStringList(@NotNull String key) {
        return getObject(key, stringList());
    }

    public final void putStringList(@NotNull String key, @NotNull List<String> value) {
        // Stores the list as a JSON array string, for example ["a","b"], which getStringList
        // decodes with the same serializer.
        putString2(key, this.json.encodeToString(stringList(), value));
    }

}
