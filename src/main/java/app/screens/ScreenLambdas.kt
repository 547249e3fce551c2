/*
 * Picks one of several two-argument bodies by kind. Most render a composable from a Composer and
 * an Int of change flags, kinds 9 to 11 compare session-tracker models, and kind 20 reads a hand
 * result's id. Each rendering body either emits its text, image or indicator, or calls
 * skipToGroupEnd when the composer allows a skip. Comparators return a signed Int in the usual
 * Comparator sense, and rendering bodies return Unit. An instance holds no state but kind, so it
 * can be invoked any number of times, but callers must pass the types that their kind's branch
 * casts to.
 */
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
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import java.math.BigDecimal

// Several small lambda bodies in one class; [kind] selects which one runs.
// The bodies that build; the others (0, 8, 18, 19, 21, 24, 25: classes or composables in no built file) wait in
// src/unbuilt/java/app/screens/ScreenLambdas.kt.
class ScreenLambdas(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Takes an extra leading Int and discards it, so an instance behaves only according to the
     * second value, kind.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The result type depends on kind: Unit for rendering bodies, an Int for kinds 9, 10 and 11,
     * and the id for kind 20. Arguments of the wrong type fail at the first cast with a
     * ClassCastException, before anything is rendered.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Listed kinds jump straight to their branch; any value without one, including negatives
        // and numbers above 28, falls through to the final else.
        return when (kind) {
            1 -> {
                val composer = arg0 as Composer
                val i = arg1 as Int
                // The first argument is true unless the low two bits of the flags equal 2. For
                // example, flags 0, 1 or 3 pass true and the text is emitted, while flags 2 lets
                // the composer decide whether it may skip. Bit 0 is passed as the second argument.
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertDeleteFinalTitle, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    // A skipped body must still close its group, so the composer's slot positions
                    // stay aligned with the previous composition.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer2 = arg0 as Composer
                val i2 = arg1 as Int
                // Same gate as kind 1; only the string resource changes, here the final delete
                // confirmation message.
                if (composer2.shouldExecute((i2 and 3) != 2, i2 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertDeleteFinalMessage, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer3 = arg0 as Composer
                val i3 = arg1 as Int
                // Kinds 3 and 4 supply the logout alert's title and message through the same gate
                // and text call.
                if (composer3.shouldExecute((i3 and 3) != 2, i3 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertLogoutTitle, composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142)
                } else {
                    composer3.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer4 = arg0 as Composer
                val i4 = arg1 as Int
                if (composer4.shouldExecute((i4 and 3) != 2, i4 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertLogoutMessage, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142)
                } else {
                    composer4.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer5 = arg0 as Composer
                val i5 = arg1 as Int
                // Kinds 5 and 6 supply the first delete alert's title and message, separate from
                // the final pair in kinds 1 and 2.
                if (composer5.shouldExecute((i5 and 3) != 2, i5 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertDeleteTitle, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142)
                } else {
                    composer5.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer6 = arg0 as Composer
                val i6 = arg1 as Int
                if (composer6.shouldExecute((i6 and 3) != 2, i6 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.SettingsAccount_AlertDeleteMessage, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142)
                } else {
                    composer6.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Ignores arg1 and does no skip check of its own. It passes the flags built by
                // ComposeUpdater.updateChangedFlags(1) to the loading indicator rather than the
                // caller's flags.
                AccountSettingsContent.loadingIndicator(ComposeUpdater.updateChangedFlags(1), arg0 as Composer)
                Unit
            }
            // Orders locations by name alone by delegating to SessionListSorterByDate.compare.
            // Both arguments must be location models.
            9 -> SessionListSorterByDate.compare((arg0 as SessionTrackerLocationModel).name, (arg1 as SessionTrackerLocationModel).name)
            10 -> {
                val sessionTrackerStakeModel = arg0 as SessionTrackerStakeModel
                val sessionTrackerStakeModel2 = arg1 as SessionTrackerStakeModel
                // Order by big blind, small blind, ante, straddle, then name.
                val bigDecimalOrNull = sessionTrackerStakeModel.bigBlind.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // A blank or unparseable big blind becomes zero rather than throwing, so it ties
                // with a stake whose big blind really is zero.
                val bigDecimalOrNull2 = sessionTrackerStakeModel2.bigBlind.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // BigDecimal.compareTo ignores scale, so "2" and "2.00" tie here and the
                // comparison moves on to the small blind. BigDecimal.equals would treat them as
                // different.
                var iCompareTo = bigDecimalOrNull.compareTo(bigDecimalOrNull2)
                if (iCompareTo == 0) {
                    val bigDecimalOrNull3 = sessionTrackerStakeModel.smallBlind.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    val bigDecimalOrNull4 = sessionTrackerStakeModel2.smallBlind.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    // Example: for small blinds "1" and "0.5" with equal big blinds, this yields a
                    // positive value, so the 0.5 stake sorts first in ascending order.
                    iCompareTo = bigDecimalOrNull3.compareTo(bigDecimalOrNull4)
                    if (iCompareTo == 0) {
                        val str5 = sessionTrackerStakeModel.ante
                        // Unlike the blinds, a null or unparseable ante stays null instead of
                        // becoming zero, which lets the next step tell it apart from an ante of
                        // zero.
                        val bigDecimalOrNull5 = if (str5 != null) str5.toBigDecimalOrNull() else null
                        val str6 = sessionTrackerStakeModel2.ante
                        val bigDecimalOrNull6 = if (str6 != null) str6.toBigDecimalOrNull() else null
                        // A stake with no usable ante sorts before one that has an ante, so an
                        // ante of "0" still ranks after a missing one. Two missing antes tie.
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
                            // The straddle follows the same rule as the ante: a null or
                            // unparseable value stays null rather than becoming zero.
                            val bigDecimalOrNull7 = if (str7 != null) str7.toBigDecimalOrNull() else null
                            val str8 = sessionTrackerStakeModel2.straddle
                            val bigDecimal = if (str8 != null) str8.toBigDecimalOrNull() else null
                            // Nulls sort first here too. Example: no straddle against a "4"
                            // straddle yields -1 regardless of the names.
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
                                // Display names decide only when all four amounts tie, so two
                                // stakes that differ just in name stay in name order.
                                iCompareTo = SessionListSorterByDate.compare(sessionTrackerStakeModel.displayName(), sessionTrackerStakeModel2.displayName())
                            }
                        }
                    }
                }
                // Holds whichever comparison first broke the tie, or the name result when every
                // amount matched.
                iCompareTo
            }
            // Tournaments, like locations, are ordered by name only through the same compare call.
            11 -> SessionListSorterByDate.compare((arg0 as SessionTrackerTournamentModel).name, (arg1 as SessionTrackerTournamentModel).name)
            12 -> {
                val composer7 = arg0 as Composer
                val i7 = arg1 as Int
                if (composer7.shouldExecute((i7 and 3) != 2, i7 and 1)) {
                    // Kinds 12 and 13 supply the discard-hand alert's title and message through
                    // the same gate as kind 1.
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
            14 -> {
                val composer9 = arg0 as Composer
                val flags = arg1 as Int
                if (composer9.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Draws the logo painter with null as the second argument and a modifier built
                    // by b.g with 30f. Kinds 17, 22 and 28 repeat this body unchanged.
                    BackgroundKt.image(ImageResourceLoader.painterResource(R.drawable.logo, composer9, 0), null, androidx.compose.foundation.layout.b.g(ModifierCompanion.instance, 30f), null, null, 0.0f, composer9, 440, 120)
                } else {
                    composer9.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer10 = arg0 as Composer
                val i9 = arg1 as Int
                if (composer10.shouldExecute((i9 and 3) != 2, i9 and 1)) {
                    // Kinds 15 and 16 supply the delete-hand alert's title and message for the
                    // hand details screen.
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
            17 -> {
                val composer12 = arg0 as Composer
                val flags = arg1 as Int
                if (composer12.shouldExecute((flags and 3) != 2, flags and 1)) {
                    BackgroundKt.image(ImageResourceLoader.painterResource(R.drawable.logo, composer12, 0), null, androidx.compose.foundation.layout.b.g(ModifierCompanion.instance, 30f), null, null, 0.0f, composer12, 440, 120)
                } else {
                    composer12.skipToGroupEnd()
                }
                Unit
            }
            // Reads only the second argument, so arg0 may be any value, including null, and the
            // result's id is returned as is.
            20 -> (arg1 as WelroBexHandResult).id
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
                // Like kind 7, ignores arg1, does no skip check and passes its own changed flags,
                // this time to the calculating indicator.
                ComposablesKt.calculatingIndicator(ComposeUpdater.updateChangedFlags(1), arg0 as Composer)
                Unit
            }
            26 -> {
                val composer14 = arg0 as Composer
                val i11 = arg1 as Int
                if (composer14.shouldExecute((i11 and 3) != 2, i11 and 1)) {
                    // Kinds 26 and 27 supply the discard alert's title and message for the hand
                    // analysis screen.
                    TextKt.text(StringResourceLookup.stringResource(R.string.PokerAIAnalyzeHand_AlertDiscardTitle, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142)
                } else {
                    composer14.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer15 = arg0 as Composer
                val i12 = arg1 as Int
                if (composer15.shouldExecute((i12 and 3) != 2, i12 and 1)) {
                    TextKt.text(StringResourceLookup.stringResource(R.string.PokerAIAnalyzeHand_AlertDiscardMessage, composer15), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142)
                } else {
                    composer15.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer16 = arg0 as Composer
                val flags = arg1 as Int
                if (composer16.shouldExecute((flags and 3) != 2, flags and 1)) {
                    BackgroundKt.image(ImageResourceLoader.painterResource(R.drawable.logo, composer16, 0), null, androidx.compose.foundation.layout.b.g(ModifierCompanion.instance, 30f), null, null, 0.0f, composer16, 440, 120)
                } else {
                    composer16.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every kind without its own branch shows the hand-details delete title, with the
                // same gate and text call as the other text bodies.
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
