package i1;

import java.util.WeakHashMap;

/** Stand-in under the shrunk name i1.s2_2 (foundation-layout's WindowInsetsHolder): its view map, which the report screen reads and leaves unused. */
public final class s2_2 {
    /**
     * Nothing in this class puts entries in this map, unlike the library's map of one holder per
     * view.
     */
    public static final WeakHashMap w = new WeakHashMap();

    private s2_2() {
    }
}
