package app.ui.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.settings.composeSlot

/** A menu row's text from its string resource (the privacy page's option rows), in no file. */
class IntContentLambda(private val labelRes: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeSlot(composer) { Text(stringResource(labelRes)) }
}
