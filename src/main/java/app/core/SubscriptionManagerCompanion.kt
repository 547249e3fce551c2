package app.core

/**
 * Companion of SubscriptionManager; it has no members.
 */
class SubscriptionManagerCompanion
