/*
 * Builds and caches a filled thumb-down vector icon, and converts plain Java values into
 * kotlinx.serialization JSON trees; the icon code and the JSON code share no state. toJsonElement
 * handles one value and recurses into map values and iterable elements. toJsonObject applies it to
 * each value of a map whose keys are already strings.
 */
package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import io.sentry.j6_2;
import json.JsonElementParser;
import kotlin.collections.g0_2;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

public abstract class IconFactory {

    public static ImageVector _cachedIcon = null;

    /** The "Filled.ThumbDown" icon, built on first use and cached. */
    public static final ImageVector getThumbDownIcon() {
        // The public static cache is checked first. The icon is built only while the cache is
        // still null, from a 24 by 24 unit viewport with one black-filled path.
        ImageVector cached = IconFactory._cachedIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ThumbDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        g0_2 emptyPath = ImageVectorDefaults.EMPTY_PATH;
        SolidColor fill = new SolidColor(ColorAlpha.BLACK);
        j6_2 path = StringUtils.startPathWithSegment(15.0F, 3.0F, 6.0F, 3.0F);
        path.i(-0.83F, 0.0F, -1.54F, 0.5F, -1.84F, 1.22F);
        path.n(-3.02F, 7.05F);
        path.i(-0.09F, 0.23F, -0.14F, 0.47F, -0.14F, 0.73F);
        path.s(2.0F);
        path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.l(6.31F);
        path.n(-0.95F, 4.57F);
        path.n(-0.03F, 0.32F);
        path.i(0.0F, 0.41F, 0.17F, 0.79F, 0.44F, 1.06F);
        path.m(9.83F, 23.0F);
        path.n(6.59F, -6.59F);
        path.i(0.36F, -0.36F, 0.58F, -0.86F, 0.58F, -1.41F);
        path.m(17.0F, 5.0F);
        path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.g();
        path.o(19.0F, 3.0F);
        path.s(12.0F);
        path.l(4.0F);
        path.m(23.0F, 3.0F);
        path.l(-4.0F);
        path.g();
        ImageVectorBuilder.addPath(builder, path.a, 0, fill);
        return IconFactory._cachedIcon = builder.build();
    }

    /** Converts null, strings, booleans, numbers, maps and iterables into JSON elements. */
    public static final JsonElement toJsonElement(Object instance) {
        if (instance == null) {
            return JsonNull.INSTANCE;
        }
        // JsonElement must be checked before Map and Iterable because JsonObject is itself a Map
        // and JsonArray a List. Without this early return they would be rebuilt entry by entry
        // instead of returned as given.
        if (instance instanceof JsonElement) {
            return (JsonElement) instance;
        }
        if (instance instanceof String) {
            return JsonElementParser.ofString((String) instance);
        }
        if (instance instanceof Boolean) {
            return JsonElementParser.ofBoolean((Boolean) instance);
        }
        if (instance instanceof Number) {
            return JsonElementParser.ofNumber((Number) instance);
        }

        if (instance instanceof Map) {
            Map newMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) instance).entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Keys become text through String.valueOf, so a null key becomes "null". Keys with
                // the same text collide: 1 and "1" both give "1", and the later one in iteration
                // order replaces the value while the LinkedHashMap keeps the first position.
                String keyStr = String.valueOf(key);
                JsonElement jsonValue = toJsonElement(value);
                newMap.put(keyStr, jsonValue);
            }
            return new JsonObject(newMap);
        }
        if (instance instanceof Iterable) {
            ArrayList list = new ArrayList();
            for (Object obj : (Iterable) instance) {
                JsonElement jsonElement = toJsonElement(obj);
                list.add(jsonElement);
            }
            return new JsonArray(list);
        }

        // Any other type falls back to its toString text, so a Character 'x' becomes the JSON
        // string "x".
        return JsonElementParser.ofString(instance.toString());
    }

    public static final JsonObject toJsonObject(Map map) {
        Map newMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each key is cast to String, so a map with a non-String key fails with
            // ClassCastException. Values still go through the full recursive conversion.
            String key = (String) entry.getKey();
            JsonElement jsonValue = toJsonElement(entry.getValue());
            newMap.put(key, jsonValue);
        }
        return new JsonObject(newMap);
    }
}
