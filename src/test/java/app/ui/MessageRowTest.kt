/*
 * Sets the content of a plain ComponentActivity to AppTheme wrapping two composables,
 * MessageRow.showMessageRow and CardTextView, and checks that both texts reach the semantics tree.
 * MessageRow is called from Kotlin with the composer and two ints passed by hand, while
 * CardTextView is called as an ordinary composable.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.ui.profile.CardTextView
import com.zalnemex.pokerx.ComposeTestSupport
import com.zalnemex.pokerx.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class MessageRowTest {
    /** The lowered Java MessageRow and the sugared Kotlin CardTextView render inside AppTheme. */
    @Test
    fun javaAndKotlinComposablesShowTheirTextInsideTheTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                MessageRow.showMessageRow(
                    StringResources.get(R.string.app_name), AppColors.Primary.value.toLong(),
                    AppColors.Primary.value.toLong(), null, null, null, currentComposer, 0, 0
                )
                // Only the "Hero holds" prefix is asserted below, so the bracketed cards may be
                // drawn in any form.
                CardTextView("Hero holds [Ah][Kd]", null, false, 14.sp, FontWeight.Normal, Color.White, 14.sp, null, 0.sp, null, null)
            }
        }
        // Idling lets the first composition finish before the tree is read.
        ComposeTestSupport.idle()
        val root = ComposeTestSupport.findRoot(activity.window.decorView)!!
        val texts = ComposeTestSupport.texts(root)
        // The full list of texts is the failure message; "PokerX" is the English app_name string.
        assertTrue(texts.toString(), "PokerX" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Hero holds") })
    }
}
