/*
 * Turns the subscription API calls into Kotlin Result values holding URLs. Each call goes through
 * SafeApiCall, and the outcome is then split into success or failure.
 */
package app.core

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import com.zalnemex.pokerx.data.model.CreateSubscriptionCheckoutResponse
import com.zalnemex.pokerx.data.model.request.CreateSubscriptionCheckoutRequest
import com.zalnemex.pokerx.data.model.GetSubscriptionManageURLResponse
import com.zalnemex.pokerx.data.network.ApiService
import com.revenuecat.purchases.Package

class SubscriptionRepository(private val api: ApiService) {
    suspend fun createCheckoutUrl(pkg: Package): Result<String> {
        // On success, the response data is cast to the checkout response and its url is returned.
        // An ErrorResult's error becomes the failure. The request carries only the product id of
        // the package.
        return when (val result = SafeApiCall.safeApiCall { api.createSubscriptionCheckout(CreateSubscriptionCheckoutRequest(pkg.product.id)) }) {
            is ApiSuccess<*> -> Result.success((result.data as CreateSubscriptionCheckoutResponse).result.url)
            is ErrorResult -> Result.failure(result.error)
        }
    }

    /**
     * Works the same way as checkout, except the request has no body and the data is cast to the
     * manage-URL response.
     */
    suspend fun fetchManageUrl(): Result<String> {
        return when (val result = SafeApiCall.safeApiCall { api.getSubscriptionManageURL() }) {
            is ApiSuccess<*> -> Result.success((result.data as GetSubscriptionManageURLResponse).result.url)
            is ErrorResult -> Result.failure(result.error)
        }
    }
}
