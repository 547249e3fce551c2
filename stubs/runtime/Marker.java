package runtime;

/** Stand-in for the readable name Marker: the type of a static R8 left read in the files' hashCode; nothing uses its value. */
public final class Marker {
}
