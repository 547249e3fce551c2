/*
 * Forwards each call to the held action; invoke does not read kind.
 */
package app.shared

/**
 * A small lambda of the lowered code that no file holds; written from its one call (TournamentScreens.BadgeIconButton,
 * kind 8): the badge button's click, which runs the handed action.
 */
class DayValue(val kind: Int, val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
