/*
 * Routes one argument to one of several fixed actions chosen by an integer case index, using two
 * captured values whose types depend on that index. Most cases cast the first captured value to a
 * DAO, take its adapter and, through the connection passed as the argument, insert either one
 * model or a list of models, returning Unit. One case runs a parameterized query for a session row
 * by id and maps it into a session model, or null when no row matches. The remaining cases forward
 * to callbacks, a view model dispatch, or login handling through two lazily resolved managers.
 */
package app.dispatch2

import app.core.AuthenticationManager
import app.core.UserMetricManager
import app.poker.equity.Player
import app.odds.ui.OddsCalculatorViewModel
import app.odds.ui.Hole
import com.zalnemex.pokerx.data.model.LoginResult
import com.zalnemex.pokerx.data.model.WelroBexStake
import dagger.Lazy as LazyRef
import app.database.AppCacheDao
import com.zalnemex.pokerx.data.local.AppCacheItem
import com.zalnemex.pokerx.data.model.SessionTrackerChartModel
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerReportModel
import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel
import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import tracker.BatchDao
import tracker.ChartDao
import tracker.LocationDao
import tracker.ReportDao
import app.dispatch3.ReportReadDao
import tracker.SettingDao
import tracker.StakeDao
import tracker.TournamentDao
import db.DbConnection
import app.dispatch3.SessionDao
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import tracker.adapter
import tracker.insertAll
import database.CursorUtil
import app.dispatch3.SessionJsonParser
import app.sqlite.bindString
import app.sqlite.getString
import app.sqlite.moveToFirst

/**
 * Each instance is fixed to one case by caseIndex, and lambdaA and lambdaB must already hold the
 * types that case casts them to; otherwise invoke throws ClassCastException on the first cast. p1
 * is the per-call argument, and it is a DbConnection for every database case.
 */
class DispatchLambda(
	val caseIndex: Int,
	val lambdaA: Any?,
	val lambdaB: Any?,
) : Function1<Any?, Any?> {

	/**
	 * Cases 7, 9, 12, 16, 19 and 21 take an ArrayList and use insertAll, while the other DAO cases
	 * insert a single model. Any index not listed, such as 14 or 22, falls through to the login
	 * branch at the end.
	 */
	override fun invoke(p1: Any?): Any? = when (caseIndex) {
		5 -> { (lambdaA as AppCacheDao).adapter.insert(p1 as DbConnection, lambdaB as AppCacheItem); Unit }
		6 -> { (lambdaA as ChartDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerChartModel); Unit }
		7 -> { (lambdaA as BatchDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		8 -> { (lambdaA as LocationDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerLocationModel); Unit }
		9 -> { (lambdaA as LocationDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		10 -> { (lambdaA as ReportDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerReportModel); Unit }
		11 -> { (lambdaA as ReportReadDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerReportReadModel); Unit }
		12 -> { (lambdaA as ReportReadDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		// Here lambdaA is the session id string and lambdaB is not read; this case returns the
		// model or null rather than Unit.
		13 -> {
			val sessionId = lambdaA as String
			val connection = p1 as DbConnection
			// The id is bound as parameter 1 before columns are looked up, and LIMIT 1 means at
			// most one row is read even if ids repeat.
			val cur = connection.prepare("SELECT * FROM session_tracker_session WHERE id = ? LIMIT 1")
			try {
				cur.bindString(1, sessionId)
				// Column positions are resolved by name once before stepping, so the mapping below
				// does not depend on the table's column order.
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
				// With no matching row, moveToFirst is false and sessionModel stays null. Nullable
				// columns are read through isNull checks. Integer flags become true for any
				// nonzero value, so 1 gives true and 0 gives false. The liveEvents, eventTags and
				// recap text goes to SessionJsonParser, which receives null when the column is
				// null.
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
				// sessionModel is the value of the try expression and is returned after finally
				// has closed the statement.
				sessionModel
			} finally {
				// Closing in finally releases the prepared statement even when a read or a parser
				// call throws.
				cur.close()
			}
		}
		15 -> { (lambdaA as SessionDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerSessionModel); Unit }
		16 -> { (lambdaA as SessionDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		17 -> { (lambdaA as SettingDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerSettingModel); Unit }
		18 -> { (lambdaA as StakeDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerStakeModel); Unit }
		19 -> { (lambdaA as StakeDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		20 -> { (lambdaA as TournamentDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerTournamentModel); Unit }
		21 -> { (lambdaA as TournamentDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		// Calls the stake callback with the argument and then the completion callback, in that
		// order; if the first call throws, onDone is not called.
		24 -> {
			val onStake = lambdaA as Function1<WelroBexStake, Any?>
			val onDone = lambdaB as Function0<*>
			onStake.invoke(p1 as WelroBexStake)
			onDone.invoke()
			Unit
		}
		// p1 is the seat number, which the Hole action pairs with the player's id before handing
		// it to the view model's dispatch.
		25 -> {
			val gameState = lambdaA as OddsCalculatorViewModel
			val player = lambdaB as Player
			val seat = p1 as Int
			gameState.dispatch(Hole(player.id, seat))
			Unit
		}
		// The other cases wait in src/unbuilt.
		else -> {
			// Both managers are obtained through Lazy.get only when a login result arrives. The
			// authentication manager handles the result first. A metrics request is then built
			// with the flags false and true, and it is sent only when buildRequest returns
			// non-null.
			val auth = lambdaA as LazyRef<*>
			val metrics = lambdaB as LazyRef<*>
			val result = p1 as LoginResult
			(auth.get() as AuthenticationManager).onLogin(result)
			val manager = metrics.get() as UserMetricManager
			val request = manager.buildRequest(false, true)
			if (request != null) {
				manager.send(request)
			}
			Unit
		}
	}
}
