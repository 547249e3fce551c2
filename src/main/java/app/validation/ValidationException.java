/*
 * Final checked exception that carries only a message and no cause.
 */
package app.validation;

public final class ValidationException extends Exception {

  public ValidationException(String message) {
    super(message);
  }
}
