/*
 * Implements a three-argument function whose body is one of several screen pieces, chosen by
 * switchId each time invoke runs. The pieces are a navigation-bar item, a profile menu entry, a
 * profile section's content, a text-field modifier, a row of table-position options, and a
 * bankroll editing block for the session tracker. The four captured values and the three invoke
 * arguments are untyped and cast per branch, so whoever creates an instance must pair the switchId
 * with values of matching types. Most bodies receive a scope, the Composer and change bits. They
 * test whether they may skip, and they cache click handlers in the composer's remembered slots
 * until their inputs change.
 */
package app.ui.screens

import app.poker.ui2.PokerAIAnalysisViewModel
import analysis.PositionOption
import com.zalnemex.pokerx.ui.navigation.MainScreen
import common.SelectLambda
import inputs.CompactTextField
import navigation.AppNavigator
import poker.TablePosition
import profile.ProfileSection
import profile.ProfileSectionContent
import app.profile.ProfileViewModel
import session.SessionFunctionReference
import session.SessionLambda
import app.sessiontracker2.SessionTrackerViewModel2
import app.theme.AppColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Screen content lambda: one class serving several screen bodies,
 * selected by [switchId].
 */
// The waiting half of ScreenContentLambda (src/main/java/app/ui/screens/ScreenContentLambda.kt holds case 1).
class ScreenContentLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val switchId: Int,
) : wk.n_2 {

    /**
     * Secondary constructor that always selects the navigation-bar item body (switchId 0). The
     * four arguments land in captured0..captured3 in the order that branch casts them back.
     */
    constructor(
        label: Function2<*, *, *>,
        style: NavBarItemStyle,
        icon: wk.n_2,
        onClick: Function0<*>,
    ) : this(label, style, icon, onClick, 0)

    /**
     * Every body returns Unit except 4, which returns the Modifier it builds. A caller has to read
     * the result according to the switchId it chose at creation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // switchId picks the body. Each branch casts captured0..captured3 and p1..p3 to its own
        // types, so a value built for one id fails with ClassCastException under another. Any id
        // outside 0..5 falls to the session-tracker body in else.
        return when (switchId) {
            // Navigation-bar item body. p1 is the bar's scope, p2 the Composer, and p3 the change
            // bits describing that scope.
            0 -> {
                val label = captured0 as Function2<Any?, Int, Any?>
                val style = captured1 as NavBarItemStyle
                val icon = captured2 as wk.n_2
                val onClick = captured3 as Function0<Unit>
                val scope = p1 as NavBarScope
                val composer = p2 as Composer
                // changed is a var because the scope's bits may still be filled in below, before
                // the skip test reads them.
                var changed = p3 as Int
                // When the caller gives no change bits for the scope argument, they are worked out
                // here by checking the scope itself. The U check below then sees a complete value.
                if (changed and 6 == 0) {
                    // Bits 1 and 2 describe the scope. A zero there becomes 4 when the scope
                    // differs from the last composition and 2 when it is equal.
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // With the scope unchanged (2) plus bit 16, changed is 18, and 18 and 0x13 is 18.
                // The first argument is then false, so the item may be skipped. A changed scope
                // gives 20, which masks to 16, so the body runs. Bit 0 is passed on separately as
                // the second argument.
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    // The label is itself called as a composable, with the same Composer and zero
                    // change bits. Its result must be a String, or the cast throws.
                    val text = label.invoke(composer, 0) as String
                    // A blank label is reported through h1.a_2.c before rendering. Rendering is
                    // not skipped, so the item is still drawn with the blank text.
                    if (text.isBlank()) {
                        h1.a_2.c("Label must not be blank")
                    }
                    // The change bits are moved up nine places and masked to 0x1c00 so they line
                    // up with the scope argument's slot in Item's parameter list.
                    NavBarItemRenderer.Item(text, true, scope, icon, onClick, composer, (changed shl 9) and 0x1c00)
                } else {
                    // Skipping keeps the item emitted last time. None of the captured values is
                    // read on this path.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Profile menu entry body. The text and icon are fixed values from ProfileSection, and
            // only the click action depends on the captured values.
            2 -> {
                val scope = captured0 as kl.z
                val handler = captured1 as a4.u1_2
                val url = captured2 as String
                val state = captured3 as MutableState<Any?>
                val column = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip test as the item body but with mask 0x11. A value of 16 may skip,
                // while 17, with bit 0 set, or any value without bit 16 runs the body.
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    val text = ProfileSection.menuItemText
                    val invalid = composer.changedInstance(scope) or composer.changedInstance(handler) or composer.changed(url)
                    // rememberedValue reads this body's next cached slot. When the action is
                    // rebuilt, updateRememberedValue stores the new one there, so the same action
                    // object is reused across recompositions until scope, handler or url change.
                    var onClick = composer.rememberedValue()
                    // The click action depends on scope, handler and url. state is captured by the
                    // action but not checked, so a new state object alone does not rebuild it.
                    if (invalid || onClick === m2.p_2.a) {
                        val action = a1.p0_2(scope, state, handler, url, 10)
                        composer.updateRememberedValue(action)
                        onClick = action
                    }
                    // The entry gets the text, the cached action and the section's icon. The
                    // remaining arguments are fixed constants.
                    i2.r_2.b(
                        text, onClick as Function0<Unit>, null, ProfileSection.menuItemIcon, null, false, null, null,
                        composer, 3078, 500,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Profile section body. The four captured values go unchanged to
            // ProfileSectionContent, together with the Composer from p2 and zero change bits.
            3 -> {
                val navigator = captured0 as AppNavigator
                val viewModel = captured1 as ProfileViewModel
                val section = captured2 as ProfileSection
                val items = captured3 as List<Any?>
                val itemScope = p1 as z0.v_2
                val composer = p2 as Composer
                // The cast only asserts the type. There is no skip check here, so the section
                // content is recomposed every time this body runs.
                p3 as Int
                ProfileSectionContent(navigator, viewModel, section, items, composer, 0)
                Unit
            }
            // Text-field modifier body. p1 is the incoming Modifier, and this branch's value is a
            // Modifier, not Unit.
            4 -> {
                val brush = captured0 as androidx.compose.ui.graphics.Brush
                val fieldState = captured1 as r1.q0_2
                val textValue = captured2 as p4.w_2
                val mapping = captured3 as p4.p_2
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as Composer
                p3 as Int
                // Everything in this branch sits inside one group that is closed at the end. Both
                // inner branches must close their own group before that.
                composer.startReplaceGroup(-84507373)
                // The flag is read from the composition through consume, and its value must be a
                // Boolean or the cast throws.
                val compositionFlag = composer.consume(a4.z1_2.w) as Boolean
                // changed compares the flag with the value stored at the last composition. That
                // comparison is what makes the holder below rebuild when the flag flips.
                val flagChanged = composer.changed(compositionFlag)
                var holder = composer.rememberedValue()
                val empty = m2.p_2.a
                // The cursor holder is rebuilt only when the read flag changes, so it starts from
                // the flag's current value.
                if (flagChanged || holder === empty) {
                    holder = a2.o_2(compositionFlag)
                    composer.updateRememberedValue(holder)
                }
                val cursorState = holder as a2.o_2
                // A solid brush with an unspecified color (16L) counts as no brush
                val brushSpecified = !(brush is h3.p0_2 && brush.a == 16L)
                val result: androidx.compose.ui.Modifier
                // Drawing only happens when all four hold: the looked-up flag is true,
                // fieldState.b() passes, the selection passes k4.p0_2.c, and a brush is specified.
                // If any fails, the plain modifier a3.q_2.b is returned and the incoming modifier
                // is dropped.
                if ((composer.consume(a4.z1_2.t) as a4.o2_2).c.value as Boolean &&
                    fieldState.b() &&
                    k4.p0_2.c(textValue.b) &&
                    brushSpecified
                ) {
                    // This path has its own group key, so its cached effect and draw block live in
                    // slots that the else path never reads.
                    composer.startReplaceGroup(-707487962)
                    val text = textValue.a
                    val selection = textValue.b
                    val range = k4.p0_2(selection)
                    val stateChanged = composer.changedInstance(cursorState)
                    var effect = composer.rememberedValue()
                    if (stateChanged || effect === empty) {
                        // A new effect object is made only when the cursor holder instance
                        // changes. Restarts caused by edits come from the text and selection keys
                        // passed in the next call.
                        effect = a1.i1_2(cursorState, null, 28)
                        composer.updateRememberedValue(effect)
                    }
                    // Keyed on the text and selection range, so the effect restarts whenever
                    // either changes.
                    m2.k_2.f(text, range, effect as Function2<Any?, Any?, Any?>, composer)
                    // The draw block captures five inputs and is rebuilt if any of them reports a
                    // change, so it never draws with stale text, mapping or brush.
                    val invalid = composer.changedInstance(cursorState) or composer.changedInstance(mapping) or composer.changed(textValue) or
                        composer.changedInstance(fieldState) or composer.changed(brush)
                    var draw = composer.rememberedValue()
                    if (invalid || draw === empty) {
                        val block = a2.a_2(cursorState, mapping, textValue, fieldState, brush)
                        composer.updateRememberedValue(block)
                        draw = block
                    }
                    // The result is what e3.f_2.f builds from the incoming modifier and the cached
                    // draw block. This inner group must be closed before the outer one.
                    result = e3.f_2.f(modifier, draw as Function1<Any?, Unit>)
                    composer.endReplaceGroup()
                } else {
                    // An empty group with its own key still marks the else path. Switching between
                    // the two paths therefore replaces one group with the other, instead of
                    // reading slots written by the other path.
                    composer.startReplaceGroup(-705473241)
                    composer.endReplaceGroup()
                    result = a3.q_2.b
                }
                // Closes the group opened at the start of this body. It runs on both paths, so the
                // groups stay balanced whichever path was taken.
                composer.endReplaceGroup()
                result
            }
            // Table-position row body. The positions, straddle flag and selection arrive as State
            // objects, and their values are read inside composition.
            5 -> {
                val positions = captured0 as State<Any?>
                val viewModel = captured1 as PokerAIAnalysisViewModel
                val straddleEnabled = captured2 as State<Any?>
                val selectedPosition = captured3 as State<Any?>
                val row = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // Options are drawn in list order. An empty list leaves the row with no
                    // children, and the cast throws if the value is not a list.
                    for (position in positions.value as List<TablePosition>) {
                        // UTG gets a " (Straddle)" suffix only while straddle is enabled. Every
                        // other position shows its plain label.
                        val text = if (position == TablePosition.UTG && (straddleEnabled.value as Boolean)) {
                            position.label + " (Straddle)"
                        } else {
                            position.label
                        }
                        // A null selection matches no position, so nothing is shown as selected.
                        val selected = (selectedPosition.value as TablePosition?) == position
                        // Keyed on the position's ordinal, so each option keeps its own click
                        // handler bound to its own position.
                        val invalid = composer.changedInstance(viewModel) or composer.changed(position.ordinal)
                        // Each pass of the loop reads its own cached slots in order, so six
                        // positions use six cached handlers. If the list changes length or order,
                        // a slot can meet a different position, and the ordinal check rebuilds
                        // that handler.
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === m2.p_2.a) {
                            // The handler holds the view model and this loop's position, so a
                            // click selects exactly the option it sits on.
                            onClick = SelectLambda(9, viewModel, position)
                            composer.updateRememberedValue(onClick)
                        }
                        // The label and the selected flag are recomputed on every pass. Only the
                        // click handler is cached.
                        PositionOption(text, selected, onClick as Function0<Unit>, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Runs for switchId 1 and for every id not listed above. Session-tracker bankroll
                // body: it emits a column node that holds a header box and a rounded field
                // container, and it opens and closes each node directly.
                val title = captured0 as String
                val viewModel = captured1 as SessionTrackerViewModel2
                val placeholder = captured2 as String
                val bankrollText = captured3 as State<Any?>
                val column = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same 0x11 skip test as the menu entry body. When skipping, none of the three
                // nodes is touched.
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    val base = a3.q_2.b
                    // The column's modifier is built from the base modifier with constant values
                    // only, so it does not depend on any captured value.
                    val columnModifier = i1.d_2.F(
                        i1.d_2.D(androidx.compose.foundation.layout.b.e(base, 1.0f), 20f, 0.0f, 2),
                        0.0f, 4f, 0.0f, 24f, 5,
                    )
                    // The same 16 is used as the column's spacing and is passed again to the text
                    // field through w4.f_2.
                    val spacing = 16f
                    val arrangement = i1.j_2.h(spacing)
                    val start = a3.d_2.m0
                    // The column's measure policy combines the 16-spaced arrangement with start
                    // alignment.
                    val columnPolicy = i1.x_2.a(arrangement, start, composer, 6)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    // The modifier is materialized against the current Composer before the node
                    // opens. The result is applied by the modifier setter once the node exists.
                    val materialized = a3.a_2.c(columnModifier, composer)
                    val constructor = z3.g_2.b
                    // Node steps, repeated for every node in this body: start a reusable node,
                    // create it when inserting or reuse the existing one otherwise, then apply the
                    // measure policy, locals, key hash and modifier. Each node ends with its own
                    // endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = z3.g_2.f
                    m2.k_2.D(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = z3.g_2.e
                    m2.k_2.D(locals, setLocals, composer)
                    val setHash = z3.g_2.g
                    m2.k_2.u(composer, hashCode, setHash)
                    val setHashIfNeeded = z3.g_2.h
                    m2.k_2.z(composer, setHashIfNeeded)
                    val setModifier = z3.g_2.d
                    m2.k_2.D(materialized, setModifier, composer)

                    // Header: title with a clickable icon at the end
                    val fullWidth = androidx.compose.foundation.layout.b.e(base, 1.0f)
                    // The 12 serves as the header's bottom inset, the container's corner radius
                    // and its second padding value.
                    val inset = 12f
                    val headerModifier = i1.d_2.F(fullWidth, 0.0f, 0.0f, 0.0f, inset, 7)
                    // The header box's children are the title and the icon. The icon takes its own
                    // alignment from its modifier rather than from the box policy.
                    val boxPolicy = i1.q_2.d(a3.d_2.w, false)
                    val boxHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = a3.a_2.c(headerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    m2.k_2.D(boxPolicy, setMeasurePolicy, composer)
                    m2.k_2.D(boxLocals, setLocals, composer)
                    // Same node setup as the outer column, done through one helper call instead of
                    // separate calls.
                    d0.w1_2.t(boxHash, composer, setHash, composer, setHashIfNeeded)
                    m2.k_2.D(boxModifier, setModifier, composer)
                    // The title uses size 18 and the weight o4.j_2.w. The same text color is
                    // shared by the icon and the field text.
                    val titleSize = me.lg_2.e(18)
                    val titleWeight = o4.j_2.w
                    val textColor = AppColors.textPrimary
                    i2.r8_2.b(
                        title, null, textColor, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597824, 0, 262058,
                    )
                    // The icon's modifier starts from the base with the end alignment and 18, and
                    // c1.s_2.m then attaches the cached click action to it.
                    val icon = me.oe.a()
                    val endAlignment = a3.d_2.v
                    val iconModifier = androidx.compose.foundation.layout.b.o(i1.v_2.a.a(base, endAlignment), 18f)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onIconClick = composer.rememberedValue()
                    val empty = m2.p_2.a
                    if (viewModelChanged || onIconClick === empty) {
                        // The icon click action depends only on the view model and is rebuilt when
                        // the view model changes.
                        onIconClick = SessionLambda(viewModel, 2)
                        composer.updateRememberedValue(onIconClick)
                    }
                    i2.b4.b(
                        icon, null, c1.s_2.m(iconModifier, false, null, onIconClick as Function0<Unit>, 15),
                        textColor, composer, 3120, 0,
                    )
                    // Closes the header box. The two closes at the end of this branch match the
                    // field container and the outer column, in that order.
                    composer.endNode()

                    // Rounded container holding the starting bankroll input
                    val fieldContainer = i1.d_2.C(
                        c1.s_2.g(
                            e3.f_2.b(androidx.compose.foundation.layout.b.e(base, 1.0f), q1.f_2.b(inset)),
                            AppColors.cardBackground,
                            h3.y_2.b_2,
                        ),
                        15f,
                        inset,
                    )
                    // The field container uses the arrangement i1.j_2.c instead of the 16 spacing,
                    // with the same start alignment as the outer column.
                    val fieldPolicy = i1.x_2.a(i1.j_2.c, start, composer, 0)
                    val fieldHash = composer.compositeKeyHashCode.hashCode()
                    val fieldLocals = composer.currentCompositionLocalMap
                    val fieldModifier = a3.a_2.c(fieldContainer, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    m2.k_2.D(fieldPolicy, setMeasurePolicy, composer)
                    m2.k_2.D(fieldLocals, setLocals, composer)
                    d0.w1_2.t(fieldHash, composer, setHash, composer, setHashIfNeeded)
                    m2.k_2.D(fieldModifier, setModifier, composer)
                    // The field always shows the state's current value, which must be a String or
                    // the cast throws.
                    val text = bankrollText.value as String
                    // The setter reference is keyed on the view model, so switching to another
                    // view model sends later edits to the new one.
                    val setterChanged = composer.changedInstance(viewModel)
                    var onTextChange = composer.rememberedValue()
                    if (setterChanged || onTextChange === empty) {
                        // Holds a reference to the view model's setEditStartingBankrollText. Edits
                        // go straight to the view model, and the shown text is read back from
                        // bankrollText.
                        val reference = SessionFunctionReference(
                            1, viewModel, SessionTrackerViewModel2::class.java, "setEditStartingBankrollText",
                            "setEditStartingBankrollText(Ljava/lang/String;)V", 0, 20,
                        )
                        composer.updateRememberedValue(reference)
                        onTextChange = reference
                    }
                    // The field draws the current bankroll text and reports each edit through the
                    // cached reference. The 16 size and the 30 in its last modifier are constants.
                    CompactTextField(
                        text, onTextChange as Function1<String, Unit>, me.lg_2.e(16), placeholder, AppColors.hint,
                        textColor, 3, false, null, me.jg.b(), w4.f_2(spacing), 0, null,
                        androidx.compose.foundation.layout.b.g(base, 30f), composer, 1794432, 3078, 6528,
                    )
                    // Closes the field container, the second of the three nodes opened in this
                    // body.
                    composer.endNode()
                    // Closes the outer column. Three nodes were opened and three closes run, so
                    // removing one would unbalance the nodes.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
