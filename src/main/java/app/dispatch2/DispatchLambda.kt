package app.dispatch2

import app.core.AuthenticationManager
import app.core.UserMetricManager
import app.poker.equity.Player
import app.odds.ui.OddsCalculatorViewModel
import app.odds.ui.Hole
import com.zalnemex.pokerx.data.model.LoginResult
import com.zalnemex.pokerx.data.model.WelroBexStake
import dagger.Lazy as LazyRef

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
