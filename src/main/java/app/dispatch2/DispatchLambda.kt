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

	override fun invoke(p1: Any?): Any? = when (caseIndex) {
		// Cases 5 to 12 and 15 to 21 insert the entity or list in lambdaB through the DAO in
		// lambdaA on the connection passed as p1.
		5 -> { (lambdaA as AppCacheDao).adapter.insert(p1 as DbConnection, lambdaB as AppCacheItem); Unit }
		6 -> { (lambdaA as ChartDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerChartModel); Unit }
		7 -> { (lambdaA as BatchDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		8 -> { (lambdaA as LocationDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerLocationModel); Unit }
		9 -> { (lambdaA as LocationDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		10 -> { (lambdaA as ReportDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerReportModel); Unit }
		11 -> { (lambdaA as ReportReadDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerReportReadModel); Unit }
		12 -> { (lambdaA as ReportReadDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		15 -> { (lambdaA as SessionDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerSessionModel); Unit }
		16 -> { (lambdaA as SessionDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		17 -> { (lambdaA as SettingDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerSettingModel); Unit }
		18 -> { (lambdaA as StakeDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerStakeModel); Unit }
		19 -> { (lambdaA as StakeDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		20 -> { (lambdaA as TournamentDao).adapter.insert(p1 as DbConnection, lambdaB as SessionTrackerTournamentModel); Unit }
		21 -> { (lambdaA as TournamentDao).adapter.insertAll(p1 as DbConnection, lambdaB as ArrayList<*>); Unit }
		24 -> {
			val onStake = lambdaA as Function1<WelroBexStake, Any?>
			val onDone = lambdaB as Function0<*>
			// The stake is delivered before onDone runs.
			onStake.invoke(p1 as WelroBexStake)
			onDone.invoke()
			Unit
		}
		25 -> {
			val gameState = lambdaA as OddsCalculatorViewModel
			val player = lambdaB as Player
			val seat = p1 as Int
			gameState.dispatch(Hole(player.id, seat))
			Unit
		}
		// The other cases wait in src/unbuilt.
		else -> {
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
