/*
 * Lists the two follow tabs with the string each is known by, and finds a tab from that string by
 * an exact, case-sensitive match.
 */
package app.profile

enum class FollowTab(val `value`: String) {
  Followers("followers"), Followings("followings");

  companion object {
    /**
     * Returns null for an unknown value so the caller can fall back to a default tab.
     */
    fun fromValue(value: String): FollowTab? = entries.firstOrNull { it.value == value }
  }
}
