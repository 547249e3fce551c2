/*
 * Empty marker interface that LifecycleOwnerBridge implements without gaining behavior from it.
 */
package app.delegates;

public interface Tagged{}
