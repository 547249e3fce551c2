/*
 * Keeps the suspended state of PostsViewModel.restoreFromCache and also carries a mutex and a key
 * field.
 */
package app.posts;

import app.cache.AppCacheRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostViewModelContinuation extends ContinuationImpl
{
    public final PostsViewModel viewModel;
    public AppCacheRepository mutex;
    public Object result;
    public String key;
    public int labelBits;

    public PostViewModelContinuation(
            PostsViewModel viewModel,
            ContinuationImpl continuation
    ) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // On resume the result is stored, the top bit marks this as a resumption, and
        // restoreFromCache is entered again with this object so it can carry on where it stopped.
        this.labelBits |= Integer.MIN_VALUE;
        return PostsViewModel.restoreFromCache(this.viewModel, this);
    }
}
