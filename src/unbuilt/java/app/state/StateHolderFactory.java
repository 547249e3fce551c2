/*
 * Provider that builds a new StateHolder on each get from four sources. The repository comes from
 * one CardRole's instance field. The user session and coroutine context come from two providers,
 * and the observer comes from a lifecycle provider.
 */
package app.state;

import segment.ActivityCallbackProvider;
import segment.Provider2;
import inject.ProviderFactory;
import kotlin.coroutines.CoroutineContext;
import repository.SessionRepository;
import session.UserSession;

public final class StateHolderFactory implements Provider2
{
    public final CardRole repositoryProvider;

    public final ProviderFactory userProvider;

    public final ProviderFactory contextProvider;

    public final ActivityCallbackProvider lifecycleProvider;

    /**
     * userProvider and contextProvider are stored in ProviderFactory fields, and no argument is
     * checked for null.
     */
    public StateHolderFactory(CardRole repositoryProvider, ActivityCallbackProvider userProvider, CardRole contextProvider, ActivityCallbackProvider lifecycleProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
        this.contextProvider = contextProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public Object get()
    {
        // Each call constructs a fresh StateHolder. A source of the wrong type fails at its cast
        // here. The repository is read straight from the instance field, not through a get call.
        return new StateHolder(
                (SessionRepository) this.repositoryProvider.instance,
                (UserSession) this.userProvider.get(),
                (CoroutineContext) this.contextProvider.get(),
                (ActivityLifecycleObserver) this.lifecycleProvider.get());
    }
}
