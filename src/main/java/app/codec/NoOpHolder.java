/*
 * Stateless final class that exposes one shared instance through INSTANCE.
 */
package app.codec;

public final class NoOpHolder {
   public static final NoOpHolder INSTANCE = new NoOpHolder();
}
