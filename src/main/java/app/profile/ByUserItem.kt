/*
 * Action target carrying a whole UserItem; data-class equality compares that item.
 */
package app.profile

import com.zalnemex.pokerx.data.model.UserItem

data class ByUserItem(
  val item: UserItem
) : ActionLambda()
