/*
 * Keeps the suspended state of WelroBexViewModel.loadFromCache; on resumption invokeSuspend saves
 * the result and calls loadFromCache again with the owner and this object.
 */
package app.welrobex.ui;

import app.cache.AppCacheRepository;
import coroutines.Continuation;

public final class KeyContinuation extends Continuation {
    public final WelroBexViewModel owner;
    public int label;
    /**
     * Holds the value passed to the latest invokeSuspend.
     */
    public Object result;
    public AppCacheRepository key;
    public String name;

    public KeyContinuation(WelroBexViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return WelroBexViewModel.loadFromCache(owner, this);
    }
}
