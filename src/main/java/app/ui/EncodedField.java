package app.ui;

/**
 * Field number and integer encoding of an encoded field.
 */
public @interface EncodedField {

  /**
   * Tag number of the field.
   */
  int number();

  IntegerEncoding encoding() default IntegerEncoding.DEFAULT;
}
