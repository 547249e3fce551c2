/*
 * Decodes JSON text stored in database columns into session models and string lists, using one
 * shared kotlinx.serialization Json instance. Every parse method returns null for null input and
 * otherwise decodes the whole string. Malformed JSON therefore surfaces to the caller as a
 * kotlinx.serialization exception.
 */
package app.dispatch3;

import com.zalnemex.pokerx.data.model.SessionTrackerSessionLiveEventModel;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionRecapModel;

import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.StringSerializer;

public final class SessionJsonParser {

    /**
     * ignoreUnknownKeys lets stored JSON carry fields the models do not declare. Without it,
     * decoding such text would fail.
     */
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    @NotNull
    public static final JsonCompanion Companion = new JsonCompanion();

    public static List<SessionTrackerSessionLiveEventModel> parseLiveEvents(String value) {
        if (value != null) {
            return (List) SessionJsonParser.json.decodeFromString(BuiltinSerializersKt.ListSerializer(SessionTrackerSessionLiveEventModel.Companion.serializer()), value);
        }
        return null;
    }

    public static SessionTrackerSessionRecapModel parseRecap(String value) {
        if (value != null) {
            return (SessionTrackerSessionRecapModel) SessionJsonParser.json.decodeFromString(
                    (KSerializer) SessionTrackerSessionRecapModel.Companion.serializer(), value);
        }
        return null;
    }

    /** The event tags column, a JSON array of strings (the name DispatchLambda's session read uses). */
    public static List<String> parseTags(String value) {
        // The cast is unchecked, but the elements are Strings because parseStringList decodes with
        // StringSerializer.
        return (List<String>) parseStringList(value);
    }

    public static List parseStringList(String value) {
        if (value != null) {
            return (List) SessionJsonParser.json.decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), value);
        }
        return null;
    }
}
