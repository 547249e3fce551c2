/*
 * Identifies a profile action target by user id alone; equality and hash both use only userId, so
 * two instances with the same id match.
 */
package app.profile

class ById(val userId: String) : ActionLambda() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ById) return false
    if (this.userId != other.userId) return false

    return true
  }

  override fun hashCode(): Int {
    return userId.hashCode()
  }

  override fun toString(): String = "ById(id=${this.userId})"
}
