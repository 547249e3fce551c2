/*
 * Selects, by the kind fixed at construction, one of many two-argument handlers and returns that
 * handler's result. Several handlers emit Compose content from a Composer and a changed-flags Int.
 * Others compute layout values such as sheet anchors, grid column sizes or a packed alignment
 * offset, or react to sets of changed state objects and to coroutine context elements. Every
 * branch casts the payload and both arguments to the types it expects, so each kind must be paired
 * with matching values or a ClassCastException is thrown. Results differ by kind: Unit, true, a
 * Pair, an Int, the payload itself or a newly built value.
 */
package app.viewmodel

import android.graphics.RectF
import app.auth.ForgotPasswordViewModel
import app.core.SubscriptionManager
import app.theme.AppColors
import app.welrobex.ui.WelroBexActionHandler
import app.welrobex.ui.WelroBexComposables
import app.welrobex.ui.WelroBexViewModel4
import app.main.PublishPostAction
import app.main.PublishPostViewModel
import app.poker.scenario.PokerAIScenarioCard
import app.welvaro.BlindLevel
import app.poker.ui2.AnalyzerAction
import app.poker.ui2.HandDetailsKt
import app.poker.ui2.PokerAIAnalysisViewModel
import app.tournament.ui.TournamentDetailsKt
import app.tournament.ui.TournamentDetailsViewModel
import app.tournament.ui.TournamentShareActions
import com.revenuecat.purchases.CustomerInfo
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.AppUpdateInfo
import com.zalnemex.pokerx.data.model.PokerAIScenarioAnalysisResult
import com.zalnemex.pokerx.data.model.TournamentEventResult
import com.zalnemex.pokerx.ui.navigation.AuthScreen
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.ComposeNodeLifecycleCallback

/**
 * Dispatches a lambda by kind; each kind handles its own payload.
 */
class LambdaDispatcher(val payload: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not stored; this always builds the grid column lambda.
    constructor(parent: l1.a_2?, payload: i1.g_2) : this(payload, 17)

    /**
     * arity is dropped, and payload and kind reach the primary constructor unchanged.
     */
    constructor(arity: Int, kind: Int, payload: Any?) : this(payload, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val h = payload as a1.o0_2
                val composer = p1 as Composer
                p2 as Int
                // The changed Int in p2 is cast and discarded, and m2.k_2.G(1) is passed in its
                // place; kinds 9, 16, 24 and 26 follow the same shape.
                h.a(m2.k_2.G(1), composer)
                Unit
            }
            1 -> {
                val h = payload as kotlin.jvm.internal.h0_2
                val pointer = p1 as u3.s_2
                val offset = p2 as g3.b
                pointer.a()
                // The packed value in offset.a is stored in h.d after pointer.a() is called.
                h.d = offset.a
                Unit
            }
            2 -> {
                val h = payload as e1.i3_2
                val x = p1 as Float
                val y = p2 as Float
                // Returns true whatever kl.c0_2.u does with the e1.h3_2 built from h, x and y.
                kl.c0_2.u(h.C0(), null, e1.h3_2(h, x, y, null), 3)
                true
            }
            5 -> {
                val h = payload as androidx.compose.ui.Alignment.Vertical
                val size = p1 as w4.l
                p2 as androidx.compose.ui.unit.LayoutDirection
                // The high 32 bits are 0 and the low 32 bits hold h.a's Int result, which receives
                // the low half of size.a. A result of 40 packs to 40, while -5 is masked to
                // 0xFFFFFFFB in the low half.
                val packed = (0L shl 32) or (h.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                w4.j_2(packed)
            }
            6 -> {
                val h = payload as androidx.compose.ui.Alignment
                val size = p1 as w4.l
                val direction = p2 as androidx.compose.ui.unit.LayoutDirection
                // Unlike kind 5, the whole packed size and the layout direction reach h.a, with 0L
                // as the first argument.
                w4.j_2(h.a(0L, size.a, direction))
            }
            7 -> {
                val h = payload as i2.t0_2
                p1 as u3.s_2
                val offset = p2 as g3.b
                // Like kind 2, the work goes through kl.c0_2.u, here with an i2.q0_2 built from h
                // and offset; the pointer argument is only cast.
                kl.c0_2.u(h.C0(), null, i2.q0_2(h, offset, null, 0), 3)
                Unit
            }
            8 -> {
                val h = payload as a1.q1_2
                p1 as w4.l
                p2 as w4.l
                // Both sizes are cast and ignored, and the payload itself is returned.
                h
            }
            9 -> {
                val h = payload as i2.q4_2
                val composer = p1 as Composer
                p2 as Int
                h.a(m2.k_2.G(1), composer)
                Unit
            }
            10 -> {
                val h = payload as i2.i7_2
                val size = p1 as w4.l
                // fullHeight comes from w4.a_2.g applied to p2's packed value, while the content
                // height is the low 32 bits of size.a.
                val fullHeight = w4.a_2.g((p2 as w4.a_2).a).toFloat()
                val anchors = LinkedHashMap<androidx.compose.material3.SheetValue, Float>()
                var target = androidx.compose.material3.SheetValue.Hidden
                anchors[target] = fullHeight
                // PartiallyExpanded gets the half-height anchor only when the content is taller
                // than half and h.a is false. With fullHeight 1000 and content 700, the anchors
                // are Hidden 1000, PartiallyExpanded 500 and Expanded 300; content 400 gives only
                // Hidden 1000 and Expanded 600.
                if ((size.a and 0xffffffffL).toInt() > fullHeight / 2 && !h.a) {
                    anchors[androidx.compose.material3.SheetValue.PartiallyExpanded] = fullHeight / 2.0f
                }
                val contentHeight = (size.a and 0xffffffffL).toInt()
                if (contentHeight != 0) {
                    // maxOf clamps at 0, so content 1200 in a 1000 space anchors Expanded at 0.
                    // Zero-height content gets no Expanded anchor.
                    anchors[androidx.compose.material3.SheetValue.Expanded] = maxOf(0.0f, fullHeight - contentHeight)
                }
                val draggableAnchors = j2.q0_2(anchors)
                // Keep the current sheet value when it still has an anchor, else fall back.
                when ((h.d.d.value as androidx.compose.material3.SheetValue).ordinal) {
                    0 -> {}
                    // Ordinal 1 keeps Expanded if anchored. Ordinal 2 prefers PartiallyExpanded,
                    // then Expanded, so content 400 moves it to Expanded. If neither anchor
                    // exists, target stays Hidden.
                    1 -> if (anchors.containsKey(androidx.compose.material3.SheetValue.Expanded)) target = androidx.compose.material3.SheetValue.Expanded
                    2 -> if (anchors.containsKey(androidx.compose.material3.SheetValue.PartiallyExpanded)) {
                        target = androidx.compose.material3.SheetValue.PartiallyExpanded
                    } else if (anchors.containsKey(androidx.compose.material3.SheetValue.Expanded)) {
                        target = androidx.compose.material3.SheetValue.Expanded
                    }
                    else -> {
                        me.pushy.sdk.lib.jackson.databind.introspect.a_2.d()
                        return null
                    }
                }
                // target is Hidden or a value just checked in anchors, so it always has an anchor
                // in draggableAnchors.
                Pair(draggableAnchors, target)
            }
            14 -> {
                val h = payload as PublishPostViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2. For example, changed =
                // 2 or 6 skips to the group end, while 0, 1 or 3 runs the body, with bit 0 passed
                // as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val invalid = composer.changedInstance(h)
                    var onClick: Any? = composer.rememberedValue()
                    // PublishPostAction(h, 10) is rebuilt only for a new view model or when the
                    // slot holds m2.p_2.a, so ne.u8_2.b otherwise gets the same lambda instance.
                    if (invalid || onClick === m2.p_2.a) {
                        onClick = PublishPostAction(h, 10)
                        composer.updateRememberedValue(onClick)
                    }
                    ne.u8_2.b(onClick as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val h = payload as io.sentry.android.core.m0_2
                val first = p1 as RectF
                val second = p2 as RectF
                val firstRect = h3.y_2.F(first)
                val secondRect = h3.y_2.F(second)
                // h.d equal to 20 selects firstRect.g(secondRect), any other value selects
                // secondRect.a(firstRect.b()), and the chosen call's result is returned.
                when (h.d) {
                    20 -> firstRect.g(secondRect)
                    else -> secondRect.a(firstRect.b())
                }
            }
            16 -> {
                val h = payload as PokerAIScenarioAnalysisResult
                val composer = p1 as Composer
                p2 as Int
                PokerAIScenarioCard.Content(h, composer, m2.k_2.G(1))
                Unit
            }
            17 -> {
                val h = payload as i1.g_2
                val density = p1 as androidx.compose.ui.unit.Density
                val constraints = p2 as w4.a_2
                // A width of Int.MAX_VALUE is reported through h1.a_2.a with the message below
                // before the width is used.
                if (w4.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    h1.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = w4.a_2.h(constraints.a)
                // The amount from density.l0(h.a()) is subtracted twice from the width before the
                // split into three columns.
                val available = width - density.l0(h.a()) * 2
                val columnWidth = available / 3
                val remainder = available % 3
                val list = ArrayList<Int>(3)
                for (index in 0 until 3) {
                    // Leftover pixels go one each to the leading columns. An available width of
                    // 1000 gives columnWidth 333 and remainder 1, so the sizes are 334, 333 and
                    // 333; 1001 gives 334, 334 and 333.
                    list.add((if (index < remainder) 1 else 0) + columnWidth)
                }
                val sizes = list.toIntArray()
                val positions = IntArray(sizes.size)
                // h.b fills positions from the sizes, always with LayoutDirection.Ltr, and both
                // arrays are then returned inside kb.s0_2.
                h.b(density, width, sizes, androidx.compose.ui.unit.LayoutDirection.Ltr, positions)
                kb.s0_2(2, sizes, positions, false)
            }
            19 -> {
                val h = payload as io.sentry.android.replay.screenshot.d_2
                p1 as Int
                if (p2 is ComposeNodeLifecycleCallback) {
                    // The x0.f0_2 kept in h.h is created on first use and reused, so later
                    // callbacks join the same instance.
                    var observed = h.h as x0.f0_2?
                    if (observed == null) {
                        x0.m0_2.a
                        observed = x0.f0_2()
                        h.h = observed
                    }
                    observed.j(p2)
                    (h.f as o2.d_2).b(p2)
                }
                if (p2 is m2.e2) {
                    h.h(p2)
                }
                if (p2 is ScopeUpdateScope) {
                    // Each type check is independent, so one p2 can pass several of them and get
                    // every matching call.
                    p2.c()
                }
                Unit
            }
            20 -> {
                val h = payload as m2.a2_2
                val changedSet = p1 as Set<*>
                p2 as y2.f_2
                var waker: Any? = null
                // Elements are gathered under h.c, and only while h.u.value compares at or above
                // m2.x1_2.Idle; any other state leaves invalidations untouched and waker null.
                synchronized(h.c) {
                    if ((h.u.value as m2.x1_2).compareTo(m2.x1_2.Idle) >= 0) {
                        val invalidations = h.h
                        if (changedSet is o2.g_2) {
                            // Walk the scatter set's control bytes and visit every occupied slot.
                            val scatter = changedSet.d
                            val elements = scatter.b
                            val metadata = scatter.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    // Each metadata Long packs eight control bytes. A group is
                                    // skipped when every byte has bit 7 set and bit 0 clear.
                                    // Inside a group, a byte below 128 marks a filled slot whose
                                    // element sits at group * 8 + index.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for groups before lastIndex and 7 for the
                                        // last group, where group - lastIndex is 0. With three
                                        // metadata Longs, lastIndex is 1 and at most 15 slots are
                                        // read.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (index in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + index]
                                                // A y2.z is added only when e(1) is true, and any
                                                // other element is always added; the plain Set loop
                                                // below keeps the same rule.
                                                if (element !is y2.z || element.e(1)) {
                                                    invalidations.a(element)
                                                }
                                            }
                                            // The shift brings the next control byte into the low
                                            // byte tested above.
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (element in changedSet) {
                                if (element is y2.z && !element.e(1)) {
                                    continue
                                }
                                invalidations.a(element)
                            }
                        }
                        // The value from h.y() is taken while holding h.c but resumed after the
                        // block ends, so the resumed code never runs under the lock.
                        waker = h.y()
                    }
                }
                if (waker != null) {
                    (waker as kl.k_2<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            21 -> {
                val h: ml.s_2 = payload as ml.e_2
                // Unlike kind 20, the walk stops at the first element that is not a y2.z or whose
                // e(4) is true, and h.j is called once with the whole set. A set with no such
                // element causes no call.
                val changedSet = p1 as Set<*>
                p2 as y2.f_2
                if (changedSet is o2.g_2) {
                    // Walk the scatter set's control bytes; the first matching element triggers the callback.
                    val scatter = changedSet.d
                    val elements = scatter.b
                    val metadata = scatter.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + index]
                                        if (element !is y2.z || element.e(4)) {
                                            h.j(changedSet)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    return Unit
                }
                // The plain Set path applies the same rule and also returns right after its single
                // call.
                for (element in changedSet) {
                    if (element is y2.z && !element.e(4)) {
                        continue
                    }
                    h.j(changedSet)
                    return Unit
                }
                Unit
            }
            23 -> {
                val h = payload as ol.r_2
                // count is the running fold value. Each matching element adds 1, and an element
                // different from h.e's entry for its key sets the count to Int.MIN_VALUE. So from
                // 0, two matches give 2, while one mismatch leaves the total negative.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val current = h.e.t(key)
                // For the kl.w_2.e key, the emitting element must lead back to the expected
                // element from h.e, or the IllegalStateException below is thrown.
                if (key === kl.w_2.e) {
                    val expected = current as kl.e1_2?
                    var job = element as kl.e1_2?
                    var collectorJob: kl.e1_2? = null
                    // Climb from the emitting job past scope coroutines towards the collector's job.
                    while (job != null) {
                        // The climb stops at the expected element or at the first element that is
                        // not a pl.p_2. A pl.p_2 with no handle from kl.l1_2.e ends it with
                        // collectorJob null, which passes only when expected is null too.
                        if (job === expected || job !is pl.p_2) {
                            collectorJob = job
                            break
                        }
                        val scopeCoroutine = job as pl.p_2
                        val handle = kl.l1_2.e.get(scopeCoroutine) as kl.n_2?
                        if (handle != null) {
                            job = handle.parent
                            continue
                        }
                        job = null
                    }
                    if (collectorJob !== expected) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + collectorJob + ", expected child of " + expected
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A null expected passes the check without adding to count.
                    if (expected != null) {
                        count++
                    }
                } else if (element !== current) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            24 -> {
                val h = payload as c2.i1_2
                val composer = p1 as Composer
                p2 as Int
                r1.m0_2.i(h, composer, m2.k_2.G(1))
                Unit
            }
            25 -> {
                val h = payload as r1.w0_2
                p1 as u3.s_2
                // Only offset.a reaches h.e, and the u3.s_2 argument is cast and dropped.
                h.e((p2 as g3.b).a)
                Unit
            }
            26 -> {
                val h = payload as r1.j1_2
                val composer = p1 as Composer
                p2 as Int
                h.a(m2.k_2.G(1), composer)
                Unit
            }
            27 -> {
                val h = payload as WelroBexViewModel4
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2 || false, changed and 1)) {
                    val invalid = composer.changedInstance(h)
                    var onClick: Any? = composer.rememberedValue()
                    // WelroBexActionHandler(h, 9) is rebuilt only for a new view model or when the
                    // slot holds m2.p_2.a, keeping the button's click lambda stable otherwise.
                    if (invalid || onClick === m2.p_2.a) {
                        onClick = WelroBexActionHandler(h, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    i2.q6_2.h(onClick as () -> Unit, null, false, null, null, null, WelroBexComposables.buttonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val h = payload as PokerAIAnalysisViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2 || false, changed and 1)) {
                    val invalid = composer.changedInstance(h)
                    var onClick: Any? = composer.rememberedValue()
                    // The same rule applies here: AnalyzerAction(h, 12) is rebuilt only for a new
                    // view model or when the slot holds m2.p_2.a.
                    if (invalid || onClick === m2.p_2.a) {
                        onClick = AnalyzerAction(h, 12)
                        composer.updateRememberedValue(onClick)
                    }
                    i2.q6_2.h(onClick as () -> Unit, null, false, null, null, null, HandDetailsKt.buttonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
