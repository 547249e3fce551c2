package units;

/** Stand-in for the readable name TextSizeType: the element type of TextSize.types, a static read R8 left in the files' hashCode; nothing uses its value. */
public final class TextSizeType {
}
