package com.revenuecat.purchases

/** Part of the RevenueCat stand-in (see Purchases): the callback form of getCustomerInfo. */
fun Purchases.getCustomerInfoWith(
    fetchPolicy: CacheFetchPolicy,
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo) -> Unit,
) = onSuccess(customerInfo)
