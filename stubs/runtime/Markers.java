package runtime;

/** Stand-in for the readable name Markers: a static read R8 left in place (the value is not used). */
public final class Markers {
    private Markers() {
    }

    public static final Marker current = new Marker();
}
