/*
 * Declares an empty final class that carries no fields or methods.
 */
package app.welvaro;

public final class MultiVideoPlayerSettings {}
