/*
 * Renders many small composable bodies from one class: `kind` picks a branch in `invoke`, and
 * `arg1`–`arg3` carry that branch's captured values. Every branch casts the three captured values
 * and the call's `p2`/`p3` to the types it expects, so a `kind` paired with arguments of the wrong
 * type fails with a ClassCastException. Most branches follow the same path: check the changed
 * flags, emit layout nodes on the Composer, build click callbacks through remembered slots, and
 * hand them to child composables. Branches 11, 12, 13 and 15–17 go to private helpers that follow
 * the same pattern. Because remembered values are read by position, the order of `rememberedValue`
 * calls and replace groups in each branch must stay the same across recompositions.
 */
package app.tournament.ui

import android.content.Context
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.SessionTrackerFilters
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import app.poker.ui.b4
import app.poker.ui.o6_2
import app.poker.ui.r8_2
import app.poker.ui.x2_2
import androidx.compose.runtime.State
import app.media.lg_2
import app.media.oe
import app.ui.i6_2
import app.ui.q8_2
import app.welvaro.m2_2
import app.welvaro.m3_2
import app.welvaro.p3_2
import app.welvaro.v2_2
import app.welrobex.ui.f2
import app.sessiontracker2.q4_2
import app.sessiontracker2.s3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * 多个可组合 lambda 的合并实现，由 kind 决定执行哪一个分支。
 */
class SessionTrackerLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val kind: Int
) : wk.n_2 {

    /**
     * Entry point for every kind. `p2` is always the Composer and `p3` is the changed-flags int.
     * `p1` is read only by kind 12, where it carries a size object. Every branch returns Unit,
     * except the fallback paths in kinds 8 and 10, which return null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // `modifier` is the base value that every modifier chain here starts from. `empty` is the
        // sentinel that `rememberedValue` is compared against to see whether a slot has not been
        // filled yet.
        val modifier = a3.q_2.b
        val empty = m2.p_2.a
        // Kinds 0–17 have their own branch. Any other value, including a negative one, falls to
        // the `else` branch, which expects the tournament-form arguments.
        when (kind) {
            0 -> {
                val result = arg1 as PostResult
                val postActions = arg2 as qi.y_2
                val cardState = arg3 as c_2
                val composer = p2 as Composer
                val changed = p3 as Int
                // When the flags masked with 0x11 equal 16, `shouldExecute` may return false and
                // the whole body is skipped through `skipToGroupEnd`. The low bit is passed as the
                // second argument. The same check guards almost every branch below.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Builds the box modifier by nesting two `i1.d_2` calls around the full-width
                    // chain. The outer call receives 12f and a trailing 13.
                    val boxModifier = i1.d_2.F(
                        i1.d_2.D(androidx.compose.foundation.layout.b.e(modifier, 1.0f), q_2.a, 0.0f, 2),
                        0.0f, 12f, 0.0f, 0.0f, 13
                    )
                    val boxPolicy = i1.q_2.d(a3.d_2.d, false)
                    // The key hash and the current composition-local map are read before the node
                    // starts, because both are written onto the node once it exists.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = a3.a_2.c(boxModifier, composer)
                    val factory = z3.g_2.b
                    // Opens a reusable node. On first composition (`inserting`) the node is
                    // created from `factory`; on later passes the existing node is reused, so the
                    // setter calls that follow update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Writes the measure policy, the local map, the key hash, node configuration
                    // and the materialized modifier, in that order, onto the node opened above.
                    m2.k_2.D(boxPolicy, z3.g_2.f, composer)
                    m2.k_2.D(localMap, z3.g_2.e, composer)
                    m2.k_2.u(composer, keyHash, z3.g_2.g)
                    m2.k_2.z(composer, z3.g_2.h)
                    m2.k_2.D(materialized, z3.g_2.d, composer)
                    // Renders the PostResult with its actions and card state as the only child of
                    // the box. `endNode` must follow it to close the node opened by
                    // `startReusableNode`.
                    kj.e_2.p(result, postActions, cardState, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val context = arg1 as Context
                val selected = arg2 as m3_2
                val onSelect = arg3 as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // One entry is emitted for each value in `m3_2.v`. The entry whose value
                    // equals `selected` is marked selected, so at most one entry is selected when
                    // the values are distinct.
                    for (option in m3_2.v as Iterable<m3_2>) {
                        val label = option.a(context)
                        val isSelected = selected == option
                        // The callback is keyed on `onSelect` and the option's ordinal. While
                        // neither changes, the stored callback instance is reused instead of being
                        // rebuilt.
                        val invalid = composer.changed(onSelect) or composer.changed(option.ordinal)
                        // Each loop iteration takes the next remember slot in order. The number
                        // and order of options must therefore stay stable, or the slots would pair
                        // with the wrong option.
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // Builds the click callback from `onSelect` and the option, with tag
                            // 17. Kind 2 builds the same kind of callback with tag 16.
                            onClick = a1.f_2(17, onSelect, option)
                            composer.updateRememberedValue(onClick)
                        }
                        // `n1_2.f` receives the label text from `option.a(context)`, the selected
                        // flag and the remembered callback.
                        n1_2.f(label, isSelected, onClick as Function0<Unit>, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val context = arg1 as Context
                val selected = arg2 as p3_2
                val onSelect = arg3 as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same selection list as kind 1, but over the `p3_2` values, and its callback
                    // uses tag 16.
                    for (option in p3_2.v as Iterable<p3_2>) {
                        val label = option.a(context)
                        val isSelected = selected == option
                        val invalid = composer.changed(onSelect) or composer.changed(option.ordinal)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = a1.f_2(16, onSelect, option)
                            composer.updateRememberedValue(onClick)
                        }
                        n1_2.f(label, isSelected, onClick as Function0<Unit>, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Load-and-indicator body. While `shouldLoad` is true, an effect bound to the
                // screen model is started. While `isLoading` is true, an indicator is drawn in a
                // box.
                val screenModel = arg1 as e2
                val shouldLoad = arg2 as State<*>
                val isLoading = arg3 as State<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Both State values are read during composition, so a change to either one
                    // recomposes this body.
                    if (shouldLoad.value as Boolean) {
                        // Each outcome of the condition gets its own replace group, so the
                        // remembered effect slot exists only inside the true branch.
                        // `endReplaceGroup` after the if/else closes whichever group was opened.
                        composer.startReplaceGroup(-1622260035)
                        val invalid = composer.changedInstance(screenModel)
                        var effect = composer.rememberedValue()
                        if (invalid || effect === empty) {
                            // The effect is rebuilt only when the screen model instance changes
                            // (`changedInstance`) or the slot is still empty.
                            effect = c2.o_2(screenModel, null, 6)
                            composer.updateRememberedValue(effect)
                        }
                        // The effect is passed to `m2.k_2.g` with the constant key Unit, so a new
                        // effect instance is the only thing that can change what is passed.
                        m2.k_2.g(Unit, effect as Function2<Any?, Any?, Any?>, composer)
                    } else {
                        // The empty branch uses the same group key as the empty branch at the
                        // `isLoading` check below.
                        composer.startReplaceGroup(-1633835466)
                    }
                    composer.endReplaceGroup()
                    if (isLoading.value as Boolean) {
                        composer.startReplaceGroup(-1622070904)
                        // The indicator box modifier fills the width and passes 20f and 32f with a
                        // trailing 5 to `i1.d_2.F`. Kinds 6 and 11 use 15f and 20f instead.
                        val boxModifier = i1.d_2.F(
                            androidx.compose.foundation.layout.b.e(modifier, 1.0f), 0.0f, 20f, 0.0f, 32f, 5
                        )
                        val boxPolicy = i1.q_2.d(a3.d_2.w, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = a3.a_2.c(boxModifier, composer)
                        val factory = z3.g_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        m2.k_2.D(boxPolicy, z3.g_2.f, composer)
                        m2.k_2.D(localMap, z3.g_2.e, composer)
                        m2.k_2.u(composer, keyHash, z3.g_2.g)
                        m2.k_2.z(composer, z3.g_2.h)
                        m2.k_2.D(materialized, z3.g_2.d, composer)
                        val indicatorColor = rj.a_2.a
                        // Draws `o6_2.a` with a modifier built from 24f and the color `rj.a_2.a`
                        // as the box's only child.
                        o6_2.a(
                            androidx.compose.foundation.layout.b.o(modifier, 24f), indicatorColor, 0.0f, 0L, 0, 0.0f,
                            composer, 54, 60
                        )
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-1633835466)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val onUnfollow = arg1 as Function1<*, *>
                val onDismiss = arg2 as Function1<*, *>
                // `dialogState` is not read directly. It is only captured into the click callback
                // together with the two functions.
                val dialogState = arg3 as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Outer column at full width. Inside it go a clickable box holding the
                    // unfollow label, then one more element built from `i1.d_2.v(modifier)`.
                    val columnModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
                    val columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = a3.a_2.c(columnModifier, composer)
                    val factory = z3.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setter objects are stored in locals, so the nested box below can reuse
                    // them without reading `z3.g_2` again.
                    val setMeasurePolicy = z3.g_2.f
                    m2.k_2.D(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = z3.g_2.e
                    m2.k_2.D(localMap, setLocalMap, composer)
                    val setKeyHash = z3.g_2.g
                    m2.k_2.u(composer, keyHash, setKeyHash)
                    val applyNodeConfig = z3.g_2.h
                    m2.k_2.z(composer, applyNodeConfig)
                    val setModifier = z3.g_2.d
                    m2.k_2.D(materialized, setModifier, composer)
                    val rowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
                    // The remembered callback is keyed only on `onUnfollow` and `onDismiss`.
                    // `dialogState` is captured on each rebuild but does not by itself cause one.
                    val invalid = composer.changed(onUnfollow) or composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The click builds `e1.d0_2` with the two functions, the dialog state and
                        // tag 11.
                        onClick = e1.d0_2(onUnfollow, onDismiss, dialogState, 11)
                        composer.updateRememberedValue(onClick)
                    }
                    // The callback is attached through `c1.s_2.m` with the trailing 15, and 16f is
                    // then applied through `i1.d_2.D`.
                    val buttonModifier = i1.d_2.D(
                        c1.s_2.m(rowModifier, false, null, onClick as Function0<Unit>, 15), 0.0f, 16f, 1
                    )
                    val boxPolicy = i1.q_2.d(a3.d_2.w, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = a3.a_2.c(buttonModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    m2.k_2.D(boxPolicy, setMeasurePolicy, composer)
                    m2.k_2.D(boxLocalMap, setLocalMap, composer)
                    // `d0.w1_2.t` takes the key hash, the composer twice and both the key-hash and
                    // node-config setters. It replaces the separate `m2.k_2.u` and `m2.k_2.z`
                    // calls used at the outer level.
                    d0.w1_2.t(boxKeyHash, composer, setKeyHash, composer, applyNodeConfig)
                    m2.k_2.D(boxMaterialized, setModifier, composer)
                    // The label comes from the `FollowButton_DialogUnfollow` string resource. It
                    // is drawn at size 17 with the weight `o4.j_2.v` and the color `rj.a_2.r`.
                    val label = i6_2.a(R.string.FollowButton_DialogUnfollow, composer)
                    val fontSize = lg_2.e(17)
                    val fontWeight = o4.j_2.v
                    r8_2.b(
                        label, null, rj.a_2.r, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058
                    )
                    // This `endNode` closes the inner box, and the one after the trailing element
                    // closes the column. Node starts and ends must stay balanced.
                    composer.endNode()
                    i1.q_2.a(i1.d_2.v(modifier), composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val section = arg1 as qj.f_2
                val selectedId = arg2 as String
                val onSelect = arg3 as Function1<*, *>
                val composer = p2 as Composer
                // This branch has no changed-flags check, so it composes its list on every call
                // instead of skipping.
                val columnModifier = i1.d_2.F(a3.q_2.b, 0.0f, 10f, 0.0f, 0.0f, 13)
                val columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = a3.a_2.c(columnModifier, composer)
                val factory = z3.g_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                m2.k_2.D(columnPolicy, z3.g_2.f, composer)
                m2.k_2.D(localMap, z3.g_2.e, composer)
                m2.k_2.u(composer, keyHash, z3.g_2.g)
                m2.k_2.z(composer, z3.g_2.h)
                m2.k_2.D(materialized, z3.g_2.d, composer)
                // The item loop sits in its own replace group, so changes in the item count stay
                // inside that group.
                composer.startReplaceGroup(1558883323)
                for (item in section.d as List<qj.g_2>) {
                    // An item is selected when its `a` field equals `selectedId`.
                    val isSelected = selectedId == item.a
                    // Each callback is keyed on `onSelect`, `selectedId` and the item instance. A
                    // new selection therefore rebuilds every item's callback, not only the old and
                    // new selected ones.
                    val invalid = composer.changed(onSelect) or composer.changed(selectedId) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The click builds `e1.d0_2` from `onSelect`, the current `selectedId`,
                        // the item and tag 23.
                        onClick = e1.d0_2(onSelect, selectedId, item, 23)
                        composer.updateRememberedValue(onClick)
                    }
                    qj.a_2.f(item, isSelected, onClick as Function0<Unit>, composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
                return Unit
            }
            6 -> {
                // Same structure as kind 3, with an `f2` screen model. The effect tag is 14, and
                // the indicator box passes 15f and 20f.
                val screenModel = arg1 as f2
                val shouldLoad = arg2 as State<*>
                val isLoading = arg3 as State<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (shouldLoad.value as Boolean) {
                        composer.startReplaceGroup(1463772469)
                        val invalid = composer.changedInstance(screenModel)
                        var effect = composer.rememberedValue()
                        if (invalid || effect === empty) {
                            effect = c2.o_2(screenModel, null, 14)
                            composer.updateRememberedValue(effect)
                        }
                        m2.k_2.g(Unit, effect as Function2<Any?, Any?, Any?>, composer)
                    } else {
                        // Both empty branches in this kind share the key 1457435728, mirroring
                        // kind 3.
                        composer.startReplaceGroup(1457435728)
                    }
                    composer.endReplaceGroup()
                    if (isLoading.value as Boolean) {
                        composer.startReplaceGroup(1463959058)
                        val boxModifier = i1.d_2.F(
                            androidx.compose.foundation.layout.b.e(modifier, 1.0f), 0.0f, 15f, 0.0f, 20f, 5
                        )
                        val boxPolicy = i1.q_2.d(a3.d_2.w, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = a3.a_2.c(boxModifier, composer)
                        val factory = z3.g_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        m2.k_2.D(boxPolicy, z3.g_2.f, composer)
                        m2.k_2.D(localMap, z3.g_2.e, composer)
                        m2.k_2.u(composer, keyHash, z3.g_2.g)
                        m2.k_2.z(composer, z3.g_2.h)
                        m2.k_2.D(materialized, z3.g_2.d, composer)
                        val indicatorColor = rj.a_2.a
                        o6_2.a(
                            androidx.compose.foundation.layout.b.o(modifier, 24f), indicatorColor, 0.0f, 0L, 0, 0.0f,
                            composer, 54, 60
                        )
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(1457435728)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Rating sheet: a title block, a row of five stars, a review text field and a
                // submit row, stacked in one column. `rating` and `reviewText` are State values
                // read here, so edits recompose this body.
                val viewModel = arg1 as vj.s0_2
                val rating = arg2 as State<*>
                val reviewText = arg3 as State<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // `topAlignment` is read before the skip check because the star row and the submit
                // row both use it.
                val topAlignment = a3.d_2.j0
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val sheetModifier = i1.d_2.v(i1.d_2.r(modifier))
                    val spacing = 15f
                    // `spacing` (15f) is used both in `i1.d_2.D` and as the last padding-style
                    // value in `i1.d_2.F`, next to 25f. The column below uses the same 15f as its
                    // gap.
                    val columnModifier = i1.d_2.F(i1.d_2.D(sheetModifier, spacing, 0.0f, 2), 0.0f, 25f, 0.0f, spacing, 5)
                    val columnPolicy = i1.x_2.a(i1.j_2.h(spacing), a3.d_2.m0, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = a3.a_2.c(columnModifier, composer)
                    val factory = z3.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = z3.g_2.f
                    m2.k_2.D(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = z3.g_2.e
                    m2.k_2.D(localMap, setLocalMap, composer)
                    val setKeyHash = z3.g_2.g
                    m2.k_2.u(composer, keyHash, setKeyHash)
                    val applyNodeConfig = z3.g_2.h
                    m2.k_2.z(composer, applyNodeConfig)
                    val setModifier = z3.g_2.d
                    m2.k_2.D(materialized, setModifier, composer)

                    // 标题与副标题
                    val headerModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
                    val centerAlignment = a3.d_2.n0
                    // The title block is a column with a 4f gap and the `a3.d_2.n0` alignment. The
                    // same alignment value is reused for the star row's arrangement.
                    val headerPolicy = i1.x_2.a(i1.j_2.h(4f), centerAlignment, composer, 54)
                    val headerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val headerLocalMap = composer.currentCompositionLocalMap
                    val headerMaterialized = a3.a_2.c(headerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    m2.k_2.D(headerPolicy, setMeasurePolicy, composer)
                    m2.k_2.D(headerLocalMap, setLocalMap, composer)
                    d0.w1_2.t(headerKeyHash, composer, setKeyHash, composer, applyNodeConfig)
                    m2.k_2.D(headerMaterialized, setModifier, composer)
                    // The title and subtitle come from the `RatingSheetTitle` and
                    // `RatingSheetSubtitle` resources, at sizes 17 and 13, in the colors
                    // `rj.a_2.d` and `rj.a_2.f`.
                    val title = i6_2.a(R.string.PokerAIAnalyzeHand_RatingSheetTitle, composer)
                    val titleSize = lg_2.e(17)
                    val titleWeight = o4.j_2.w
                    r8_2.b(
                        title, null, rj.a_2.d, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058
                    )
                    val subtitle = i6_2.a(R.string.PokerAIAnalyzeHand_RatingSheetSubtitle, composer)
                    val subtitleSize = lg_2.e(13)
                    r8_2.b(
                        subtitle, null, rj.a_2.f, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 262122
                    )
                    composer.endNode()

                    // 五星评分
                    val starsModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
                    // The star row is built with `i1.e2.a`, an 8f arrangement from `i1.j_2.i`, and
                    // `topAlignment`.
                    val starsPolicy = i1.e2.a(i1.j_2.i(8f, centerAlignment), topAlignment, composer, 6)
                    val starsKeyHash = composer.compositeKeyHashCode.hashCode()
                    val starsLocalMap = composer.currentCompositionLocalMap
                    val starsMaterialized = a3.a_2.c(starsModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    m2.k_2.D(starsPolicy, setMeasurePolicy, composer)
                    m2.k_2.D(starsLocalMap, setLocalMap, composer)
                    d0.w1_2.t(starsKeyHash, composer, setKeyHash, composer, applyNodeConfig)
                    m2.k_2.D(starsMaterialized, setModifier, composer)
                    // A replace group wraps the star loop, whose five iterations each consume one
                    // remember slot in order.
                    composer.startReplaceGroup(-917887315)
                    // `star` runs from 1 to 5, because `until` excludes 6.
                    for (star in 1 until 6) {
                        // The rating is cast to Number and truncated with `toInt`. For a rating of
                        // 3, stars 1–3 get the first icon and the `rj.a_2.b` tint, and stars 4–5
                        // get the second icon and `rj.a_2.k`. A rating of 0 gives every star the
                        // second look.
                        val icon = if (star <= (rating.value as Number).toInt()) ne.d0_2.b() else ne.c0_2.c()
                        val tint = if (star <= (rating.value as Number).toInt()) rj.a_2.b else rj.a_2.k
                        val starModifier = androidx.compose.foundation.layout.b.o(modifier, 28f)
                        // Keyed on the view model instance and the star number. The star number
                        // never changes for a given slot, so in practice only a new view model
                        // rebuilds the callbacks.
                        val invalid = composer.changedInstance(viewModel) or composer.changed(star)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // Clicking star N builds `vj.d_2(viewModel, N, 0)`, so the callback
                            // carries the star number, not the current rating.
                            onClick = vj.d_2(viewModel, star, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        // The icon is drawn at size 28f, made clickable with the same `c1.s_2.m`
                        // form used elsewhere, and given the computed tint.
                        b4.b(icon, null, c1.s_2.m(starModifier, false, null, onClick as Function0<Unit>, 15), tint, composer, 48, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()

                    // 评价输入框
                    val fieldModifier = androidx.compose.foundation.layout.b.g(
                        androidx.compose.foundation.layout.b.e(modifier, 1.0f), 110f
                    )
                    val corner = 10f
                    // The field is 110f tall at full width. It is clipped with a 10f shape and
                    // then given a background of `rj.a_2.m` in `backgroundShape`. `corner` (10f)
                    // is also passed to `i1.d_2.B`.
                    val clippedField = e3.f_2.b(fieldModifier, q1.f_2.b(corner))
                    val fieldBackground = rj.a_2.m
                    val backgroundShape = h3.y_2.b_2
                    val fieldBoxModifier = i1.d_2.B(c1.s_2.g(clippedField, fieldBackground, backgroundShape), corner)
                    val fieldPolicy = i1.q_2.d(a3.d_2.d, false)
                    val fieldKeyHash = composer.compositeKeyHashCode.hashCode()
                    val fieldLocalMap = composer.currentCompositionLocalMap
                    val fieldMaterialized = a3.a_2.c(fieldBoxModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    m2.k_2.D(fieldPolicy, setMeasurePolicy, composer)
                    m2.k_2.D(fieldLocalMap, setLocalMap, composer)
                    m2.k_2.u(composer, fieldKeyHash, setKeyHash)
                    m2.k_2.z(composer, applyNodeConfig)
                    m2.k_2.D(fieldMaterialized, setModifier, composer)
                    // The field shows the current `reviewText` value. Any edit goes through the
                    // remembered function below.
                    val text = reviewText.value as String
                    val invalidReview = composer.changedInstance(viewModel)
                    var onReviewChange = composer.rememberedValue()
                    if (invalidReview || onReviewChange === empty) {
                        // Builds a one-argument function reference to `setReviewText` on the view
                        // model, with the JVM signature `(String)V`. It is rebuilt only when the
                        // view model instance changes.
                        onReviewChange = tj.k0_2(
                            1, viewModel, vj.s0_2::class.java, "setReviewText",
                            "setReviewText(Ljava/lang/String;)V", 0, 9
                        )
                        composer.updateRememberedValue(onReviewChange)
                    }
                    val reviewChange = onReviewChange as Function1<String, Unit>
                    val fieldFontSize = lg_2.e(16)
                    val placeholder = i6_2.a(R.string.PokerAIAnalyzeHand_RatingSheetPlaceholder, composer)
                    val placeholderColor = rj.a_2.f
                    val textColor = rj.a_2.d
                    // `q8_2.a` receives the text, the change handler, size 16, the placeholder
                    // from `RatingSheetPlaceholder` and its color, and the text color `rj.a_2.d`.
                    q8_2.a(
                        text, reviewChange, fieldFontSize, placeholder, placeholderColor, textColor, 0, null, null, null,
                        androidx.compose.foundation.layout.b.c, composer, 221568, 6, 960
                    )
                    composer.endNode()

                    // 提交按钮
                    val submitRowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
                    // The submit row uses the arrangement `i1.j_2.b` and `topAlignment`, with the
                    // submit text as its only child.
                    val submitRowPolicy = i1.e2.a(i1.j_2.b, topAlignment, composer, 6)
                    val submitKeyHash = composer.compositeKeyHashCode.hashCode()
                    val submitLocalMap = composer.currentCompositionLocalMap
                    val submitMaterialized = a3.a_2.c(submitRowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    m2.k_2.D(submitRowPolicy, setMeasurePolicy, composer)
                    m2.k_2.D(submitLocalMap, setLocalMap, composer)
                    d0.w1_2.t(submitKeyHash, composer, setKeyHash, composer, applyNodeConfig)
                    m2.k_2.D(submitMaterialized, setModifier, composer)
                    val submitLabel = i6_2.a(R.string.PokerAIAnalyzeHand_RatingSheetSubmit, composer)
                    val submitSize = lg_2.e(15)
                    // The submit modifier clips to a 20f shape and fills with `rj.a_2.a`. It is
                    // then made clickable and given 24f and `corner` through `i1.d_2.C`.
                    val submitModifier = c1.s_2.g(e3.f_2.b(modifier, q1.f_2.b(20f)), rj.a_2.a, backgroundShape)
                    val invalidSubmit = composer.changedInstance(viewModel)
                    var onSubmit = composer.rememberedValue()
                    // The submit callback is `vj.l(viewModel, 17)`, keyed only on the view model
                    // instance.
                    if (invalidSubmit || onSubmit === empty) {
                        onSubmit = vj.l(viewModel, 17)
                        composer.updateRememberedValue(onSubmit)
                    }
                    r8_2.b(
                        submitLabel,
                        i1.d_2.C(c1.s_2.m(submitModifier, false, null, onSubmit as Function0<Unit>, 15), 24f, corner),
                        textColor, submitSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24960, 0, 262120
                    )
                    // The first `endNode` closes the submit row and the second closes the outer
                    // column. They must match the five nodes opened in this branch.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val context = arg1 as Context
                val viewModel = arg2 as vj.s0_2
                val selectedStage = arg3 as State<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // One entry for each `qi.o1_2` value in `qi.o1_2.i`. Each label is chosen by
                    // the stage's ordinal.
                    for (stage in qi.o1_2.i as Iterable<qi.o1_2>) {
                        // Ordinals 0–5 map to the Early, Mid, Late, Bubble, ITM and Final stage
                        // strings, read through the Context rather than the composer.
                        val label = when (stage.ordinal) {
                            0 -> context.getString(R.string.PokerAIModel_TournamentStageEarly)
                            1 -> context.getString(R.string.PokerAIModel_TournamentStageMid)
                            2 -> context.getString(R.string.PokerAIModel_TournamentStageLate)
                            3 -> context.getString(R.string.PokerAIModel_TournamentStageBubble)
                            4 -> context.getString(R.string.PokerAIModel_TournamentStageITM)
                            5 -> context.getString(R.string.PokerAIModel_TournamentStageFinal)
                            else -> {
                                // For any other ordinal, a helper is called and `invoke` returns
                                // null at once. Stages after it are not emitted, and the
                                // composable's return value is null instead of Unit.
                                me.pushy.sdk.lib.jackson.databind.introspect.a_2.d()
                                return null
                            }
                        }
                        // `selectedStage` may hold null, in which case no stage is selected.
                        val isSelected = (selectedStage.value as qi.o1_2?) == stage
                        val invalid = composer.changedInstance(viewModel) or composer.changed(stage.ordinal)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // The click builds `tj.o_2(7, viewModel, stage)`, keyed on the view
                            // model instance and the stage ordinal.
                            onClick = tj.o_2(7, viewModel, stage)
                            composer.updateRememberedValue(onClick)
                        }
                        vj.a0_2.a0(label, isSelected, onClick as Function0<Unit>, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val handState = arg1 as qi.x0_2
                val onSelect = arg2 as Function1<*, *>
                val menuState = arg3 as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The options come from `qi.h1_2.a(handState)` and can differ from one hand
                    // state to another. Each one gets a content lambda and a remembered click.
                    for (option in qi.h1_2.a(handState) as List<qi.i1_2>) {
                        // `u2.h_2.d` wraps `a1.k0_2(option, 29)` under the fixed key -156259373 to
                        // produce the content passed to `i2.r_2.b`.
                        val content = u2.h_2.d(-156259373, a1.k0_2(option, 29), composer)
                        val invalid = composer.changed(onSelect) or composer.changed(option.ordinal)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // The click captures `onSelect`, the option and `menuState`. Only
                            // `onSelect` and the ordinal are remember keys.
                            onClick = uj.o_2(onSelect, option, menuState, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        i2.r_2.b(content, onClick as Function0<Unit>, null, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val actions = arg1 as List<*>
                val viewModel = arg2 as vj.i1_2
                val context = arg3 as Context
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Renders one text line per action, with a separator call between lines but
                    // not after the last one.
                    actions.forEachIndexed { index, item ->
                        val action = item as ti.e_2
                        // `action.b` indexes the view model's player list. An index at or past the
                        // list size gives `highlighted = false` instead of throwing, and otherwise
                        // the player's `c` flag is used.
                        val playerIndex = action.b
                        val players = viewModel.n.value as List<*>
                        val highlighted = if (playerIndex >= players.size) false else (players[playerIndex] as ti.f_2).c
                        val position = action.c
                        var amount = action.e
                        val positionName = position.d
                        val actionType = action.d
                        val typeLabel = actionType.a(context)
                        val ordinal = actionType.ordinal
                        // The amount suffix starts empty and gets a leading space only when an
                        // amount greater than 0 is to be shown.
                        var amountLabel = ""
                        // Types with ordinals 0–2 show their own `e` amount when it is greater
                        // than 0. Ordinals 5–9 show a running street total computed below. Any
                        // other ordinal shows no amount.
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                            when (ordinal) {
                                5, 6, 7, 8, 9 -> {
                                    // Blind sizes are fixed at 0.5 and 1.0 units for seeding the
                                    // preflop totals. A straddle seeds 2.0.
                                    val bigBlind = 1.0
                                    val smallBlind = 0.5
                                    val handResult = viewModel.l
                                    // An amount of 0 or less is replaced by 0.0, so no suffix is
                                    // shown for it.
                                    if (!(amount <= 0.0)) {
                                        when (actionType.ordinal) {
                                            0, 1, 2 -> {
                                            }
                                            3, 4 -> amount = 0.0
                                            5, 6, 7, 8, 9 -> {
                                                // 累计每个位置在本街的投入，得出该动作后的总额
                                                val committed = LinkedHashMap<qi.e1_2, Double>()
                                                val street = action.f
                                                // Only preflop is seeded with blinds. On later
                                                // streets every seat starts from 0.
                                                if (street == qi.k1_2.PREFLOP) {
                                                    val result = handResult.value as PokerAIHandResult?
                                                    if (result != null && qi.b1_2.a(result.e) == qi.c1_2.HEADS_UP) {
                                                        committed[qi.e1_2.SB] = smallBlind
                                                        committed[qi.e1_2.BB] = bigBlind
                                                    } else {
                                                        committed[qi.e1_2.SB] = smallBlind
                                                        committed[qi.e1_2.BB] = bigBlind
                                                        val current = handResult.value as PokerAIHandResult?
                                                        if (current != null && current.f) {
                                                            committed[qi.e1_2.UTG] = 2.0
                                                        }
                                                    }
                                                }
                                                // Walks the whole action list in order, summing type
                                                // 5–9 amounts per seat. The loop stops at the entry
                                                // whose `a` equals the current action's `a`, so
                                                // later actions do not count.
                                                for (other in actions) {
                                                    val previous = other as ti.e_2
                                                    val previousType = previous.d
                                                    // Small-blind, big-blind and straddle entries are
                                                    // not summed and cannot end the loop, so for those
                                                    // three types the map keeps only the seeded values.
                                                    if (previousType != qi.r0_2.SMALL_BLIND && previousType != qi.r0_2.BIG_BLIND
                                                        && previousType != qi.r0_2.STRADDLE
                                                    ) {
                                                        val seat = previous.c
                                                        val soFar = committed[seat] ?: 0.0
                                                        when (previous.d.ordinal) {
                                                            // Example: preflop, not heads-up, with SB seeded at
                                                            // 0.5. If SB's later type 5–9 action has `e` = 0.5,
                                                            // its total becomes 1.0, and that total is what the
                                                            // line shows.
                                                            5, 6, 7, 8, 9 -> committed[seat] = soFar + previous.e
                                                            else -> {
                                                            }
                                                        }
                                                        // When the current action is reached, `amount` is
                                                        // set to its seat's total. If the seat never got an
                                                        // entry, the earlier `amount` is kept.
                                                        if (previous.a == action.a) {
                                                            val total = committed[seat]
                                                            if (total != null) {
                                                                amount = total
                                                            }
                                                            break
                                                        }
                                                    }
                                                }
                                            }
                                            else -> {
                                                me.pushy.sdk.lib.jackson.databind.introspect.a_2.d()
                                                return null
                                            }
                                        }
                                    } else {
                                        amount = 0.0
                                    }
                                    // The total is formatted by `yj.d_2.k`, so the suffix reflects
                                    // the summed total rather than the single action's `e` value.
                                    if (amount > 0.0) {
                                        amountLabel = " " + yj.d_2.k(amount)
                                    }
                                }
                                else -> {
                                }
                            }
                        } else if (amount > 0.0) {
                            amountLabel = " " + yj.d_2.k(amount)
                        }
                        // The line is the position name, a space, the action label and the
                        // optional amount suffix, joined by `d0.w1_2.l`, with the highlight flag
                        // from above.
                        vj.a_2.Q(d0.w1_2.l(positionName, " ", typeLabel, amountLabel), highlighted, composer, 0)
                        // Each line closes either a group holding the separator or an empty group
                        // with a different key, so the slot layout stays consistent for the last
                        // line and for lines before it.
                        if (index < actions.size - 1) {
                            composer.startReplaceGroup(631121855)
                            vj.a_2.P(0, composer)
                        } else {
                            composer.startReplaceGroup(591166110)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> return renderIndicator(p1, p2, p3)
            12 -> return renderChart(p1, p2, p3)
            13 -> return renderHeader(p1, p2, p3)
            14 -> {
                val filters = arg1 as State<*>
                val screenModel = arg2 as xj.e2
                val context = arg3 as Context
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val anyLabel = i6_2.a(R.string.SessionTrackerFilters_ValueAny, composer)
                    // This filter reads field `a` of SessionTrackerFilters. Null means "Any", and
                    // CASH and TOURNAMENT are compared by equality.
                    val anySelected = (filters.value as SessionTrackerFilters).a == null
                    // All three callbacks are keyed on the filters State object itself, not on its
                    // value, plus the screen model instance.
                    val invalidAny = composer.changed(filters) or composer.changedInstance(screenModel)
                    var onAny = composer.rememberedValue()
                    if (invalidAny || onAny === empty) {
                        // `xj.v1_2` gets the screen model, the filters State and index 0, 1 or 2
                        // for Any, Cash or Tournament respectively.
                        onAny = xj.v1_2(screenModel, filters, 0)
                        composer.updateRememberedValue(onAny)
                    }
                    s3_2.t0(anyLabel, anySelected, onAny as Function0<Unit>, composer, 0)
                    val cash = m2_2.CASH
                    val cashLabel = cash.a(context)
                    val cashSelected = (filters.value as SessionTrackerFilters).a == cash
                    val invalidCash = composer.changed(filters) or composer.changedInstance(screenModel)
                    var onCash = composer.rememberedValue()
                    if (invalidCash || onCash === empty) {
                        onCash = xj.v1_2(screenModel, filters, 1)
                        composer.updateRememberedValue(onCash)
                    }
                    s3_2.t0(cashLabel, cashSelected, onCash as Function0<Unit>, composer, 0)
                    val tournament = m2_2.TOURNAMENT
                    val tournamentLabel = tournament.a(context)
                    val tournamentSelected = (filters.value as SessionTrackerFilters).a == tournament
                    val invalidTournament = composer.changed(filters) or composer.changedInstance(screenModel)
                    var onTournament = composer.rememberedValue()
                    if (invalidTournament || onTournament === empty) {
                        onTournament = xj.v1_2(screenModel, filters, 2)
                        composer.updateRememberedValue(onTournament)
                    }
                    s3_2.t0(tournamentLabel, tournamentSelected, onTournament as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> return renderFilterOptions(p1, p2, p3)
            16 -> return renderLocationFilter(p1, p2, p3)
            17 -> return renderStakeFilter(p1, p2, p3)
            else -> {
                // Fallback form: `model` is null when adding and non-null when editing. The result
                // is passed to `q4_2.a` as `isNew`.
                val model = arg1 as SessionTrackerTournamentModel?
                val onAdd = arg2 as Function1<*, *>
                val onDismiss = arg3 as Function0<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val isNew = model == null
                    val invalid = composer.changed(onAdd) or composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The callback combines `onAdd` and `onDismiss` with tag 4. The location
                        // and stake forms use 2 and 3.
                        onClick = xj.i1_2(onAdd, onDismiss, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    q4_2.a(isNew, onClick as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Kind 11: the same load-then-indicator structure as kinds 3 and 6. It uses a `vj.x1_2` screen
     * model, effect tag 15, and 15f and 20f for the indicator box.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderIndicator(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screenModel = arg1 as vj.x1_2
        val shouldLoad = arg2 as State<*>
        val isLoading = arg3 as State<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (shouldLoad.value as Boolean) {
                composer.startReplaceGroup(1060822431)
                val invalid = composer.changedInstance(screenModel)
                var effect = composer.rememberedValue()
                if (invalid || effect === m2.p_2.a) {
                    effect = c2.o_2(screenModel, null, 15)
                    composer.updateRememberedValue(effect)
                }
                m2.k_2.g(Unit, effect as Function2<Any?, Any?, Any?>, composer)
            } else {
                // Both empty branches share the key 1053642490, as in the other indicator
                // branches.
                composer.startReplaceGroup(1053642490)
            }
            composer.endReplaceGroup()
            if (isLoading.value as Boolean) {
                composer.startReplaceGroup(1061009020)
                val modifier = a3.q_2.b
                val boxModifier = i1.d_2.F(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 0.0f, 15f, 0.0f, 20f, 5)
                val boxPolicy = i1.q_2.d(a3.d_2.w, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = a3.a_2.c(boxModifier, composer)
                val factory = z3.g_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                m2.k_2.D(boxPolicy, z3.g_2.f, composer)
                m2.k_2.D(localMap, z3.g_2.e, composer)
                m2.k_2.u(composer, keyHash, z3.g_2.g)
                m2.k_2.z(composer, z3.g_2.h)
                m2.k_2.D(materialized, z3.g_2.d, composer)
                val indicatorColor = rj.a_2.a
                o6_2.a(
                    androidx.compose.foundation.layout.b.o(modifier, 24f), indicatorColor, 0.0f, 0L, 0, 0.0f,
                    composer, 54, 60
                )
                composer.endNode()
            } else {
                composer.startReplaceGroup(1053642490)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 13: a column holding a header box with the title and a close icon, then the body text,
     * all in the color `rj.a_2.d`.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderHeader(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body = arg1 as String
        val title = arg2 as String
        val onClose = arg3 as Function1<*, *>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = a3.q_2.b
            val fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
            val padding = 20f
            // 20f is reused as the column's trailing value in `i1.d_2.F`, as the value passed to
            // `i1.d_2.D` for the header box, and again for the body.
            val columnModifier = i1.d_2.F(fillWidth, 0.0f, 0.0f, 0.0f, padding, 7)
            val columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = a3.a_2.c(columnModifier, composer)
            val factory = z3.g_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = z3.g_2.f
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer)
            val setLocalMap = z3.g_2.e
            m2.k_2.D(localMap, setLocalMap, composer)
            val setKeyHash = z3.g_2.g
            m2.k_2.u(composer, keyHash, setKeyHash)
            val applyNodeConfig = z3.g_2.h
            m2.k_2.z(composer, applyNodeConfig)
            val setModifier = z3.g_2.d
            m2.k_2.D(materialized, setModifier, composer)
            val boxModifier = i1.d_2.F(
                i1.d_2.D(androidx.compose.foundation.layout.b.e(modifier, 1.0f), padding, 0.0f, 2), 0.0f, 0.0f,
                0.0f, 12f, 7
            )
            val boxPolicy = i1.q_2.d(a3.d_2.w, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = a3.a_2.c(boxModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            m2.k_2.D(boxPolicy, setMeasurePolicy, composer)
            m2.k_2.D(boxLocalMap, setLocalMap, composer)
            d0.w1_2.t(boxKeyHash, composer, setKeyHash, composer, applyNodeConfig)
            m2.k_2.D(boxMaterialized, setModifier, composer)
            val titleSize = lg_2.e(18)
            val titleWeight = o4.j_2.w
            val textColor = rj.a_2.d
            // The title is drawn at size 18 with the weight `o4.j_2.w`.
            r8_2.b(
                title, null, textColor, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 1597824, 0, 262058
            )
            val closeIcon = oe.a()
            val iconAlignment = a3.d_2.v
            // The close icon is aligned with `a3.d_2.v` inside the box and sized with 18f.
            val iconModifier = androidx.compose.foundation.layout.b.o(i1.v_2.a.a(modifier, iconAlignment), 18f)
            val invalid = composer.changed(onClose)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === m2.p_2.a) {
                // The click is `x2_2(16, onClose)`, rebuilt only when `onClose` changes.
                onClick = x2_2(16, onClose)
                composer.updateRememberedValue(onClick)
            }
            b4.b(closeIcon, null, c1.s_2.m(iconModifier, false, null, onClick as Function0<Unit>, 15), textColor, composer, 3120, 0)
            composer.endNode()
            val bodySize = lg_2.e(16)
            val bodyLineHeight = lg_2.e(22)
            // The body is drawn at size 16 with a line height of 22.
            r8_2.b(
                body, i1.d_2.D(modifier, padding, 0.0f, 2), textColor, bodySize, null, null, 0L, null, null,
                bodyLineHeight, 0, false, 0, 0, null, composer, 25008, 48, 260072
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 12: draws a chart with `xj.f1_2.h`. Series `arg1` is used when the mode is "itm", and
     * `arg2` otherwise. The size arrives as `p1`, and its `d` field feeds both the flags and the
     * chart.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderChart(p1: Any?, p2: Any?, p3: Any?): Any? {
        var entries = arg1 as List<*>
        val otherEntries = arg2 as List<*>
        val mode: State<*> = arg3 as MutableState<*>
        val size = p1 as w4.f_2
        val composer = p2 as Composer
        var changed = p3 as Int
        // When bits 6 of the incoming flags are unset, they are filled in: 4 if `size.d` changed
        // since the last pass, 2 if not.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(size.d)) 4 else 2
        }
        // This skip check masks with 0x13 and compares against 18, because this lambda also tracks
        // the size parameter.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Any mode other than "itm", including null, switches to the second series.
            if ((mode.value as String?) != "itm") {
                entries = otherEntries
            }
            val empty = m2.p_2.a
            // Five mapping functions and the selection handler are remembered with no keys. Each
            // is built once, on the first composition of this group, and reused afterwards.
            var first = composer.rememberedValue()
            if (first === empty) {
                first = si.p_2(28)
                composer.updateRememberedValue(first)
            }
            val firstFunction = first as Function1<Any?, Any?>
            var second = composer.rememberedValue()
            if (second === empty) {
                second = xj.f0_2(0)
                composer.updateRememberedValue(second)
            }
            val secondFunction = second as Function1<Any?, Any?>
            var third = composer.rememberedValue()
            if (third === empty) {
                third = xj.f0_2(4)
                composer.updateRememberedValue(third)
            }
            val thirdFunction = third as Function1<Any?, Any?>
            var fourth = composer.rememberedValue()
            if (fourth === empty) {
                fourth = xj.f0_2(6)
                composer.updateRememberedValue(fourth)
            }
            val fourthFunction = fourth as Function1<Any?, Any?>
            var fifth = composer.rememberedValue()
            if (fifth === empty) {
                fifth = xj.f0_2(7)
                composer.updateRememberedValue(fifth)
            }
            val fifthFunction = fifth as Function1<Any?, Any?>
            // `chartSize` is `size.d`, the same value checked at the flag step. The line color is
            // `rj.a_2.d` at 0.5 through `h3.s_2.b`.
            val chartSize = size.d
            val lineWidth = 1f
            val lineColor = h3.s_2.b(0.5f, rj.a_2.d)
            var onSelect = composer.rememberedValue()
            if (onSelect === empty) {
                onSelect = xj.b1_2.w
                composer.updateRememberedValue(onSelect)
            }
            // The flags are shifted left by 18 and masked with 0x380000. For example, a flag value
            // of 4 becomes 0x100000 and is merged with the constant 0x30c36db0.
            xj.f1_2.h(
                entries, firstFunction, secondFunction, thirdFunction, fourthFunction, fifthFunction, chartSize, true,
                false, true, lineWidth, lineColor, 0L, onSelect as Function1<Any?, Any?>, 3, false, composer,
                ((changed shl 18) and 0x380000) or 0x30c36db0, 27702, 37120
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 15: an "Any" entry for field `d` of SessionTrackerFilters, followed by one entry for
     * each `v2_2` value in `v2_2.i`.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderFilterOptions(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screenModel = arg1 as xj.e2
        val filters: State<*> = arg2 as MutableState<*>
        val context = arg3 as Context
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val anyLabel = i6_2.a(R.string.SessionTrackerFilters_ValueAny, composer)
            // "Any" is selected when `d` is null. Each other entry is selected when `d` equals
            // that option.
            val anySelected = (filters.value as SessionTrackerFilters).d == null
            val invalidAny = composer.changedInstance(screenModel) or composer.changed(filters)
            var onAny = composer.rememberedValue()
            val empty = m2.p_2.a
            if (invalidAny || onAny === empty) {
                // The Any callback is `tj.o_2(19, screenModel, filters)`. Option callbacks are
                // `uj.o_2(screenModel, option, filters, 10)`, also keyed on the ordinal.
                onAny = tj.o_2(19, screenModel, filters)
                composer.updateRememberedValue(onAny)
            }
            s3_2.t0(anyLabel, anySelected, onAny as Function0<Unit>, composer, 0)
            for (option in v2_2.i as Iterable<v2_2>) {
                val label = option.a(context)
                val isSelected = (filters.value as SessionTrackerFilters).d == option
                val invalid = composer.changedInstance(screenModel) or composer.changed(filters) or composer.changed(option.ordinal)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = uj.o_2(screenModel, option, filters, 10)
                    composer.updateRememberedValue(onClick)
                }
                s3_2.t0(label, isSelected, onClick as Function0<Unit>, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 16: the location form. A null location means a new entry, and the callback pairs
     * `onAdd` and `onDismiss` with tag 2 before `s3_2.e` is called.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderLocationFilter(p1: Any?, p2: Any?, p3: Any?): Any? {
        val location = arg1 as SessionTrackerLocationModel?
        val onAdd = arg2 as Function1<*, *>
        val onDismiss = arg3 as Function0<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val isNew = location == null
            val invalid = composer.changed(onAdd) or composer.changed(onDismiss)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === m2.p_2.a) {
                onClick = xj.i1_2(onAdd, onDismiss, 2)
                composer.updateRememberedValue(onClick)
            }
            s3_2.e(isNew, onClick as Function0<Unit>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 17: the stake form. A null stake means a new entry, and the callback uses tag 3 and
     * goes to `s3_2.f`.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderStakeFilter(p1: Any?, p2: Any?, p3: Any?): Any? {
        val stake = arg1 as SessionTrackerStakeModel?
        val onAdd = arg2 as Function1<*, *>
        val onDismiss = arg3 as Function0<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val isNew = stake == null
            val invalid = composer.changed(onAdd) or composer.changed(onDismiss)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === m2.p_2.a) {
                onClick = xj.i1_2(onAdd, onDismiss, 3)
                composer.updateRememberedValue(onClick)
            }
            s3_2.f(isNew, onClick as Function0<Unit>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
