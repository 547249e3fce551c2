package runtime;

/** Stand-in for the shrunk runtime.Marker: the companion of Markers (kotlin.ULong, a Color's packed value); none of its members is called. */
public final class Marker {
}
