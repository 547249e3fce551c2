package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.theme.AppColors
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
    /** The lowered Java MessageRow, its label read by the Kotlin StringResources, inside AppTheme. */
    @Test
    fun messageRowShowsItsLabelInsideTheTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                MessageRow.showMessageRow(
                    StringResources.get(R.string.app_name), AppColors.Primary.value.toLong(),
                    AppColors.Primary.value.toLong(), null, null, null, currentComposer, 0, 0
                )
            }
        }
        ComposeTestSupport.idle()
        val root = ComposeTestSupport.findRoot(activity.window.decorView)!!
        assertTrue(ComposeTestSupport.texts(root).toString(), "PokerX" in ComposeTestSupport.texts(root))
    }
}
