/*
 * Enum of four login options that have no fields or behavior beyond the constants.
 */
package app.welvaro;

public enum LoginMethod {
    PHONE,
    EMAIL,
    GOOGLE,
    POKERX_ID;

    LoginMethod() {
    }
}
