/*
 * Extends jk.ActionFlow with a single four-argument invoke that takes and returns Object.
 */
package app.functional;

public interface CommentRepository extends jk.ActionFlow {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
