/*
 * Abstract operations over future and waiter nodes. Three boolean-returning calls take a future
 * plus an old and a new listener, value or waiter; two void calls set a waiter's next node or its
 * thread.
 */
package app.media;

import app.futures.FutureNode;
import app.futures.ListenerNode;
import app.futures.WaiterNode;

public abstract class AtomicHelper {
    public abstract boolean casListeners(FutureNode future, ListenerNode listenerNode, ListenerNode listenerNode2);

    public abstract boolean casValue(FutureNode future, Object obj, Object obj2);

    public abstract boolean casWaiters(FutureNode future, WaiterNode waiterNode, WaiterNode waiterNode2);

    public abstract void putNext(WaiterNode waiterNode, WaiterNode waiterNode2);

    public abstract void putThread(WaiterNode waiterNode, Thread thread2);
}
