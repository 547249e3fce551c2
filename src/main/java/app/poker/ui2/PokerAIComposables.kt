/*
 * Each object gives one static composable to callers that reach it by name. Two of them draw a
 * label with an integer value. The other two hand a click and a modifier to ActionButton
 * unchanged.
 */
package app.poker.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppColors

// The poker AI's kinds of the recorder's merged restarts ActionLambda (2 and its else) and ScopeLambda (1, 2), called with
// the parameters of the recorder's kinds beside them (a label and its count; an action and its modifier); in no file.

object PokerAISections {
    /** ActionLambda 2 (beside the recorder's ValueLabel): a label and its value on one row. */
    @JvmStatic
    @Composable
    fun ValueRow(text: String, value: Int) = Row {
        // The label's weight of 1 takes all the width the value leaves, so the value sits at the
        // row's end.
        Text(text, Modifier.weight(1f), color = AppColors.contentSecondary)
        Text(value.toString(), color = AppColors.content, fontWeight = FontWeight.Bold)
    }
}

/**
 * ValueText puts both on one line as "label: value", so "Hands" and 12 read "Hands: 12".
 */
object PokerAIComposables {
    /** ActionLambda's else (beside the recorder's ValueCaption): a label and its value. */
    @JvmStatic
    @Composable
    fun ValueText(text: String, value: Int) = Text("$text: $value", color = AppColors.content)

    /** ScopeLambda 2 (beside the recorder's ActionButton): an action's tile: the recorder's button, handed on. */
    @JvmStatic
    @Composable
    fun ActionTile(onClick: () -> Unit, modifier: Modifier) =
        app.welrobex.ui.WelroBexComposables.ActionButton(onClick, modifier)
}

/**
 * ActionPanel draws the same button as ActionTile; only the object it is reached through differs.
 */
object PokerAIScreens {
    /** ScopeLambda 1 (beside the recorder's ActionButton): an action's button: the recorder's, handed on. */
    @JvmStatic
    @Composable
    fun ActionPanel(onClick: () -> Unit, modifier: Modifier) =
        app.welrobex.ui.WelroBexComposables.ActionButton(onClick, modifier)
}
