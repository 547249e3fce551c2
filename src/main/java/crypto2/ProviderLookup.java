/*
 * Contract for resolving an object from a name, without naming a provider.
 */
package crypto2;

public interface ProviderLookup {
	Object lookup(String str);
}
