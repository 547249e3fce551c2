package com.revenuecat.purchases

/** Part of the RevenueCat stand-in (see Purchases): the callback forms of logIn, logOut and restorePurchases. */
fun Purchases.logInWith(
    appUserID: String,
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo, Boolean) -> Unit,
) {
    logIn(appUserID)
    // created is always false and onError never runs; RevenueCat reports both.
    onSuccess(customerInfo, false)
}

fun Purchases.logOutWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    logOut()
    onSuccess(customerInfo)
}

/** Nothing was bought here: restoring answers with the customer as it stands (unpaid unless a test set it). */
fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) = onSuccess(customerInfo)
