/*
 * Implements many one-argument lambdas as one function object: caseIndex picks a branch of invoke,
 * captured is the value that lambda closed over, and p is its argument. Each branch casts both to
 * the types it expects, so pairing an index with the wrong captured value fails on the first call.
 * The branches cover effect disposal, Recomposer shutdown, snapshot read tracking, pager and
 * scroll arithmetic, SQL argument binding and row mapping, serial descriptor building and
 * preference pruning. Most return Unit; 2 and 3 return the onDispose result, 4, 15, 22 and 23
 * return computed values, and 26 returns null.
 */
package app.provider

import android.graphics.drawable.Drawable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.chat.SearchTab
import app.chat.SearchViewModel
import app.collection.ReadSet
import app.compose.ComposeStateHolder
import app.compose.ParamKey
import app.core.FontFamilyResolver
import app.core.FontRequest
import app.coroutine.ActionRunner
import app.dispatch3.SessionDao
import app.effects.EffectController
import app.effects.EffectState
import app.media.CursorColumns
import app.session.model.PokerAIPlayer
import app.saving.SaveRegistry
import app.snapshot.TrackedStateObject
import app.support.EventKey
import app.support.PositionProvider
import app.support.SessionEvent
import app.support.TimeFraction2
import app.util.Checks
import app.viewmodel.EditProfileViewModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.ui.navigation.AuthScreen
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Dispatches on [caseIndex]; each branch is the body of one lambda.
 */
class LambdaDispatcher(
    val captured: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Secondary constructor taking the case index before the captured value; its third parameter
     * is not kept.
     */
    constructor(caseIndex: Int, captured: Any?, unused: Any?) : this(captured, caseIndex)

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            2 -> {
                // Returns the DisposableEffectResult from onDispose, so the owner is disposed when
                // the calling DisposableEffect leaves composition or restarts; branch 3 does the
                // same for an EffectController.
                val owner = captured as EffectState
                (p as DisposableEffectScope).onDispose { owner.dispose() }
            }

            3 -> {
                val owner = captured as EffectController
                (p as DisposableEffectScope).onDispose { owner.dispose() }
            }

            4 -> {
                // When captured is null the safe call yields null and the branch returns true;
                // otherwise the result is what canSave reports for p, which is passed as is, null
                // included.
                val matcher = captured as SaveRegistry?
                matcher?.canSave(p) ?: true
            }

            5 -> {
                // Forwards p unchanged to send; nothing from send is returned.
                captured as ActionRunner
                captured.send(p)
                Unit
            }

            6 -> {
                // Runs when the Recomposer's effect job completes; p is the completion cause, null
                // after a normal finish, and becomes the cause of a new CancellationException.
                val recomposer = captured as Recomposer
                val cause = p as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed").also { it.initCause(cause) }
                // This branch changes the state, workContinuation and closeCause only while
                // holding stateLock.
                synchronized(recomposer.stateLock) {
                    val runnerJob = recomposer.runnerJob
                    // With a runner present the shutdown takes two steps: ShuttingDown now, and
                    // ShutDown only once the runner job has completed.
                    if (runnerJob != null) {
                        recomposer._state.value = Recomposer.State.ShuttingDown
                        runnerJob.cancel(cancellation)
                        recomposer.workContinuation = null
                        // The handler may run at once on this thread if the job has already
                        // finished; it takes stateLock again, which works because JVM synchronized
                        // locks are reentrant. Here closeCause becomes the raw cause from p, which
                        // may be null.
                        runnerJob.invokeOnCompletion {
                            synchronized(recomposer.stateLock) {
                                recomposer.closeCause = cause
                                recomposer._state.value = Recomposer.State.ShutDown
                            }
                        }
                    } else {
                        // With no runner the Recomposer goes straight to ShutDown, and closeCause
                        // is the wrapping CancellationException rather than the raw cause.
                        recomposer.closeCause = cancellation
                        recomposer._state.value = Recomposer.State.ShutDown
                    }
                }
                Unit
            }

            12 -> {
                // Records a read: a tracked object is first marked with 4, then p is added to the
                // set whether or not it is tracked, null included.
                val readSet = captured as ReadSet
                if (p is TrackedStateObject) {
                    p.markRead(4)
                }
                readSet.add(p)
                Unit
            }

            13 -> {
                // Turns a scroll distance into a whole number of pages and aims the pager at the
                // current page plus that many.
                val pager = (captured as ScreenViewModel).pagerState
                val scrollDelta = p as Float
                // A zero page size gives 0 pages instead of a division by zero, which would make
                // roundToInt fail on NaN or saturate on infinity. Rounding is half up: 250 with a
                // page size of 100 moves 3 pages, and -250 moves -2.
                val remaining = (if (pager.pageSize() != 0) scrollDelta / pager.pageSize() else 0.0f).roundToInt()
                // The sum goes through coercePage before it is stored in targetPage.
                pager.targetPage.intValue = pager.coercePage(pager.currentPage() + remaining)
                Unit
            }

            15 -> {
                captured as FontFamilyResolver
                val copyParams = p as FontRequest
                // Resolves a copy of the request whose first constructor argument is null while
                // weight, style, synthesis and cacheKey are kept, then returns the value held by
                // the resolution result.
                captured.resolve(
                    FontRequest(
                        null,
                        copyParams.weight,
                        copyParams.style,
                        copyParams.synthesis,
                        copyParams.cacheKey
                    )
                ).value
            }

            17 -> {
                captured as PlayerPool
                // The non-null cast means a null p throws instead of clearing the listener.
                captured.listener = p as PoolListener
                Unit
            }

            18 -> {
                // Wraps the converter in a DisplayZone with 0 and passes it to another dispatcher;
                // that dispatcher's result is dropped and this branch returns Unit.
                val inner = captured as LambdaDispatcher
                val helper = p as TypeConverter
                inner.invoke(DisplayZone(helper, 0))
                Unit
            }

            19 -> {
                var i: Int
                // Applies the recorded arguments to the statement in p, one slot at a time from 1
                // through argCount inclusive, so each bindings array needs at least argCount + 1
                // entries and slot 0 is never read.
                captured as OutboxDao
                val statement = p as TypeConverter

                // Binds each argument by its recorded type: 1 null, 2 long, 3 double, 4 text, 5 blob.
                val argCount = captured.argCount
                // An argCount below 1 binds nothing. Example: argCount 2 with types 2 and 4 calls
                // bindLong(1, longBindings[1]) and then bindText(2, stringBindings[2]).
                if (1 <= argCount) {
                    i = 1
                    while (true) {
                        // A type code outside 1 to 5 leaves that slot unbound and the loop moves
                        // on.
                        val type = captured.bindingTypes[i]
                        if (type == 1) {
                            statement.bindNull(i)
                        } else if (type == 2) {
                            statement.bindLong(i, captured.longBindings[i])
                        } else if (type == 3) {
                            statement.bindDouble(i, captured.doubleBindings[i])
                        } else if (type == 4) {
                            val text = captured.stringBindings[i]
                            if (text == null) {
                                // If Checks.fail returns, invoke returns null at once, leaving
                                // earlier slots bound and later slots unset; the blob case below
                                // does the same.
                                Checks.fail("Required value was null.")
                                return null
                            }
                            statement.bindText(i, text)
                        } else if (type == 5) {
                            val blob = captured.blobBindings[i]
                            if (blob == null) {
                                Checks.fail("Required value was null.")
                                return null
                            }
                            statement.bindBlob(i, blob)
                        }
                        // The exit test comes after the bind, so the slot numbered argCount is
                        // bound before the loop ends.
                        if (i == argCount) break
                        i++
                    }
                }
                kotlin.Unit
            }

            20 -> {
                // Sets hasJournalErrors on every call, whether p holds an IOException or null.
                captured as JournalWriter
                p as IOException?
                captured.hasJournalErrors = true
                Unit
            }

            21 -> {
                captured as PositionProvider
                p as EditProfileViewModel
                // Stores a cursor selection-handle event on the view model, using the position the
                // provider reports at the moment of the call.
                p.set(EventKey.selectionHandle, SessionEvent(ParamKey.Cursor, captured.position(), TimeFraction2.Middle, true))
                Unit
            }

            22 -> {
                // Applies a scroll delta to offset while keeping offset within 0 to maximum, and
                // returns the part of the delta actually consumed.
                val range = captured as ComposeStateHolder
                val changes = p as Float
                val variations = range.offset.floatValue + changes
                // Example with offset 80 and maximum 100: a delta of 30 would reach 110, so 20 is
                // consumed and offset becomes 100; a delta of -90 would reach -10, so -80 is
                // consumed and offset becomes 0; a delta of 10 is consumed whole.
                val copyParams = if (variations > range.maximum.floatValue) range.maximum.floatValue - range.offset.floatValue else if (variations < 0f) -range.offset.floatValue else changes
                range.offset.floatValue = range.offset.floatValue + copyParams
                copyParams
            }

            23 -> {
                val dao = captured as SessionDao
                val connection = p as SqlConnection
                // Loads the most recent session whose isLive is 1, ordered by startTime, or null
                // when there is none.
                val statement = connection.prepare("SELECT * FROM session_tracker_session WHERE isLive = 1 ORDER BY startTime DESC LIMIT 1")
                // The finally block closes the statement on every path, including a failed column
                // lookup or an exception from the JSON parser.
                try {
                    // Column indexes are looked up by name before stepping, so the mapping does
                    // not depend on the table's column order.
                    val idColumn = CursorColumns.indexOrThrow(statement, "id")
                    val userIdColumn = CursorColumns.indexOrThrow(statement, "userId")
                    val isLiveColumn = CursorColumns.indexOrThrow(statement, "isLive")
                    val liveEventsColumn = CursorColumns.indexOrThrow(statement, "liveEvents")
                    val gameFormatColumn = CursorColumns.indexOrThrow(statement, "gameFormat")
                    val variantColumn = CursorColumns.indexOrThrow(statement, "variant")
                    val currencyCodeColumn = CursorColumns.indexOrThrow(statement, "currencyCode")
                    val locationIdColumn = CursorColumns.indexOrThrow(statement, "locationId")
                    val stakeIdColumn = CursorColumns.indexOrThrow(statement, "stakeId")
                    val tournamentIdColumn = CursorColumns.indexOrThrow(statement, "tournamentId")
                    val eventNameColumn = CursorColumns.indexOrThrow(statement, "eventName")
                    val eventFormatColumn = CursorColumns.indexOrThrow(statement, "eventFormat")
                    val eventTagsColumn = CursorColumns.indexOrThrow(statement, "eventTags")
                    val startTimeColumn = CursorColumns.indexOrThrow(statement, "startTime")
                    val endTimeColumn = CursorColumns.indexOrThrow(statement, "endTime")
                    val breakMinutesColumn = CursorColumns.indexOrThrow(statement, "breakMinutes")
                    val handsPerHourColumn = CursorColumns.indexOrThrow(statement, "handsPerHour")
                    val totalHandsColumn = CursorColumns.indexOrThrow(statement, "totalHands")
                    val isSingleDayEventColumn = CursorColumns.indexOrThrow(statement, "isSingleDayEvent")
                    val tournamentHoursColumn = CursorColumns.indexOrThrow(statement, "tournamentHours")
                    val durationMinutesColumn = CursorColumns.indexOrThrow(statement, "durationMinutes")
                    val buyInColumn = CursorColumns.indexOrThrow(statement, "buyIn")
                    val cashOutColumn = CursorColumns.indexOrThrow(statement, "cashOut")
                    val receivedFromStakerColumn = CursorColumns.indexOrThrow(statement, "receivedFromStaker")
                    val paidToStakerColumn = CursorColumns.indexOrThrow(statement, "paidToStaker")
                    val additionalCostColumn = CursorColumns.indexOrThrow(statement, "additionalCost")
                    val netColumn = CursorColumns.indexOrThrow(statement, "net")
                    val rebuysColumn = CursorColumns.indexOrThrow(statement, "rebuys")
                    val isItmColumn = CursorColumns.indexOrThrow(statement, "isItm")
                    val rankColumn = CursorColumns.indexOrThrow(statement, "rank")
                    val recapColumn = CursorColumns.indexOrThrow(statement, "recap")
                    val notesColumn = CursorColumns.indexOrThrow(statement, "notes")
                    val createdAtColumn = CursorColumns.indexOrThrow(statement, "createdAt")
                    val updatedAtColumn = CursorColumns.indexOrThrow(statement, "updatedAt")
                    val result: Any?
                    if (statement.step()) {
                        val id = statement.getText(idColumn)
                        val userId = statement.getText(userIdColumn)
                        // Integer flags are read as Long, and any nonzero value counts as true.
                        val isLive = statement.getLong(isLiveColumn).toInt() != 0
                        // Each nullable column is checked with isNull before it is read; columns
                        // read without that check are taken as non-null.
                        val liveEventsIsNull = statement.isNull(liveEventsColumn)
                        val liveEventsRaw = if (liveEventsIsNull) {
                            null
                        } else {
                            statement.getText(liveEventsColumn)
                        }
                        // JSON columns reach dao.jsonParser as raw text, possibly null, and the
                        // parser decides what a null becomes; eventTags and recap below follow the
                        // same path.
                        val liveEvents = dao.jsonParser.parseLiveEvents(liveEventsRaw)
                        val gameFormat = statement.getText(gameFormatColumn)
                        val variant = statement.getText(variantColumn)
                        val currencyCode = statement.getText(currencyCodeColumn)
                        val locationId = statement.getText(locationIdColumn)
                        val stakeIdIsNull = statement.isNull(stakeIdColumn)
                        val stakeId = if (stakeIdIsNull) {
                            null
                        } else {
                            statement.getText(stakeIdColumn)
                        }
                        val tournamentIdIsNull = statement.isNull(tournamentIdColumn)
                        val tournamentId = if (tournamentIdIsNull) {
                            null
                        } else {
                            statement.getText(tournamentIdColumn)
                        }
                        val eventNameIsNull = statement.isNull(eventNameColumn)
                        val eventName = if (eventNameIsNull) {
                            null
                        } else {
                            statement.getText(eventNameColumn)
                        }
                        val eventFormatIsNull = statement.isNull(eventFormatColumn)
                        val eventFormat = if (eventFormatIsNull) {
                            null
                        } else {
                            statement.getText(eventFormatColumn)
                        }
                        val eventTagsIsNull = statement.isNull(eventTagsColumn)
                        val eventTagsRaw = if (eventTagsIsNull) {
                            null
                        } else {
                            statement.getText(eventTagsColumn)
                        }
                        val eventTags = dao.jsonParser.parseEventTags(eventTagsRaw)
                        val startTime = statement.getText(startTimeColumn)
                        val endTime = statement.getText(endTimeColumn)
                        val breakMinutesIsNull = statement.isNull(breakMinutesColumn)
                        val breakMinutes = if (breakMinutesIsNull) {
                            null
                        } else {
                            // Whole-number columns are read as Long and narrowed with toInt, which
                            // keeps only the low 32 bits of an out-of-range value.
                            statement.getLong(breakMinutesColumn).toInt()
                        }
                        val handsPerHourIsNull = statement.isNull(handsPerHourColumn)
                        val handsPerHour = if (handsPerHourIsNull) {
                            null
                        } else {
                            statement.getLong(handsPerHourColumn).toInt()
                        }
                        val totalHandsIsNull = statement.isNull(totalHandsColumn)
                        val totalHands = if (totalHandsIsNull) {
                            null
                        } else {
                            statement.getLong(totalHandsColumn).toInt()
                        }
                        val isSingleDayEventIsNull = statement.isNull(isSingleDayEventColumn)
                        val isSingleDayEventRaw = if (isSingleDayEventIsNull) {
                            null
                        } else {
                            statement.getLong(isSingleDayEventColumn).toInt()
                        }
                        // A null isSingleDayEvent stays null rather than becoming false; isItm
                        // below is handled the same way.
                        val isSingleDayEvent = isSingleDayEventRaw?.let { it != 0 }
                        val tournamentHoursIsNull = statement.isNull(tournamentHoursColumn)
                        val tournamentHours = if (tournamentHoursIsNull) {
                            null
                        } else {
                            statement.getLong(tournamentHoursColumn).toInt()
                        }
                        val durationMinutes = statement.getLong(durationMinutesColumn).toInt()
                        // Money amounts stay as Long with no scaling or conversion.
                        val buyIn = statement.getLong(buyInColumn)
                        val cashOut = statement.getLong(cashOutColumn)
                        val receivedFromStakerIsNull = statement.isNull(receivedFromStakerColumn)
                        val receivedFromStaker = if (receivedFromStakerIsNull) {
                            null
                        } else {
                            statement.getLong(receivedFromStakerColumn)
                        }
                        val paidToStakerIsNull = statement.isNull(paidToStakerColumn)
                        val paidToStaker = if (paidToStakerIsNull) {
                            null
                        } else {
                            statement.getLong(paidToStakerColumn)
                        }
                        val additionalCostIsNull = statement.isNull(additionalCostColumn)
                        val additionalCost = if (additionalCostIsNull) {
                            null
                        } else {
                            statement.getLong(additionalCostColumn)
                        }
                        val net = statement.getLong(netColumn)
                        val rebuysIsNull = statement.isNull(rebuysColumn)
                        val rebuys = if (rebuysIsNull) {
                            null
                        } else {
                            statement.getLong(rebuysColumn).toInt()
                        }
                        val isItmIsNull = statement.isNull(isItmColumn)
                        val isItmRaw = if (isItmIsNull) {
                            null
                        } else {
                            statement.getLong(isItmColumn).toInt()
                        }
                        val isItm = isItmRaw?.let { it != 0 }
                        val rankIsNull = statement.isNull(rankColumn)
                        val rank = if (rankIsNull) {
                            null
                        } else {
                            statement.getLong(rankColumn).toInt()
                        }
                        val recapIsNull = statement.isNull(recapColumn)
                        val recapRaw = if (recapIsNull) {
                            null
                        } else {
                            statement.getText(recapColumn)
                        }
                        val recap = dao.jsonParser.parseRecap(recapRaw)
                        val notes = statement.getText(notesColumn)
                        val createdAt = statement.getText(createdAtColumn)
                        val updatedAt = statement.getText(updatedAtColumn)
                        result = SessionTrackerSessionModel(
                            id = id,
                            userId = userId,
                            isLive = isLive,
                            liveEvents = liveEvents,
                            gameFormat = gameFormat,
                            variant = variant,
                            currencyCode = currencyCode,
                            locationId = locationId,
                            stakeId = stakeId,
                            tournamentId = tournamentId,
                            eventName = eventName,
                            eventFormat = eventFormat,
                            eventTags = eventTags,
                            startTime = startTime,
                            endTime = endTime,
                            breakMinutes = breakMinutes,
                            handsPerHour = handsPerHour,
                            totalHands = totalHands,
                            isSingleDayEvent = isSingleDayEvent,
                            tournamentHours = tournamentHours,
                            durationMinutes = durationMinutes,
                            buyIn = buyIn,
                            cashOut = cashOut,
                            receivedFromStaker = receivedFromStaker,
                            paidToStaker = paidToStaker,
                            additionalCost = additionalCost,
                            net = net,
                            rebuys = rebuys,
                            isItm = isItm,
                            rank = rank,
                            recap = recap,
                            notes = notes,
                            createdAt = createdAt,
                            updatedAt = updatedAt
                        )
                    } else {
                        // No matching row gives a null result rather than an exception.
                        result = null
                    }
                    result
                } finally {
                    statement.close()
                }
            }

            24 -> {
                captured as StatePool3
                // Releases the pool with null; the throwable in p is not passed on.
                p as Throwable?
                captured.release(null)
                Unit
            }

            25 -> {
                // Builds the descriptor body for a polymorphic value as two elements in this
                // order: a String type tag at index 0 and the value at index 1.
                val serializer = captured as PolymorphicSerializer<*>
                val builder = p as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                // The value element is a contextual descriptor named after the base class, so a
                // base class Animal gives kotlinx.serialization.Polymorphic<Animal>; a class with
                // no simple name puts null in the brackets.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                // The serializer's own annotations are copied onto the descriptor.
                builder.annotations = serializer._annotations
                kotlin.Unit
            }

            26 -> {
                captured as MeasuringTimeline2
                // Edits the preferences in place; captured supplies formatDate and the key that
                // holds the count.
                val prefs = p as MutablePreferences
                val countKey = MeasuringTimeline2.countKey
                val entries = prefs.asMap()
                var kept = 0L
                // Every stored set is cut down to today's date; sets without it are dropped.
                for ((key, value) in entries) {
                    // Entries whose value is not a set, such as the Long count, are skipped.
                    if (value !is Set<*>) continue

                    // today is formatted from the clock for each entry. Example: a set {A, B}
                    // where B is today's formatted date becomes {B} and adds 1 to kept, while a
                    // set {A} is removed.
                    val today = captured.formatDate(System.currentTimeMillis())
                    if (today !in value) {
                        prefs.remove(key)
                        continue
                    }

                    // The key is cast unchecked to a string-set key, and the stored set is
                    // replaced by a one-element set holding today.
                    prefs[key as Preferences.Key<Set<String>>] = java.util.Set.of(today)
                    kept += 1L
                }

                // kept ends as the number of sets still stored; zero removes the count key instead
                // of writing 0.
                if (kept == 0L) {
                    prefs.remove(countKey)
                } else {
                    prefs[countKey] = kept
                }
                null
            }

            28 -> {
                val callback = captured as ChipCallback
                // The callback runs only for true; false does nothing, and a null p fails the
                // cast.
                if (p as Boolean) {
                    callback.invoke()
                }
                Unit
            }

        }
    }
}
