/*
 * Lets code look up an ActionType2 by key through an interface.
 */
package app.welvaro

/** The type of `ActionType2.Companion` as `app.poker.ui2.ActionOrdinalSwitchMap` names it: the key lookup. */
interface ActionTypeCompanion {
    fun findByKey(key: String): ActionType2?
}
