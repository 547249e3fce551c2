/*
 * Treats a ScatterMap as a multimap whose value per key is either one object or a ScatterSet of
 * objects. putInMap adds, promoting a lone value to a set when a second distinct value arrives,
 * while removeIfEqual and removeAllWithValue remove values and drop keys whose sets empty out.
 * Separately, buildListAltIcon builds the list-alt vector icon on first use and keeps it in a
 * static field.
 */
package app.media;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

import app.collections.ScatterConstants;
import app.collections.ScatterMap;
import app.collections.ScatterSet;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import io.sentry.j6_2;

public abstract class ListAltIconCache {
    public static ImageVector cachedListAltIcon;

    public static final void putInMap(ScatterMap scatterMap, Object obj, Object obj2) {
        // A negative index means the key is absent and encodes its insertion slot as ~index, e.g.
        // -6 maps to slot 5.
        int index = scatterMap.findIndex(obj);
        boolean absent = index < 0;
        Object obj3 = absent ? null : scatterMap.values[index];
        if (obj3 != null) {
            // A set absorbs obj2; a different single value is promoted to a new set holding both;
            // the same reference is kept as is. The check is by reference, so an equal but
            // distinct object still ends up in a set.
            if (obj3 instanceof ScatterSet) {
                ((ScatterSet) obj3).add(obj2);
                obj2 = obj3;
            } else if (obj3 != obj2) {
                ScatterSet scatterSet = new ScatterSet();
                scatterSet.add(obj3);
                scatterSet.add(obj2);
                obj2 = scatterSet;
            } else {
                obj2 = obj3;
            }
        }
        if (absent) {
            int i = ~index;
            scatterMap.keys[i] = obj;
            scatterMap.values[i] = obj2;
        } else {
            scatterMap.values[index] = obj2;
        }
    }

    public static ScatterMap newSparseMap() {
        long[] emptyControl = ScatterConstants.EMPTY_CONTROL;
        return new ScatterMap();
    }

    public static final ImageVector buildListAltIcon() {
        ImageVector imageVector = cachedListAltIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.ListAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        kotlin.collections.g0_2 emptyPath = ImageVectorDefaults.DEFAULT_LIST;
        SolidColor solidColor = new SolidColor(ColorAlpha.OPAQUE);
        j6_2 pathBuilder = new j6_2(2);
        pathBuilder.o(19.0f, 5.0f);
        pathBuilder.s(14.0f);
        pathBuilder.m(5.0f, 19.0f);
        pathBuilder.m(5.0f, 5.0f);
        pathBuilder.l(14.0f);
        // This relative move is appended to nodes directly, the same list later handed to addPath.
        PathNode.RelativeMoveTo point = new PathNode.RelativeMoveTo(1.1f, -2.0f);
        ArrayList nodes = pathBuilder.a;
        nodes.add(point);
        pathBuilder.m(3.9f, 3.0f);
        pathBuilder.i(-0.5f, 0.0f, -0.9f, 0.4f, -0.9f, 0.9f);
        pathBuilder.s(16.2f);
        pathBuilder.i(0.0f, 0.4f, 0.4f, 0.9f, 0.9f, 0.9f);
        pathBuilder.l(16.2f);
        pathBuilder.i(0.4f, 0.0f, 0.9f, -0.5f, 0.9f, -0.9f);
        pathBuilder.m(21.0f, 3.9f);
        pathBuilder.i(0.0f, -0.5f, -0.5f, -0.9f, -0.9f, -0.9f);
        pathBuilder.g();
        pathBuilder.o(11.0f, 7.0f);
        pathBuilder.l(6.0f);
        pathBuilder.s(2.0f);
        pathBuilder.l(-6.0f);
        pathBuilder.m(11.0f, 7.0f);
        pathBuilder.g();
        StringUtils.addRect(pathBuilder, 11.0f, 11.0f, 6.0f, 2.0f);
        pathBuilder.l(-6.0f);
        pathBuilder.s(-2.0f);
        pathBuilder.g();
        pathBuilder.o(11.0f, 15.0f);
        pathBuilder.l(6.0f);
        pathBuilder.s(2.0f);
        pathBuilder.l(-6.0f);
        pathBuilder.g();
        StringUtils.addRect(pathBuilder, 7.0f, 7.0f, 2.0f, 2.0f);
        pathBuilder.m(7.0f, 9.0f);
        pathBuilder.g();
        pathBuilder.o(7.0f, 11.0f);
        pathBuilder.l(2.0f);
        pathBuilder.s(2.0f);
        pathBuilder.m(7.0f, 13.0f);
        pathBuilder.g();
        StringUtils.addRect(pathBuilder, 7.0f, 15.0f, 2.0f, 2.0f);
        pathBuilder.m(7.0f, 17.0f);
        pathBuilder.g();
        // The icon is a single path filled with an opaque solid colour, and the built vector is
        // cached before it is returned.
        ImageVectorBuilder.addPath(imageVectorBuilder, nodes, 0, solidColor);
        return cachedListAltIcon = imageVectorBuilder.build();
    }

    public static final boolean removeIfEqual(ScatterMap scatterMap, Object obj, Object obj2) {
        Object obj3 = scatterMap.get(obj);
        if (obj3 == null) {
            return false;
        }
        if (obj3 instanceof ScatterSet) {
            ScatterSet scatterSet = (ScatterSet) obj3;
            boolean removed = scatterSet.removeValue(obj2);
            // The key is dropped once its set is empty, so no key is left mapping to an empty set.
            if (removed && scatterSet.isEmpty()) {
                scatterMap.remove(obj);
            }
            return removed;
        }
        // A single value is matched with equals here, unlike the reference checks in putInMap and
        // removeAllWithValue.
        if (obj3.equals(obj2)) {
            scatterMap.remove(obj);
            return true;
        }
        return false;
    }

    public static final void removeAllWithValue(ScatterMap scatterMap, Object obj) {
        // Each control long packs eight one-byte slot tags; length is the index of the last word
        // scanned, and nothing is scanned when the array has fewer than two words.
        long[] control = scatterMap.control;
        int length = control.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long group = control[i];
                // A word is skipped only when every byte has bit 7 set and bit 0 clear; shifting
                // the complement left by seven lines each byte's bit 0 up under its own bit 7.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // There are eight slots per word except the last scanned one, which gets
                    // seven: for length 3, i from 0 to 2 gives 8 and i=3 gives 7.
                    int slots = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A low byte under 128 marks a slot the loop treats as holding an entry;
                        // shifting group right by eight brings the next slot's byte down.
                        if ((group & 255) < 128) {
                            // Slot index is word index times eight plus byte position, e.g. word
                            // 2, byte 5 gives 21.
                            int index = (i << 3) + slot;
                            Object key = scatterMap.keys[index];
                            Object value = scatterMap.values[index];
                            boolean shouldRemove;
                            // Sets lose obj and are removed when they become empty; single values
                            // are removed only when they are the same reference as obj.
                            if (value instanceof ScatterSet) {
                                ScatterSet scatterSet = (ScatterSet) value;
                                scatterSet.removeValue(obj);
                                shouldRemove = scatterSet.isEmpty();
                            } else {
                                shouldRemove = value == obj;
                            }
                            if (shouldRemove) {
                                scatterMap.removeAt(index);
                            }
                        }
                        group >>= 8;
                    }
                    if (slots != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                }
                i++;
            }
        }
    }
}
