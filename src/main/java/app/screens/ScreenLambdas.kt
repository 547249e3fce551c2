@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screens

import app.actions.ComposeUpdater
import androidx.compose.runtime.Composer
import app.callbacks.BackgroundKt
import app.graphics.ModifierCompanion
import app.ui.ImageResourceLoader
import app.settings.AccountSettingsContent
import app.odds.ui.ComposablesKt
import app.poker.ui.TextKt
import app.ui.StringResources as StringResourceLookup
import com.zalnemex.pokerx.R
import app.session.model.SessionListSorterByDate
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import java.math.BigDecimal

// Several small lambda bodies in one class; [kind] selects which one runs.
// The bodies that build (the account page's divider restart, kind 7; the session tracker's location, stake and tournament orders, the recorded hand's discard alert's title and message, 12 and 13, and its delete title and message, 15 and 16; the odds calculator's
// pieces); the others wait in src/unbuilt/java/app/screens/ScreenLambdas.kt.
class ScreenLambdas(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped; only kind is kept.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (kind) {
            7 -> {
                // Flag value 1 from updateChangedFlags forces the composable to recompose rather
                // than reuse its earlier result.
                AccountSettingsContent.loadingIndicator(ComposeUpdater.updateChangedFlags(1), arg0 as Composer)
                Unit
            }
            // Locations, and tournaments below, order by name alone with the same comparator the
            // stake ranking falls back to.
            9 -> SessionListSorterByDate.compare((arg0 as SessionTrackerLocationModel).name, (arg1 as SessionTrackerLocationModel).name)
            10 -> {
                val sessionTrackerStakeModel = arg0 as SessionTrackerStakeModel
                // Ranking never fails on bad input: a blind that is missing or not a valid number
                // counts as zero, so "abc" and "0" tie and fall through to the next key.
                val sessionTrackerStakeModel2 = arg1 as SessionTrackerStakeModel
                // Order by big blind, small blind, ante, straddle, then name.
                val bigDecimalOrNull = sessionTrackerStakeModel.bigBlind.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val bigDecimalOrNull2 = sessionTrackerStakeModel2.bigBlind.toBigDecimalOrNull() ?: BigDecimal.ZERO
                var iCompareTo = bigDecimalOrNull.compareTo(bigDecimalOrNull2)
                if (iCompareTo == 0) {
                    val bigDecimalOrNull3 = sessionTrackerStakeModel.smallBlind.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    val bigDecimalOrNull4 = sessionTrackerStakeModel2.smallBlind.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    iCompareTo = bigDecimalOrNull3.compareTo(bigDecimalOrNull4)
                    if (iCompareTo == 0) {
                        // Unlike the blinds, an ante or straddle that is absent or unparsable is
                        // null, and null sorts before any number; two nulls tie and the next key
                        // decides.
                        val str5 = sessionTrackerStakeModel.ante
                        val bigDecimalOrNull5 = if (str5 != null) str5.toBigDecimalOrNull() else null
                        val str6 = sessionTrackerStakeModel2.ante
                        val bigDecimalOrNull6 = if (str6 != null) str6.toBigDecimalOrNull() else null
                        // The blinds and ante are compared by BigDecimal.compareTo, which ignores
                        // scale, so "2" and "2.00" tie.
                        iCompareTo = if (bigDecimalOrNull5 != null && bigDecimalOrNull6 != null) {
                            bigDecimalOrNull5.compareTo(bigDecimalOrNull6)
                        } else if (bigDecimalOrNull5 == null && bigDecimalOrNull6 != null) {
                            -1
                        } else if (bigDecimalOrNull5 != null && bigDecimalOrNull6 == null) {
                            1
                        } else {
                            0
                        }
                        if (iCompareTo == 0) {
                            val str7 = sessionTrackerStakeModel.straddle
                            val bigDecimalOrNull7 = if (str7 != null) str7.toBigDecimalOrNull() else null
                            val str8 = sessionTrackerStakeModel2.straddle
                            val bigDecimal = if (str8 != null) str8.toBigDecimalOrNull() else null
                            iCompareTo = if (bigDecimalOrNull7 != null && bigDecimal != null) {
                                bigDecimalOrNull7.compareTo(bigDecimal)
                            } else if (bigDecimalOrNull7 == null && bigDecimal != null) {
                                -1
                            } else if (bigDecimalOrNull7 != null && bigDecimal == null) {
                                1
                            } else {
                                0
                            }
                            if (iCompareTo == 0) {
                                // Name is the last tie-breaker, so two stakes with equal numbers
                                // order by displayName through the same comparator used for
                                // locations and tournaments.
                                iCompareTo = SessionListSorterByDate.compare(sessionTrackerStakeModel.displayName(), sessionTrackerStakeModel2.displayName())
                            }
                        }
                    }
                }
                iCompareTo
            }
            11 -> SessionListSorterByDate.compare((arg0 as SessionTrackerTournamentModel).name, (arg1 as SessionTrackerTournamentModel).name)
            12 -> {
                val composer7 = arg0 as Composer
                val i7 = arg1 as Int
                if (composer7.shouldExecute((i7 and 3) != 2, i7 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.WelroBexAddHand_AlertDiscardTitle, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142)
                } else {
                    composer7.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer8 = arg0 as Composer
                val i8 = arg1 as Int
                if (composer8.shouldExecute((i8 and 3) != 2, i8 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.WelroBexAddHand_AlertDiscardMessage, composer8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142)
                } else {
                    composer8.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer10 = arg0 as Composer
                val i9 = arg1 as Int
                if (composer10.shouldExecute((i9 and 3) != 2, i9 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.WelroBexHandDetails_DeleteHandTitle, composer10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142)
                } else {
                    composer10.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer11 = arg0 as Composer
                val i10 = arg1 as Int
                if (composer11.shouldExecute((i10 and 3) != 2, i10 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.WelroBexHandDetails_DeleteHandMessage, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142)
                } else {
                    composer11.skipToGroupEnd()
                }
                Unit
            }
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
