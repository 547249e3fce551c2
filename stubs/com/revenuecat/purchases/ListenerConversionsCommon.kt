package com.revenuecat.purchases

/** Part of the RevenueCat stand-in (see Purchases): the callback forms of logIn and logOut. */
fun Purchases.logInWith(
    appUserID: String,
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo, Boolean) -> Unit,
) {
    logIn(appUserID)
    onSuccess(customerInfo, false)
}

fun Purchases.logOutWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    logOut()
    onSuccess(customerInfo)
}
