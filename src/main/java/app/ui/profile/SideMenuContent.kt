/*
 * Draws a profile side menu into a Compose column scope: a weighted box holding a scrolling column
 * of a user header and four section cards, plus a second column with top and bottom gradient
 * bands, then a spacer and a footer node with Help and Settings entries. The constructor keeps its
 * arguments untyped, and invoke casts them back. The caller runs invoke with a ColumnScope, a
 * Composer and an Int of change flags. Click lambdas are kept in the composer's remembered slots
 * and rebuilt only when their inputs change.
 */
package app.ui.profile

import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.UserResult
import app.gradients.GradientFactory
import app.menuactions.MenuContentLambda
import app.navigation.MenuNavigator
import app.nodes.NodeSetup
import app.theme.AppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Variant 0 draws the side menu; any other variant draws the stats table.
class SideMenuContent(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, state: MutableState<Any?>, variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * variant is checked once per invoke; only 0 draws anything, and every other value returns
     * Unit at once.
     */
    val variant: Int = variant
    /**
     * For variant 0, first to fifth are cast to a Function1 (onSelect), a Function0 (closeDrawer),
     * a MenuNavigator and two State values; any other types make those casts throw
     * ClassCastException.
     */
    val first: Any? = first
    val second: Any? = second
    val third: Any? = third
    val fourth: Any? = fourth
    val fifth: Any? = fifth
    /**
     * state is held only as a read-only State and is passed untouched to the second section card,
     * together with statsState.
     */
    val state: State<Any?> = state

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Each remembered click lambda below is rebuilt when its inputs changed or when its slot
        // still returns this value by identity, which covers the first composition.
        val empty = m2.p_2.a
        when (variant) {
            0 -> {
                val onSelect = first as Function1<*, *>
                val closeDrawer = second as Function0<*>
                val navigator = third as MenuNavigator
                val userState = fourth as State<Any?>
                val statsState = fifth as State<Any?>
                val scope = o as androidx.compose.foundation.layout.ColumnScope
                val composer = o1 as Composer
                // changed is a var because the scope's flag bits may be filled in before the skip
                // test.
                var changed = o2 as Int
                // When bits 1 and 2 (mask 6) are both clear, the caller gave no verdict on scope,
                // so the composer is asked and 4 (changed) or 2 (unchanged) is merged in.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and the body may be skipped only when that
                // leaves exactly 18. Example: changed 18 passes false, while 19 (19) or 20 (16)
                // passes true and the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = a3.q_2.b
                    // The box takes weight(1.0f) from the column scope, so it gets the height left
                    // over by the unweighted spacer and footer emitted after it.
                    val boxModifier = androidx.compose.foundation.layout.b.e(with(scope) { modifier.weight(1.0f) }, 1.0f)
                    val boxPolicy = i1.q_2.d(a3.d_2.d, false)
                    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val boxMaterialized = a3.a_2.c(boxModifier, composer)
                    val constructor = z3.g_2.b
                    // Every node here follows the same order: startReusableNode, then createNode
                    // on first insertion or useNode when reusing, then the policy, local map, key
                    // hash and modifier are applied, the children are emitted, and endNode closes
                    // it; every start needs its matching endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = z3.g_2.f
                    m2.k_2.D(boxPolicy, setMeasurePolicy, composer)
                    val setLocalMap = z3.g_2.e
                    m2.k_2.D(localMap, setLocalMap, composer)
                    val setHash = z3.g_2.g
                    m2.k_2.u(composer, hash, setHash)
                    val applyHash = z3.g_2.h
                    m2.k_2.z(composer, applyHash)
                    val setModifier = z3.g_2.d
                    m2.k_2.D(boxMaterialized, setModifier, composer)
                    // The inner column is built on the plain modifier, not the weighted box
                    // modifier; spacing 10f feeds both its arrangement and the trailing spacer.
                    val scrollModifier = c1.s_2.t(androidx.compose.foundation.layout.b.e(modifier, 1.0f), c1.s_2.s(composer), true)
                    val horizontalPadding = 20f
                    val paddedModifier = i1.d_2.D(scrollModifier, horizontalPadding, 0.0f, 2)
                    val spacing = 10f
                    val arrangement = i1.j_2.h(spacing)
                    val start = a3.d_2.m0
                    val columnPolicy = i1.x_2.a(arrangement, start, composer, 6)
                    val columnHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = a3.a_2.c(paddedModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    m2.k_2.D(columnPolicy, setMeasurePolicy, composer)
                    m2.k_2.D(columnLocalMap, setLocalMap, composer)
                    NodeSetup.applyCompositeKey(columnHash, composer, setHash, composer, applyHash)
                    m2.k_2.D(columnMaterialized, setModifier, composer)
                    // Each field is read from userState.value separately, and a null user or field
                    // falls back to empty text or 0L. Example: with no user loaded, the header
                    // gets "", "" and "" with 0 followers and 0 following.
                    val pokerXId = (userState.value as UserResult?)?.pokerXId
                    val idText = pokerXId ?: ""
                    val name = (userState.value as UserResult?)?.name
                    val nameText = name ?: ""
                    val photo = (userState.value as UserResult?)?.photo
                    val photoUrl = photo ?: ""
                    val followers = (userState.value as UserResult?)?.followers ?: 0L
                    val following = (userState.value as UserResult?)?.following ?: 0L
                    // rememberedValue reads the next slot in call order, so these remember blocks
                    // must keep the same order and count on every pass. The header lambda depends
                    // only on onSelect.
                    val selectChanged = composer.changed(onSelect)
                    var headerClick = composer.rememberedValue()
                    if (selectChanged || headerClick === empty) {
                        headerClick = i2.x2_2(3, onSelect)
                        composer.updateRememberedValue(headerClick)
                    }
                    val onHeaderClick = headerClick as Function0<*>
                    // The followers and following lambdas watch the same three inputs but remain
                    // separate objects, told apart only by the last FollowListAction argument, 0
                    // or 1. navigator is compared with changedInstance, by reference.
                    val followersChanged = composer.changed(closeDrawer) or composer.changedInstance(navigator) or composer.changed(userState)
                    var followersClick = composer.rememberedValue()
                    if (followersChanged || followersClick === empty) {
                        followersClick = FollowListAction(closeDrawer, navigator, userState, 0)
                        composer.updateRememberedValue(followersClick)
                    }
                    val onFollowersClick = followersClick as Function0<*>
                    val followingChanged = composer.changed(closeDrawer) or composer.changedInstance(navigator) or composer.changed(userState)
                    var followingClick = composer.rememberedValue()
                    if (followingChanged || followingClick === empty) {
                        followingClick = FollowListAction(closeDrawer, navigator, userState, 1)
                        composer.updateRememberedValue(followingClick)
                    }
                    ComposeWidgets.SectionHeader(idText, nameText, photoUrl, followers, following, onHeaderClick, onFollowersClick, followingClick as Function0<*>, composer, 0)
                    // Four cards follow, each wrapped with its own fixed integer key that must
                    // stay distinct and tied to its lambda. Only the second card receives
                    // statsState and state.
                    ComposeWidgets.SectionCard(u2.h_2.d(-413818379, SideMenuItemsLambda(closeDrawer, navigator, 1), composer), composer, 6)
                    ComposeWidgets.SectionCard(u2.h_2.d(-1111891156, i2.g4_2(closeDrawer, navigator, statsState, state, 4), composer), composer, 6)
                    ComposeWidgets.SectionCard(u2.h_2.d(1951783597, MenuContentLambda(onSelect, closeDrawer, navigator, 17), composer), composer, 6)
                    ComposeWidgets.SectionCard(u2.h_2.d(720491054, SideMenuItemsLambda(closeDrawer, navigator, 2), composer), composer, 6)
                    // This is emitted inside the scrolling column, after the last card and before
                    // that column's endNode.
                    i1.d_2.g(androidx.compose.foundation.layout.b.g(modifier, spacing), composer)
                    composer.endNode()
                    // The second column is emitted inside the same box after the scrolling column,
                    // so both children share the box's area; it holds only the two gradient bands
                    // and what sits between them.
                    val shadeModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
                    val shadePolicy = i1.x_2.a(i1.j_2.c, start, composer, 0)
                    val shadeHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val shadeLocalMap = composer.currentCompositionLocalMap
                    val shadeMaterialized = a3.a_2.c(shadeModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    m2.k_2.D(shadePolicy, setMeasurePolicy, composer)
                    m2.k_2.D(shadeLocalMap, setLocalMap, composer)
                    NodeSetup.applyCompositeKey(shadeHash, composer, setHash, composer, applyHash)
                    m2.k_2.D(shadeMaterialized, setModifier, composer)
                    val topShade = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 16f)
                    val panel = AppColors.panelColor
                    val transparent = h3.s_2.g
                    // The top band lists panelColor twice and then transparent; the bottom band
                    // below reverses this to transparent and then panelColor.
                    val topColors = arrayOf(h3.s_2(panel), h3.s_2(panel), h3.s_2(transparent))
                    i1.q_2.a(c1.s_2.f(topShade, GradientFactory.verticalGradient(listOf(*topColors)), null, 6), composer, 6)
                    if (!(1.0f > 0.0)) {
                        j1.a_2.a("invalid weight; must be greater than zero")
                    }
                    i1.d_2.g(i1.o1_2(1.0f, true), composer)
                    i1.q_2.a(c1.s_2.f(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier, 1.0f), horizontalPadding),
                            GradientFactory.verticalGradient(listOf(h3.s_2(transparent), h3.s_2(panel))), null,
                            6), composer, 6)
                    // The first endNode closes the gradient column and the second closes the outer
                    // box, so the spacer and footer that follow are siblings of the box in the
                    // caller's column.
                    composer.endNode()
                    composer.endNode()
                    i1.d_2.g(androidx.compose.foundation.layout.b.g(modifier, spacing), composer)
                    val footerBase = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
                    val footerPadding = 50f
                    val footerModifier = i1.d_2.F(footerBase, footerPadding, 0.0f, footerPadding, 12f, 2)
                    val footerPolicy = i1.e2.a(i1.j_2.g, a3.d_2.j0, composer, 6)
                    val footerHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val footerLocalMap = composer.currentCompositionLocalMap
                    val footerMaterialized = a3.a_2.c(footerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    m2.k_2.D(footerPolicy, setMeasurePolicy, composer)
                    m2.k_2.D(footerLocalMap, setLocalMap, composer)
                    NodeSetup.applyCompositeKey(footerHash, composer, setHash, composer, applyHash)
                    m2.k_2.D(footerMaterialized, setModifier, composer)
                    val helpIcon = Icons.Filled.Info
                    val helpText = ne.i6_2.a(R.string.SideMenu_HelpCenter, composer)
                    // Help and Settings each keep their own remembered lambda keyed on closeDrawer
                    // and navigator. SideMenuNavAction gets 8 for Help and 9 for Settings, and
                    // those numbers are all that separates the two actions.
                    val helpChanged = composer.changed(closeDrawer) or composer.changedInstance(navigator)
                    var helpClick = composer.rememberedValue()
                    if (helpChanged || helpClick === empty) {
                        helpClick = SideMenuNavAction(closeDrawer, navigator, 8)
                        composer.updateRememberedValue(helpClick)
                    }
                    ComposeWidgets.FooterItem(0, helpText, helpClick as Function0<*>, composer, helpIcon)
                    val settingsIcon = Icons.Filled.Settings
                    val settingsText = ne.i6_2.a(R.string.SideMenu_Settings, composer)
                    val settingsChanged = composer.changed(closeDrawer) or composer.changedInstance(navigator)
                    var settingsClick = composer.rememberedValue()
                    if (settingsChanged || settingsClick === empty) {
                        settingsClick = SideMenuNavAction(closeDrawer, navigator, 9)
                        composer.updateRememberedValue(settingsClick)
                    }
                    ComposeWidgets.FooterItem(0, settingsText, settingsClick as Function0<*>, composer, settingsIcon)
                    // Closes the footer node opened above.
                    composer.endNode()
                } else {
                    // When skipping, the previous output stays and none of the remembered slots
                    // are read.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The other variant (the stats table) waits in src/unbuilt/java/app/ui/profile/SideMenuContent.kt.
            else -> return Unit
        }
    }
}
