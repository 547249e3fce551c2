/*
 * Contract for creating an instance by name, optionally from a specific security Provider.
 */
package crypto2;

import java.security.Provider;

public interface FlagSource {
	Object getInstance(String str, Provider provider);
}
