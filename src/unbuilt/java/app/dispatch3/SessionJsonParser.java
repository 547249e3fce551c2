package app.dispatch3;

import com.zalnemex.pokerx.data.model.SessionTrackerSessionLiveEventModel;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionRecapModel;

import java.util.List;

import jsonformat.ConfiguredJsonFormat;
import jsonformat.JsonFormat;

import jsonsetup.JsonFactory;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import persistence.LambdaDispatcher;

import serializers.CollectionSerializer;
import serializers.StringSerializer;

/**
 * Decodes JSON text columns using one shared format instance.
 */
public final class SessionJsonParser {

    public static final ConfiguredJsonFormat json = JsonFactory.create(new LambdaDispatcher(22));

    @NotNull
    public static final JsonCompanion Companion = new JsonCompanion();

    /**
     * Null input returns null instead of an empty list.
     */
    public static List parseLiveEvents(String value) {
        if (value != null) {
            JsonFormat format = SessionJsonParser.json;
            // Throws if the text is not a valid JSON array of live events.
            return (List) format.decodeFromString(value, new CollectionSerializer(SessionTrackerSessionLiveEventModel.Companion.serializer(), 0));
        }
        return null;
    }

    /**
     * Null input returns null; malformed JSON throws from decodeFromString.
     */
    public static SessionTrackerSessionRecapModel parseRecap(String value) {
        if (value != null) {
            JsonFormat format = SessionJsonParser.json;
            return (SessionTrackerSessionRecapModel) format.decodeFromString(value,
                    (KSerializer) SessionTrackerSessionRecapModel.Companion.serializer());
        }
        return null;
    }

    /**
     * Null input returns null; otherwise the text must be a JSON array of strings.
     */
    public static List parseStringList(String value) {
        if (value != null) {
            JsonFormat format = SessionJsonParser.json;
            return (List) format.decodeFromString(value, new CollectionSerializer(StringSerializer.INSTANCE, 0));
        }
        return null;
    }
}
