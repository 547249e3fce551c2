package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import java.util.Date

/**
 * Stand-in for the RevenueCat billing SDK, which cannot be had here. Only the members the app
 * calls. Its customer has no active entitlement (unpaid) unless a test's own call sets
 * [Purchases.customerInfo]; every request answers at once with that customer info.
 */
class Purchases private constructor() {
    /**
     * Fixed anonymous id; RevenueCat appends a random suffix to each.
     */
    var appUserID: String = "\$RCAnonymousID"
        private set
    var customerInfo = CustomerInfo(EntitlementInfos(emptyMap()), emptySet())
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null
    // No offering unless a test's own call sets one.
    var offerings = Offerings(emptyMap())

    /**
     * Changes only the id; RevenueCat also loads the new user's customer info.
     */
    internal fun logIn(userId: String) {
        appUserID = userId
    }

    internal fun logOut() {
        appUserID = "\$RCAnonymousID"
    }

    companion object {
        @JvmStatic
        val sharedInstance = Purchases()
    }
}

class CustomerInfo(val entitlements: EntitlementInfos, val activeSubscriptions: Set<String>)

class EntitlementInfos(val active: Map<String, EntitlementInfo>)

class EntitlementInfo(val identifier: String, val expirationDate: Date?)

class PurchasesError(val message: String)

class StoreProduct(val id: String, val price: Price = Price("", 0, "USD"))

/** A product's price: the store's text, and the amount in millionths of [currencyCode]. */
class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Package(val identifier: String, val product: StoreProduct, val packageType: PackageType = PackageType.UNKNOWN)

enum class CacheFetchPolicy {
    CACHE_ONLY, FETCH_CURRENT, NOT_STALE_CACHED_OR_CURRENT, CACHED_OR_FETCHED;

    companion object {
        @JvmName("default_")
        fun default() = CACHED_OR_FETCHED
    }
}
