package runtime;

/** Stand-in for the shrunk runtime.Markers: kotlin.ULong, a Color's packed value; only its companion's read (class initialisation, the welvaro card settings' hashCode) is called. */
public final class Markers {
    public static final Marker current = new Marker();

    private Markers() {
    }
}
