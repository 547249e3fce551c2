package app.welrobex.ui

/**
 * A single suspend call against the view model's API for one recorded hand.
 */
sealed interface WelroBexHandCall {

    /**
     * Returns the raw API result untyped, so callers that need a hand or a status must cast it
     * themselves.
     */
    suspend operator fun invoke(): Any?

    class Delete(
        private val viewModel: WelroBexViewModel,
        private val handId: String,
    ) : WelroBexHandCall {

        // Reads apiService through the view model, so the call runs against whatever service that
        // view model was built with.
        override suspend fun invoke(): Any? = viewModel.apiService.deleteWelroBexHand(handId)
    }

    class Get(
        private val viewModel: WelroBexViewModel,
        private val handId: String,
    ) : WelroBexHandCall {

        override suspend fun invoke(): Any? = viewModel.apiService.getWelroBexHand(handId)
    }
}
