package securestorage

/**
 * Stand-in for the private lock of androidx.security.crypto.MasterKeys that guards creating the
 * master key in the device keystore. There is no device keystore off the device, so first use
 * also installs the keystore stand-in (AndroidKeyStoreStandIn).
 */
object MasterKeyLock {
    @JvmField
    val LOCK: Any = Any().also { AndroidKeyStoreStandIn.install() }
}
