/*
 * Forwards a billing failure to a result callback after wrapping the failure's message in an
 * exception.
 */
package app.viewmodel

import com.revenuecat.purchases.PurchasesError

/**
 * The restore's error listener (kind 1, AccountActionHandler 14), in no file: the billing error handed to [onResult]
 * as a failed result.
 */
class y1_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val onResult: Function1<Any?, *>) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        // Only the error's message survives. Its code and other fields are dropped.
        onResult(jk.s_2(jk.r_2(IllegalStateException(error.message))))
    }
}
