package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * The map token and its expiry under the "result" key.
 */
@Serializable
data class GetAppleMapKitTokenResponse(val result: AppleMapKitTokenResult)
