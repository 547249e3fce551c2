/*
 * Declares one callback method that is handed a Provider2 instance.
 */
package callbacks;

public interface ProviderCallback {
    void onResult(Provider2 provider);
}
