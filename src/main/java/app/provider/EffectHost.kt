/*
 * Adds dispose to the store owner; it clears the owner's ViewModelStore and with it every view
 * model that store holds.
 */
package app.provider

/**
 * LambdaDispatcher case 1's host, in no file: the owner AppNavKt.ProvideStoreOwner hands it
 * (ActivityStoreOwner); leaving the effect clears the owner's private ViewModelStore.
 */
typealias EffectHost = ActivityStoreOwner

fun ActivityStoreOwner.dispose() = store.clear()
