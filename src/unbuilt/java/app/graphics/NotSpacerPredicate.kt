package app.graphics

/**
 * Matches every element that is not a [ModifierFactory].
 */
object NotSpacerPredicate : (ModifierElement) -> Boolean {
    /**
     * Elements that are not factories pass; every factory element fails.
     */
    override fun invoke(p1: ModifierElement) = p1 !is ModifierFactory
}
