/*
 * Builds shared lookup objects that each wrap a FlagSource and resolve instances by name. A static
 * block creates them when the class loads, and primaryFactory, secondaryFactory and
 * fallbackFactory are kept for callers such as ThreadLocalMac. Each instance fixes its
 * ProviderLookup strategy once, in the constructor, and callers reach it through
 * implementation.lookup.
 */
package crypto2;

import app.analytics.CamcorderProfileSupplier;
import app.analytics.ConfigFlags;
import app.analytics.ConfigSupplier;
import analytics.FallbackEngineSource;
import analytics.MacEngineSource;
import analytics.PrimaryEngineSource;

public final class CryptoProvider {
	public static final CryptoProvider primaryFactory;
	public static final CryptoProvider secondaryFactory;
	public static final CryptoProvider fallbackFactory;
	public final ProviderLookup implementation;

	static {
		primaryFactory = new CryptoProvider(new PrimaryEngineSource(13));
		secondaryFactory = new CryptoProvider(
			new MacEngineSource(14));
		new CryptoProvider(new PrimaryEngineSource(14));

		fallbackFactory = new CryptoProvider(new FallbackEngineSource(14));

		new CryptoProvider(new ConfigFlags(13));
		new CryptoProvider(new CamcorderProfileSupplier(14));
		new CryptoProvider(new ConfigSupplier(14));
	}

	// Chooses how instances are looked up, depending on the policy and the runtime vendor.
	public CryptoProvider(FlagSource source) {
		// The policy check wins over the vendor check. On the Android runtime a Holder of kind 0
		// tries named security providers first. Elsewhere an ObjectWrapper always passes a null
		// provider.
		if (policy.ProviderPolicy.isRestricted()) {
			implementation = new shared.CallbackBox(source, 18);
		} else if (
			"The Android Project".equals(System.getProperty("java.vendor"))) {
			implementation = new Holder(source, 0);
		} else {
			implementation = new ObjectWrapper(source);
		}
	}
}
