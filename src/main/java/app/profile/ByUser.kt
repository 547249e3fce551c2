/*
 * Marks a profile target identified by a carried user result.
 */
package app.profile

import com.zalnemex.pokerx.data.model.UserResult

data class ByUserResult(val user: UserResult) : ProfileTarget()
