/*
 * Gives each thread its own Mac, created on the thread's first get. It looks up the configured
 * algorithm through CryptoProvider.secondaryFactory and initialises the Mac with the configured
 * key. If lookup or init throws a GeneralSecurityException, the error goes to a handler and that
 * thread's value is null.
 */
package crypto2;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ThreadLocalMac extends ThreadLocal {
	public final keys.KeyParams keyParams;

	public ThreadLocalMac(keys.KeyParams params) {
		this.keyParams = params;
	}

	@Override
	public final Object initialValue() {
		Object objCreateInstance;
		try {
			CryptoProvider macProvider = CryptoProvider.secondaryFactory;
			objCreateInstance = (Mac) macProvider.implementation.lookup((String) keyParams.algorithm);
			((Mac) objCreateInstance).init((SecretKeySpec) keyParams.keySpec);
		} catch (GeneralSecurityException e) {
			me.pushy.sdk.lib.jackson.databind.introspect.a_2.j(e);
			objCreateInstance = null;
		}

		return objCreateInstance;
	}
}
