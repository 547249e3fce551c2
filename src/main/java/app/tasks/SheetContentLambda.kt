/*
 * Renders a sheet body as one padded Text per item of the held State's list; kind, owner and the
 * scope argument are not read.
 */
package app.tasks

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.provider.compose
import app.theme.AppColors

/**
 * A bottom sheet's content; kind 2 (the one the built code creates) is the tournament details' options sheet, listing
 * the options it is handed. Its body is in no file; written from its call.
 */
class SheetContentLambda(private val kind: Int, private val owner: Any?, private val options: State<*>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = compose(composer) {
        // The state must hold a List or the cast throws; items show through toString, so a null
        // item shows as null.
        for (option in options.value as List<*>) Text(option.toString(), Modifier.padding(16.dp), color = AppColors.textPrimary)
    }
}
