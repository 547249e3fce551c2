/*
 * Empty final class with no fields or methods.
 */
package app.chat;

public final class Placeholder {

}
