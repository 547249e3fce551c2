/*
 * Routes one shared (Any?) -> Unit callback to many view-model setters, with an integer index
 * choosing the receiver type, the state to update and how the argument is cast. The short
 * constructor fills in a name and JVM signature from the companion tables for a
 * SessionTrackerSetupViewModel, while the full constructor takes them directly, and both hand them
 * to the superclass. Each invoke then casts the stored receiver and the argument and forwards the
 * argument to the chosen setter.
 */
package app.welrobex.ui

import java.util.Date
import app.poker.ui2.PokerAIAnalysisViewModel
import app.poker.ui2.PokerAiViewModel
import app.sessiontracker2.SessionTrackerSetupViewModel
import app.sessiontracker2.SessionTrackerViewModel3

/**
 * Bound setter reference; [setterIndex] selects the receiver type and the state it updates.
 */
class FormSetterFunction : kotlin.jvm.internal.o_2, (Any?) -> Unit {
    /**
     * Set at construction and read on every invoke. It must agree with the receiver's type, since
     * each branch casts receiver and a mismatch throws ClassCastException.
     */
    val setterIndex: Int

    /**
     * Only indices 14 to 28 suit this constructor, because only those branches cast the receiver
     * to SessionTrackerSetupViewModel. Arity 1 matches the single setter argument. For example,
     * index 20 yields the name setCashOutText and the signature
     * setCashOutText(Ljava/lang/String;)V.
     */
    constructor(viewModel: SessionTrackerSetupViewModel, setterIndex: Int) : this(
        1,
        viewModel,
        SessionTrackerSetupViewModel::class.java,
        setterName(setterIndex),
        setterSignature(setterIndex),
        0,
        setterIndex,
    )

    /**
     * invoke never reads name or signature, so they do not pick the setter; only setterIndex does.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        setterIndex: Int,
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.setterIndex = setterIndex
    }

    /**
     * Any index outside 0 to 28, negative ones included, reaches the else branch and writes
     * mutableSearchText. Arguments are cast without checks: String for text, Int? for seat and
     * index selections, Date for times.
     */
    override fun invoke(value: Any?) {
        when (setterIndex) {
            0 -> (receiver as WelroBexViewModel4).notes.j(value as String)
            1 -> (receiver as WelroBexViewModel4).selectedSeat.j(value as Int?)
            2 -> (receiver as WelroBexViewModel2).noteText.j(value as String)
            3 -> (receiver as WelroBexViewModel2).selectedIndex.j(value as Int?)
            4 -> (receiver as WelroBexViewModel3).smallBlindInput.j(value as String)
            5 -> (receiver as WelroBexViewModel3).bigBlindInput.j(value as String)
            6 -> (receiver as WelroBexViewModel3).straddleInput.j(value as String)
            7 -> (receiver as PokerAIAnalysisViewModel).hintText.j(value as String)
            8 -> (receiver as PokerAIAnalysisViewModel).playerIndex.j(value as Int?)
            9 -> (receiver as PokerAIAnalysisViewModel).selectedHandId.j(value as String)
            10 -> (receiver as PokerAiViewModel).inputText.j(value as String)
            11 -> (receiver as PokerAiViewModel).selectedScenario.j(value as Int?)
            12 -> {
                // Reads field a of the argument and uses it below only when the lookup on the
                // receiver returns non-null; otherwise the call does nothing.
                val velocity = (value as g3.b).a
                val node = receiver as x1.g_2
                val local = z3.l.h(node, y1.f_2.a) as y1.e_2?
                if (local != null) {
                    val onResult = x1.f_2(node, velocity)
                    kl.c0_2.u(node.C0(), null, c1.d_2(node, velocity, local, onResult, null), 3)
                }
            }
            13 -> (receiver as t1.a_2).b.a(value as Function1<*, *>)
            14 -> (receiver as SessionTrackerSetupViewModel).setEndTime(value as Date)
            15 -> (receiver as SessionTrackerSetupViewModel).setBreakMinutesText(value as String)
            16 -> (receiver as SessionTrackerSetupViewModel).setHandsPerHourText(value as String)
            17 -> (receiver as SessionTrackerSetupViewModel).setTournamentHoursText(value as String)
            18 -> (receiver as SessionTrackerSetupViewModel).setBuyInText(value as String)
            19 -> (receiver as SessionTrackerSetupViewModel).setBuyInText(value as String)
            20 -> (receiver as SessionTrackerSetupViewModel).setCashOutText(value as String)
            21 -> (receiver as SessionTrackerSetupViewModel).setReceivedFromStakerText(value as String)
            22 -> (receiver as SessionTrackerSetupViewModel).setPaidToStakerText(value as String)
            23 -> (receiver as SessionTrackerSetupViewModel).setAdditionalCostText(value as String)
            24 -> (receiver as SessionTrackerSetupViewModel).setRebuysText(value as String)
            25 -> (receiver as SessionTrackerSetupViewModel).setRankText(value as String)
            26 -> (receiver as SessionTrackerSetupViewModel).setNotes(value as String)
            27 -> (receiver as SessionTrackerSetupViewModel).setEventName(value as String)
            28 -> (receiver as SessionTrackerSetupViewModel).setStartTime(value as Date)
            else -> (receiver as SessionTrackerViewModel3).mutableSearchText.j(value as String)
        }
    }

    private companion object {
        /**
         * Both tables use the same keys, so the name and the signature name the same setter for
         * each index. Any index outside 15 to 28, such as 14, falls to setEndTime. Indices 18 and
         * 19 both give setBuyInText, as invoke does.
         */
        fun setterName(setterIndex: Int): String =
            when (setterIndex) {
                15 -> "setBreakMinutesText"
                16 -> "setHandsPerHourText"
                17 -> "setTournamentHoursText"
                18 -> "setBuyInText"
                19 -> "setBuyInText"
                20 -> "setCashOutText"
                21 -> "setReceivedFromStakerText"
                22 -> "setPaidToStakerText"
                23 -> "setAdditionalCostText"
                24 -> "setRebuysText"
                25 -> "setRankText"
                26 -> "setNotes"
                27 -> "setEventName"
                28 -> "setStartTime"
                else -> "setEndTime"
            }

        /**
         * Each entry is a JVM method descriptor for one argument and a void (V) return. Only
         * setStartTime and setEndTime take java.util.Date; the others take String.
         */
        fun setterSignature(setterIndex: Int): String =
            when (setterIndex) {
                15 -> "setBreakMinutesText(Ljava/lang/String;)V"
                16 -> "setHandsPerHourText(Ljava/lang/String;)V"
                17 -> "setTournamentHoursText(Ljava/lang/String;)V"
                18 -> "setBuyInText(Ljava/lang/String;)V"
                19 -> "setBuyInText(Ljava/lang/String;)V"
                20 -> "setCashOutText(Ljava/lang/String;)V"
                21 -> "setReceivedFromStakerText(Ljava/lang/String;)V"
                22 -> "setPaidToStakerText(Ljava/lang/String;)V"
                23 -> "setAdditionalCostText(Ljava/lang/String;)V"
                24 -> "setRebuysText(Ljava/lang/String;)V"
                25 -> "setRankText(Ljava/lang/String;)V"
                26 -> "setNotes(Ljava/lang/String;)V"
                27 -> "setEventName(Ljava/lang/String;)V"
                28 -> "setStartTime(Ljava/util/Date;)V"
                else -> "setEndTime(Ljava/util/Date;)V"
            }
    }
}
