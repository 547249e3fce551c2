package com.revenuecat.purchases

/** Part of the RevenueCat stand-in (see Purchases): the offerings a paywall sells. */
class Offerings(val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]
}

class Offering(val identifier: String, val availablePackages: List<Package>)

enum class PackageType { UNKNOWN, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY, CUSTOM }

/** The callback form of getOfferings: answers at once with [Purchases.offerings]. */
fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit,
    onSuccess: (Offerings) -> Unit,
) = onSuccess(offerings)
