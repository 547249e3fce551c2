package app.dispatch2

import app.core.AuthenticationManager
import app.core.UserMetricManager
import activity.ScreenHost
import binding.StatementBinder
import com.zalnemex.pokerx.data.model.WelroBexStake
import com.zalnemex.pokerx.data.model.LoginResult
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.ui.navigation.AppRoute
import database.CursorUtil
import db.DbConnection
import disposal.DisposeAction
import drawing.ActivityHandler
import effects.EffectTarget
import graphics.FetchMessagesBlock
import graphics.PaintBrush
import graphics.PathBuilder
import app.poker.equity.Player
import app.ui2.HandModel
import home.HomeActions
import inject.LazyRef
import layout.ItemRenderer
import layout.ItemState
import app.main.MainViewModel
import node.ContentCanvas
import observers.EventObserver
import placement.PlacementSource
import app.odds.ui.GameState
import app.odds.ui.Hole
import runtime.StateCell
import screens.ScreenState
import spans.SpanApplier
import app.ui.lambdas.AnnotatedRun
import textlayout.LayoutResult
import textlayout.StyledLink
import app.dispatch3.SessionJsonParser
import units.IntPosition

/**
 * Single callback type that picks its behaviour from caseIndex; lambdaA and lambdaB are cast per
 * case, so a case index must always be paired with arguments of the types that case expects or
 * invoke throws ClassCastException.
 */
class DispatchLambda(
	val caseIndex: Int,
	val lambdaA: Any?,
	val lambdaB: Any?,
) : Function1<Any?, Any?> {

	/**
	 * Builds case 3 from a link run and its update; the RowClickAction argument is not stored.
	 */
	constructor(
		action: RowClickAction,
		run: AnnotatedRun,
		update: CommentItemUpdate,
	) : this(3, run, update)

	override fun invoke(p1: Any?): Any? = when (caseIndex) {
		0 -> {
			val settings = lambdaA as SettingsViewModel
			val brush = lambdaB as PaintBrush
			val canvas = p1 as ContentCanvas
			canvas.flush()
			// The block is drawn only while a selection or a cursor is shown; the flush happens
			// either way.
			if (settings.selectionShown.value as Boolean ||
				settings.cursorShown.value as Boolean
			) {
				ActivityHandler.drawBlock(canvas, brush, 0L, 0L, 0f, null, 126)
			}
			Unit
		}
		1 -> {
			val items = lambdaA as List<*>
			val source = lambdaB as PlacementSource
			val scope = p1 as ItemRenderer
			HandResultLambda.collectItems(items, source.positions as Function0<*>)?.forEach {
				val (itemState, position) = it as Pair<*, *>
				// An item without a position function is drawn at packed offset 0L.
				val offset = (position as Function0<*>?)?.let { f -> (f() as IntPosition).packed }
				ItemRenderer.draw(scope, itemState as ItemState, offset ?: 0L)
			}
			Unit
		}
		2 -> {
			val state = lambdaA as StateCell
			val target = lambdaB as EffectTarget
			DisposeAction(16, state, target)
		}
		3 -> {
			val run = lambdaA as AnnotatedRun
			val mask = (lambdaB as CommentItemUpdate).mask
			val target = p1 as StyleTarget
			val link = run.item as StyledLink
			// layers the focused, hovered and pressed styles enabled in the mask over the base style
			val outerStyle = link.styles()?.base
			// Bit 1 of the mask enables focused, bit 2 hovered and bit 4 pressed; for example mask
			// 5 layers focused and pressed over base and skips hovered.
			var merged = if (mask.intValue() and 1 != 0) link.styles()?.focused else null
			if (outerStyle != null) merged = outerStyle.merge(merged)
			var hovered = if (mask.intValue() and 2 != 0) link.styles()?.hovered else null
			if (merged != null) hovered = merged.merge(hovered)
			val pressed = if (mask.intValue() and 4 != 0) link.styles()?.pressed else null
			// Each later style is merged over the earlier result, so pressed wins over hovered,
			// hovered over focused, focused over base; with nothing enabled only base is used when
			// present.
			val combined = if (hovered != null) hovered.merge(pressed) else pressed
			val ref = kotlin.jvm.internal.e0_2(0)
			target.result = target.builder.build(SpanApplier(ref, run, combined))
			Unit
		}
		4 -> {
			val action = lambdaA as RowClickAction
			val run = lambdaB as AnnotatedRun
			val layer = p1 as FetchMessagesBlock
			val text = action.text
			val layoutState = action.layoutResult
			val currentText = (layoutState.value as LayoutResult?)?.input?.text
			var path: PathBuilder? = null
			// The highlight path is built only when the layout still matches this action's text; a
			// stale or missing layout leaves the layer unclipped.
			if (text == currentText) {
				val result = layoutState.value as LayoutResult?
				if (result != null) {
					val paragraphs = result.paragraphs
					val range = RowClickAction.resolveRange(run, result)
					if (range != null) {
						val end = range.end
						val start = range.start
						path = result.pathForRange(start, end)
						val startBox = result.boundingBox(start)
						// end is exclusive, so the last character sits at end - 1.
						val last = end - 1
						val endBox = result.boundingBox(last)
						// On a single line the path is shifted to the leftmost box edge; a range
						// spanning lines keeps x at 0 so every line stays aligned.
						val lineOffset = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)) {
							Math.min(endBox.left, startBox.left)
						} else {
							0.0f
						}
						val top = startBox.top
						// Packs x into the high 32 bits and y into the low 32 bits, the layout
						// used by a packed float offset.
						val packed = (java.lang.Float.floatToRawIntBits(lineOffset)
							.toLong() shl 32) or
							(java.lang.Float.floatToRawIntBits(top)
								.toLong() and 4294967295L)
						// flipping both sign bits moves the path by the negated offset
						path.translate(packed xor -9223372034707292160L)
					}
				}
			}
			// Shape and clip are set only when a path was built, so an unmatched range leaves the
			// layer unchanged.
			val shape = if (path != null) AnalysisState(path) else null
			if (shape != null) {
				layer.setShape(shape)
				layer.setClip(true)
			}
			Unit
		}
		13 -> {
			val sessionId = lambdaA as String
			val connection = p1 as DbConnection
			// LIMIT 1 reads at most one row; an unknown id yields null.
			val cur = connection.prepare("SELECT * FROM session_tracker_session WHERE id = ? LIMIT 1")
			try {
				cur.bindString(1, sessionId)
				// Column indices are resolved by name, so the mapping does not depend on the
				// column order of SELECT *.
				val idIdx = CursorUtil.columnIndex(cur, "id")
				val userIdIdx = CursorUtil.columnIndex(cur, "userId")
				val isLiveIdx = CursorUtil.columnIndex(cur, "isLive")
				val liveEventsIdx = CursorUtil.columnIndex(cur, "liveEvents")
				val gameFormatIdx = CursorUtil.columnIndex(cur, "gameFormat")
				val variantIdx = CursorUtil.columnIndex(cur, "variant")
				val currencyCodeIdx = CursorUtil.columnIndex(cur, "currencyCode")
				val locationIdIdx = CursorUtil.columnIndex(cur, "locationId")
				val stakeIdIdx = CursorUtil.columnIndex(cur, "stakeId")
				val tournamentIdIdx = CursorUtil.columnIndex(cur, "tournamentId")
				val eventNameIdx = CursorUtil.columnIndex(cur, "eventName")
				val eventFormatIdx = CursorUtil.columnIndex(cur, "eventFormat")
				val eventTagsIdx = CursorUtil.columnIndex(cur, "eventTags")
				val startTimeIdx = CursorUtil.columnIndex(cur, "startTime")
				val endTimeIdx = CursorUtil.columnIndex(cur, "endTime")
				val breakMinutesIdx = CursorUtil.columnIndex(cur, "breakMinutes")
				val handsPerHourIdx = CursorUtil.columnIndex(cur, "handsPerHour")
				val totalHandsIdx = CursorUtil.columnIndex(cur, "totalHands")
				val isSingleDayEventIdx = CursorUtil.columnIndex(cur, "isSingleDayEvent")
				val tournamentHoursIdx = CursorUtil.columnIndex(cur, "tournamentHours")
				val durationMinutesIdx = CursorUtil.columnIndex(cur, "durationMinutes")
				val buyInIdx = CursorUtil.columnIndex(cur, "buyIn")
				val cashOutIdx = CursorUtil.columnIndex(cur, "cashOut")
				val receivedFromStakerIdx = CursorUtil.columnIndex(cur, "receivedFromStaker")
				val paidToStakerIdx = CursorUtil.columnIndex(cur, "paidToStaker")
				val additionalCostIdx = CursorUtil.columnIndex(cur, "additionalCost")
				val netIdx = CursorUtil.columnIndex(cur, "net")
				val rebuysIdx = CursorUtil.columnIndex(cur, "rebuys")
				val isItmIdx = CursorUtil.columnIndex(cur, "isItm")
				val rankIdx = CursorUtil.columnIndex(cur, "rank")
				val recapIdx = CursorUtil.columnIndex(cur, "recap")
				val notesIdx = CursorUtil.columnIndex(cur, "notes")
				val createdAtIdx = CursorUtil.columnIndex(cur, "createdAt")
				val updatedAtIdx = CursorUtil.columnIndex(cur, "updatedAt")
				var sessionModel: SessionTrackerSessionModel? = null
				// Columns read without an isNull check are expected to be non-null in the table;
				// JSON columns pass null through to the parser.
				if (cur.moveToFirst()) {
					sessionModel = SessionTrackerSessionModel(
						id = cur.getString(idIdx),
						userId = cur.getString(userIdIdx),
						isLive = cur.getLong(isLiveIdx).toInt() != 0,
						liveEvents = SessionJsonParser.parseLiveEvents(if (cur.isNull(liveEventsIdx)) null else cur.getString(liveEventsIdx)),
						gameFormat = cur.getString(gameFormatIdx),
						variant = cur.getString(variantIdx),
						currencyCode = cur.getString(currencyCodeIdx),
						locationId = cur.getString(locationIdIdx),
						stakeId = if (cur.isNull(stakeIdIdx)) null else cur.getString(stakeIdIdx),
						tournamentId = if (cur.isNull(tournamentIdIdx)) null else cur.getString(tournamentIdIdx),
						eventName = if (cur.isNull(eventNameIdx)) null else cur.getString(eventNameIdx),
						eventFormat = if (cur.isNull(eventFormatIdx)) null else cur.getString(eventFormatIdx),
						eventTags = SessionJsonParser.parseTags(if (cur.isNull(eventTagsIdx)) null else cur.getString(eventTagsIdx)),
						startTime = cur.getString(startTimeIdx),
						endTime = cur.getString(endTimeIdx),
						breakMinutes = if (cur.isNull(breakMinutesIdx)) null else cur.getLong(breakMinutesIdx).toInt(),
						handsPerHour = if (cur.isNull(handsPerHourIdx)) null else cur.getLong(handsPerHourIdx).toInt(),
						totalHands = if (cur.isNull(totalHandsIdx)) null else cur.getLong(totalHandsIdx).toInt(),
						isSingleDayEvent = if (cur.isNull(isSingleDayEventIdx)) null else (cur.getLong(isSingleDayEventIdx).toInt() != 0),
						tournamentHours = if (cur.isNull(tournamentHoursIdx)) null else cur.getLong(tournamentHoursIdx).toInt(),
						durationMinutes = cur.getLong(durationMinutesIdx).toInt(),
						buyIn = cur.getLong(buyInIdx),
						cashOut = cur.getLong(cashOutIdx),
						receivedFromStaker = if (cur.isNull(receivedFromStakerIdx)) null else cur.getLong(receivedFromStakerIdx),
						paidToStaker = if (cur.isNull(paidToStakerIdx)) null else cur.getLong(paidToStakerIdx),
						additionalCost = if (cur.isNull(additionalCostIdx)) null else cur.getLong(additionalCostIdx),
						net = cur.getLong(netIdx),
						rebuys = if (cur.isNull(rebuysIdx)) null else cur.getLong(rebuysIdx).toInt(),
						isItm = if (cur.isNull(isItmIdx)) null else (cur.getLong(isItmIdx).toInt() != 0),
						rank = if (cur.isNull(rankIdx)) null else cur.getLong(rankIdx).toInt(),
						recap = SessionJsonParser.parseRecap(
							if (cur.isNull(recapIdx)) null else cur.getString(recapIdx)
						),
						notes = cur.getString(notesIdx),
						createdAt = cur.getString(createdAtIdx),
						updatedAt = cur.getString(updatedAtIdx),
					)
				}
				sessionModel
			} finally {
				// The cursor is closed on every path, including when binding or reading throws.
				cur.close()
			}
		}
		14 -> {
			val sql = lambdaA as String
			val holder = lambdaB as io.sentry.transport.r_2
			val connection = p1 as DbConnection
			val cur = connection.prepare(sql)
			try {
				(holder.e as StatementBinder).invoke(cur)
				// Returns the first column of the first row as an Int, or 0 when the query returns
				// no rows.
				if (cur.moveToFirst()) cur.getLong(0).toInt() else 0
			} finally {
				cur.close()
			}
		}
		22 -> {
			val owner = lambdaA as androidx.lifecycle.t_2
			val actions = lambdaB as HomeActions
			val observer = EventObserver(actions, 5)
			// The observer is registered here and handed to the returned DisposeAction together
			// with its owner.
			owner.i().a(observer)
			DisposeAction(18, owner, observer)
		}
		23 -> {
			val viewModel = lambdaA as MainViewModel
			val destination = lambdaB as String
			val model = p1 as HandModel
			// branches follow the declaration order of HandModel
			when (model.ordinal) {
				0 -> { viewModel.navigate(AppRoute.PokerAI); Unit }
				1 -> { viewModel.navigate(AppRoute.SessionTracker); Unit }
				2 -> { viewModel.navigate(AppRoute.PreflopChart); Unit }
				3 -> { viewModel.navigate(AppRoute.OddsCalculator); Unit }
				4 -> { viewModel.navigate(AppRoute.WelroBex); Unit }
				5 -> { viewModel.openDestination(destination); Unit }
				else -> {
					// Any ordinal beyond 5 takes this path and returns null.
					me.pushy.sdk.lib.jackson.databind.introspect.a_2.d()
					null
				}
			}
		}
		26 -> {
			val host = lambdaA as ScreenHost
			val state = lambdaB as ScreenState
			DisposeAction(19, host, state)
		}
	}
}
