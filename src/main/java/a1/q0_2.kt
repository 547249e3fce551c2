package a1

import app.core.SubscriptionManager
import com.revenuecat.purchases.CustomerInfo

/**
 * The restore's success listener (kind 16, AccountActionHandler 14), in no file: the customer restored is applied to
 * the subscription state, then handed to [onResult] as a successful result.
 */
class q0_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val manager: SubscriptionManager, private val onResult: Function1<Any?, *>) :
    (CustomerInfo) -> Unit {
    override fun invoke(info: CustomerInfo) {
        manager.applyCustomerInfo(info)
        onResult(jk.s_2(info))
    }
}
