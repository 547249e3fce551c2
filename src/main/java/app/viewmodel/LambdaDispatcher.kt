/*
 * Routes each two-argument call to one handler, chosen by the kind fixed at construction. Some
 * kinds forward both arguments to a view model, a subscription manager or a navigation controller.
 * The rest emit Compose content and take a Composer and a changed-flags Int. Each branch casts the
 * payload and both arguments to the types it expects, so a caller must pair each kind with
 * matching values or a ClassCastException is thrown. Every branch returns Unit, and nothing is
 * kept between calls apart from the payload and kind.
 */
package app.viewmodel

import app.theme.AppColors
import app.auth.ForgotPasswordViewModel
import app.tournament.ui.TournamentDetailsKt
import app.tournament.ui.TournamentDetailsViewModel
import app.tournament.ui.TournamentShareActions
import com.zalnemex.pokerx.data.model.TournamentEventResult
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.welvaro.BlindLevel
import app.chat.ReportViewModel
import com.zalnemex.pokerx.R
import app.core.SubscriptionManager
import com.revenuecat.purchases.CustomerInfo
import com.zalnemex.pokerx.data.model.AppUpdateInfo
import com.zalnemex.pokerx.ui.navigation.AuthScreen
import timber.log.Timber

// The built half of LambdaDispatcher: the kinds whose callees build (4 a picked country's calling code and country on the forgot-password form; the tournament details' event date chip and its
// share button; 18 a verified OTP's signup form; 22 the report screen's Submit); the others, and the else, wait in src/unbuilt/java/app/viewmodel/LambdaDispatcher.kt.
/**
 * Dispatches a lambda by kind; each kind handles its own payload.
 */
class LambdaDispatcher(val payload: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The arity argument is not stored; only payload and kind reach the primary constructor, so
     * this form behaves like LambdaDispatcher(payload, kind).
     */
    constructor(arity: Int, kind: Int, payload: Any?) : this(payload, kind)

    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind other than 3, 4, 11, 12, 13, 18 and 22 falls to the else branch, which treats
        // the payload as a BlindLevel.
        return when (kind) {
            3 -> {
                val h = payload as SubscriptionManager
                val info = p1 as CustomerInfo
                // The Boolean is cast, so a non-Boolean second argument throws, but its value is
                // not used.
                p2 as Boolean
                Timber.d("[SubscriptionManager] RevenueCat logIn succeeded")
                h.applyCustomerInfo(info)
                Unit
            }
            4 -> {
                val h = payload as ForgotPasswordViewModel
                val callingCode = p1 as Int
                val code = p2 as String
                // Each field gets its value through k with a null first argument, and
                // termsAccepted is given false on every pick, whatever it held before.
                h.callingCode.k(null, callingCode)
                h.countryCode.k(null, code)
                h.termsAccepted.k(null, false)
                Unit
            }
            11 -> {
                val h = payload as TournamentEventResult
                val composer = p1 as Composer
                p2 as Int
                // The changed Int in p2 is cast and discarded, and EventItem gets m2.k_2.G(1) in
                // its place.
                TournamentDetailsKt.EventItem(h, composer, m2.k_2.G(1))
                Unit
            }
            12 -> {
                val h = payload as TournamentDetailsViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2. For example, changed =
                // 2 or 6 goes to skipToGroupEnd, while 0, 1 or 3 runs the body, with bit 0 passed
                // as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = a3.q_2.b
                    val invalid = composer.changedInstance(h)
                    var onClick: Any? = composer.rememberedValue()
                    // A new TournamentShareActions is built and stored only when changedInstance
                    // reports a different view model or the slot holds m2.p_2.a. Otherwise the
                    // remembered instance is reused, so the clickable keeps the same lambda across
                    // recompositions.
                    if (invalid || onClick === m2.p_2.a) {
                        onClick = TournamentShareActions(h, 6)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickable = c1.s_2.m(modifier, false, null, onClick as () -> Unit, 15)
                    val measurePolicy = i1.q_2.d(a3.d_2.d, false)
                    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = a3.a_2.c(clickable, composer)
                    val factory = z3.g_2.b
                    // A node must be opened before its setup calls and child run: createNode while
                    // the composer is inserting, useNode when recomposing an existing node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These setup calls pass the measure policy, composition locals, key hash and
                    // materialized modifier with z3.g_2 members, between opening the node and
                    // emitting the icon child.
                    m2.k_2.D(measurePolicy, z3.g_2.f, composer)
                    m2.k_2.D(locals, z3.g_2.e, composer)
                    m2.k_2.u(composer, hash, z3.g_2.g)
                    m2.k_2.z(composer, z3.g_2.h)
                    m2.k_2.D(materialized, z3.g_2.d, composer)
                    val icon = Icons.Filled.Share
                    val tint = AppColors.accent
                    // The share icon has no content description, takes the shared modifier passed
                    // through o with 22f, and uses AppColors.accent as a Long tint. It is emitted
                    // before endNode, so it sits inside the node.
                    i2.b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifier, 22f), tint.value.toLong(), composer, 3504, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val h = payload as AppUpdateInfo
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The message comes from R.string.AppUpdate_DialogMessage with latestVersion
                    // as its only format argument.
                    i2.r8_2.b(ne.i6_2.b(R.string.AppUpdate_DialogMessage, arrayOf<Any?>(h.latestVersion), composer),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val h = payload as NavHostController
                val first = p1 as String
                val last = p2 as String
                // The first and last strings become the first and fourth SignupForm arguments, and
                // the two middle ones are null.
                h.navigate(AuthScreen.SignupForm(first, null, null, last))
                Unit
            }
            22 -> {
                val h = payload as ReportViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = ne.i6_2.a(R.string.Report_ButtonSubmit, composer)
                    val color = AppColors.accent.value.toLong()
                    val fontSize = me.lg_2.e(16)
                    val weight = o4.j_2.w
                    val modifier = a3.q_2.b
                    val invalid = composer.changedInstance(h)
                    var onClick: Any? = composer.rememberedValue()
                    // The ActionDispatcher(h, 28) is rebuilt only for a new view model or when the
                    // slot holds m2.p_2.a, so the Submit text keeps one click lambda otherwise.
                    if (invalid || onClick === m2.p_2.a) {
                        onClick = ActionDispatcher(h, 28)
                        composer.updateRememberedValue(onClick)
                    }
                    // The label uses the accent color, me.lg_2.e(16) as size and o4.j_2.w as
                    // weight, and its clickable modifier wraps the remembered lambda.
                    i2.r8_2.b(label, c1.s_2.m(modifier, false, null, onClick as () -> Unit, 15), color, fontSize, null, weight,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val h = payload as BlindLevel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2 || false, changed and 1)) {
                    // bigBlinds is converted with toInt before " BB" is appended, so a value of 20
                    // shows "20 BB".
                    i2.r8_2.b("${h.bigBlinds.toInt()} BB", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
