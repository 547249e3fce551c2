/*
 * Selects the profile tab by calling the captured selector with MainScreen.Profile. The kind is
 * never read.
 */
package i2

import com.zalnemex.pokerx.ui.navigation.MainScreen

/**
 * The side menu header's tap (SideMenuContent variant 0 builds it as kind 3 with the tab selector):
 * selects the profile tab. Its body is in no file; written from its call.
 */
class x2_2(private val kind: Int, private val onSelect: Function1<*, *>) : () -> Unit {
    /**
     * The selector is held as Function1<*, *>, so it is cast unchecked to take Any? before the
     * call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Any?)(MainScreen.Profile)
    }
}
