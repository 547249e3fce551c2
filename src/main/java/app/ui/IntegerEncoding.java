package app.ui;

/**
 * Types of integer encodings usable in a {@link EncodedField}.
 */
public enum IntegerEncoding {

  /**
   * DEFAULT is what a field gets when it names no encoding.
   */
  DEFAULT,
  SIGNED,
  FIXED,
}
