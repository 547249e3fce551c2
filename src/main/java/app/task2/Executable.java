/*
 * Single-method contract for work that runs and returns an Object result.
 */
package app.task2;

public interface Executable {
    Object execute();
}
