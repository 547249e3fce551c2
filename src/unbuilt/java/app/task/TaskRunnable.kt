/*
 * Wraps one of the jobs for kinds 0 to 28, or a catch-all, in a Runnable: the caller picks the job
 * by kind and supplies owner and payload, which are used only when run() is called. Each branch
 * casts owner and payload to the types it expects, so a wrong pairing throws ClassCastException at
 * run time rather than at construction. Several branches catch and log failures from platform or
 * library calls instead of letting them escape, while others rethrow after cleanup or reporting.
 */
package app.task

import app.delegates.r1_2
import app.task.e_2
import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.LongSparseArray
import android.view.Choreographer
import androidx.lifecycle.d0_2
import androidx.media3.ui.PlayerView
import b0.d1_2
import b0.l1_2
import b0.w0_2
import b0.z0_2
import cc.g_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.h4_2
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import d0.l0_2
import d0.s0_2
import d0.v0_2
import e.e0_2
import e.o_2
import f7.n_2
import f7.u_2
import io.sentry.ILogger
import io.sentry.ShutdownHookIntegration
import io.sentry.a5_2
import io.sentry.a6_2
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.AnrIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.anr.AnrProfilingIntegration
import io.sentry.android.core.g0_2
import io.sentry.android.core.internal.util.q_2
import io.sentry.c1_2
import io.sentry.g1_2
import io.sentry.ndk.NativeScope
import io.sentry.v3_2
import java.io.IOException
import java.util.Locale
import kb.k_2
import kotlin.jvm.internal.i0_2
import app.media.o1_2
import app.ui.w9_2
import t5.m_2

/**
 * Runs one of several small tasks, selected by [kind], on [owner] and [payload].
 */
class TaskRunnable(
    val kind: Int, val owner: Any?, val payload: Any?,
) : Runnable {

    /**
     * Fixes kind 23, which hands owner and payload to ActivityLifecycleIntegration.i; the
     * integration parameter only selects this overload.
     */
    constructor(integration: ActivityLifecycleIntegration?, owner: g1_2?, payload: g1_2?) : this(23, owner, payload)

    override fun run() {
        // Kinds outside 0..28, negative ones included, reach the else branch, which sets a native
        // tag from payload.
        when (kind) {
            0 -> {

                val context = owner as e_2
                val payload = payload as m_2?
                (context.c() as t5.c_2).b(payload)
            }

            1 -> {

                val context = owner as e_2
                // Only the holder's d field is forwarded, and it is read at run time, so a value
                // put into d after construction is still seen.
                val payload = payload as i0_2
                (context.c() as t5.c_2).a(payload.d)
            }

            2 -> {

                val context = owner as e_2
                val payload = payload as u5.b?
                (context.c() as t5.c_2).a(payload)
            }

            3 -> {

                val context = owner as JobInfoSchedulerService
                val payload = payload as JobParameters?
                JobInfoSchedulerService.d
                // Passing false to jobFinished tells the job scheduler the job is done and should
                // not be rescheduled.
                context.jobFinished(payload, false)
            }

            4 -> {

                val context = owner as h4_2?
                val payload = payload as s0_2
                payload.c(context)
            }

            5 -> {

                val context = owner as d1_2
                val payload = payload as d1_2?
                context.k()
                // context.k() always runs first; payload.k() follows only when payload is
                // non-null.
                payload?.k()
            }

            6 -> {

                val context = owner as w0_2?
                val payload = payload as s0_2
                payload.c(context)
            }

            7 -> {

                val context = owner as z0_2
                val payload = payload as l1_2?
                context.f(payload)
            }

            8 -> {
                val context = owner as c3.d_2?
                val payload = payload as LongSparseArray<*>?
                o1_2.a(context, payload)
            }
            
            9 -> {
                val context = owner as String
                val payload = payload as String
                g_2.w
                // j receives an empty float array as its third argument.
                cc.a_2.j(context , payload, floatArrayOf())
            }

            10 -> {


                val context = owner as Runnable?


                val payload = payload as Dispatcher?


                Dispatcher.a(context , payload)
            }

            11 -> {


                val context = owner as k_2?


                val payload = payload as BillingWrapper?


                BillingWrapper.d(context , payload)
            }

            12 -> {
                val context = owner as Function1<PurchasesError, Unit>?
                val payload = payload as PurchasesError?
                BillingWrapper.e(context , payload)
            }

            13 -> {

                val context = owner as l0_2
                val payload = payload as String?

                try {
                    context.e.get()

                    // The shared counter n is decremented only after e.get() returns normally, so
                    // a failure there leaves the count unchanged; the new count and m are then
                    // passed along with the message.
                    val useCount = l0_2.n.decrementAndGet()
                    val weight = l0_2.m.get()


                    context.e(useCount, weight, "Surface terminated")


                } catch (ex: Exception) {
                    // An exception from either get() or the e(...) call lands here; the text in
                    // payload is appended after the stack-trace label, and every such failure is
                    // both logged and rethrown.
                    km.d_2.c(
                        "DeferrableSurface",
                        "Unexpected surface termination for $context" + "\nStack Trace:\n" + payload
                    )

                    // c and b are read under context.a so both reflect one consistent moment; the
                    // original exception is kept as the cause.
                    synchronized(context.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                context,
                                context.c,
                                context.b
                            ), ex
                        )
                    }
                }


            }

            14 -> {


                val context = owner as r1_2
                val payload = payload as v0_2?


                (context.e as d0_2).i(payload)
            }

            15 -> {

                val context = owner as v0_2
                val payload = payload as d0.w0_2


                // payload.a reaches e.k only while d reads true; otherwise this kind does nothing.
                if (context.d.get()) {
                    context.e.k(payload.a)
                }
            }

            16 -> {

                // The payload and context are wrapped together in e.g_2, with 0 as its first
                // argument, before being handed to context.d.a.
                val context = owner as o_2
                val payload = payload as e0_2?
                context.d.a(
                    e.g_2(0, payload, context)
                )
            }

            17 -> {

                val context = owner as eg.m_2
                val payload = payload as String?
                context.c(payload, false)
            }

            18 -> {

                val context = owner as u_2
                val payload = payload as Typeface?
                context.n(payload)
            }

            19 -> {

                val context = owner as n_2
                val payload = payload as t7.e_2
                payload.a(context.e())

            }
            20 -> {

                val context = owner as PlayerView?
                val payload = payload as Bitmap?
                PlayerView.a(context, payload)
            }
            21 -> {

                val context = owner as v3_2
                val payload = payload as c1_2

                // shutdownTimeoutMillis is read from context.k() at run time, so a change to that
                // option made before the task runs is used.
                payload.a(context.k().shutdownTimeoutMillis)
            }

            22 -> {

                val context = owner as ShutdownHookIntegration
                val payload = payload as a6_2
                // The debug line and the a.a_2 call happen only after addShutdownHook returns; if
                // it throws, neither runs.
                context.d.addShutdownHook(context.e)

                payload.logger.o(a5_2.DEBUG, "ShutdownHookIntegration installed.")

                a.a_2.c("ShutdownHook")
            }

            23 -> {

                val context = owner as g1_2?
                val payload = payload as g1_2?
                ActivityLifecycleIntegration.i(context, payload)
            }
            24 -> {

                val context = owner as AnrIntegration
                val payload = payload as SentryAndroidOptions?

                // Held for the whole registration and released afterwards, also on failure
                val args = context.i.a()

                try {

                    // Registration through e(payload) runs only while the e flag is false; with
                    // the flag set, the task just acquires and releases args.
                    if (!context.e) {
                        context.e(payload)
                    }

                } catch (throwable: Throwable) {

                    try {
                        args.close()
                    } catch (_throwable: Throwable) {
                        // A failure while closing is attached as suppressed, so the registration
                        // error is the one rethrown.
                        throwable.addSuppressed(_throwable)
                    }

                    throw throwable
                }

                args.close()
            }

            25 -> {
                val context = owner as g0_2
                val payload = payload as ILogger?
                context.i(payload)
            }
            26 -> {

                val context = owner as AnrProfilingIntegration
                val payload = payload as io.sentry.android.core.anr.d_2?
                if (payload != null) {
                    try {
                        payload.close()
                    } catch (ex: IOException) {
                        context.i0.o(a5_2.WARNING, "Failed to close AnrProfileManager")
                    }
                }
            }

            27 -> {

                val context = owner as q_2
                val payload = payload as ILogger
                try {

                    // Choreographer.getInstance throws when the current thread has no Looper, so
                    // this must run on a looper thread; on failure j0 keeps its previous value and
                    // only an error is logged.
                    context.j0 = Choreographer.getInstance();
                } catch (t: Throwable) {
                    payload.f(
                        a5_2.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", t
                    );
                }


            }

            28 -> {
                val context = owner as io.sentry.android.ndk.c_2
                val payload = payload as io.sentry.e_2
                val options = context.a
                val level = payload.i0
                var json: String? = null

                // Lowercasing with Locale.ROOT keeps the text independent of the device locale, so
                // a level named WARNING becomes warning; a null level is passed on as null.
                val levelStr = if (level != null) level.name.lowercase(Locale.ROOT) else null
                val timestamp = w9_2.f(payload.b())

                try {
                    val data = payload.X
                    // json stays null when data is empty or fails to serialize, and the breadcrumb
                    // is still sent without it.
                    if (!data.isEmpty()) {
                        json = options.serializer.b(data)
                    }
                } catch (t: Throwable) {
                    options.logger.d(a5_2.ERROR, t, "Breadcrumb data is not serializable.")
                }

                NativeScope.nativeAddBreadcrumb(
                    levelStr,
                    payload.v,
                    payload.Y,
                    payload.w,
                    timestamp,
                    json
                )
            }

            else -> {
                owner as io.sentry.android.ndk.c_2
                // payload may be null and is passed to nativeSetTag as is, under a fixed key.
                val payload = payload as String?
                NativeScope.nativeSetTag("pokerx_id", payload)
            }
        }
    }
}
