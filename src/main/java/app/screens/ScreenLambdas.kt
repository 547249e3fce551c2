@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screens

import app.actions.ComposeUpdater
import androidx.compose.runtime.Composer
import app.callbacks.BackgroundKt
import app.graphics.ModifierCompanion
import app.ui.ImageResourceLoader
import app.odds.ui.ComposablesKt
import app.poker.ui.TextKt
import app.ui.StringResources as StringResourceLookup
import com.zalnemex.pokerx.R

// Several small lambda bodies in one class; [kind] selects which one runs.
class ScreenLambdas(@JvmField val kind: Int) : Function2<Any?, Any?, Unit> {

    /**
     * The first argument is dropped; only kind is kept.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(arg0: Any?, arg1: Any?) {
        return when (kind) {
            22 -> {
                val composer13 = arg0 as Composer
                val flags = arg1 as Int
                if (composer13.shouldExecute((flags and 3) != 2, flags and 1)) {
                    BackgroundKt.image(ImageResourceLoader.painterResource(R.drawable.logo, composer13, 0), null, androidx.compose.foundation.layout.b.g(ModifierCompanion.instance, 30f), null, null, 0.0f, composer13, 440, 120)
                } else {
                    composer13.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                ComposablesKt.calculatingIndicator(ComposeUpdater.updateChangedFlags(1), arg0 as Composer)
                Unit
            }
            else -> {
                val composer17 = arg0 as Composer
                val i13 = arg1 as Int
                if (composer17.shouldExecute((i13 and 3) != 2, i13 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.PokerAIHandDetails_DeleteHandTitle, composer17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142)
                } else {
                    composer17.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
