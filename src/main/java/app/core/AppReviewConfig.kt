package app.core

/**
 * What AppReviewManager is given to ask for the store review with (the Hilt graph builds it with
 * no arguments); the review is only armed here, so it has no members.
 */
class AppReviewConfig
