/*
 * Draws a number above its caption as one text in the secondary content color.
 */
package app.welrobex.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppColors

/** The name ActionLambda 1 calls a value's caption by, in no file: the value over its label. */
object WelroBexWidgets {
    /**
     * Value 12 with text Hands renders as 12 on the first line and Hands below it.
     */
    @JvmStatic
    @Composable
    fun ValueCaption(text: String, value: Int) = Text("$value\n$text", color = AppColors.contentSecondary)
}
