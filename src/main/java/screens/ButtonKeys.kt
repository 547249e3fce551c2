/*
 * Does nothing when invoked, whatever its kind, so it fills a required callback slot with no
 * effect.
 */
package screens

/**
 * A callback without captures under its merged name, which no file holds, written from its one call: kind 24 is
 * what runs once a tapped activity is marked read (LambdaDispatch case 20), which asks nothing more.
 */
class ButtonKeys(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
