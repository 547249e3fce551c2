package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo

/** Part of the RevenueCat stand-in (see com.revenuecat.purchases.Purchases). */
fun interface UpdatedCustomerInfoListener {
    fun onReceived(customerInfo: CustomerInfo)
}
