package com.zalnemex.pokerx

import android.content.Intent
import android.os.Looper
import androidx.activity.compose.setContent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.model.LoginResult
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reads and drives Compose screens through their semantics, for every screen test. */
object ComposeTestSupport {
    /**
     * A depth-first search that returns the first ViewRootForTest it meets, or null when the tree
     * has none.
     */
    fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Pre-order: each node comes before its descendants, so the screen order is kept in lists
     * built from it.
     */
    fun allNodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { allNodes(it) }

    /**
     * The unmerged tree keeps every Text node apart instead of folding children into their
     * clickable parent.
     */
    fun nodes(root: ViewRootForTest) = allNodes(root.semanticsOwner.unmergedRootSemanticsNode)

    fun texts(root: ViewRootForTest): List<String> =
        nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Clicks the nearest clickable node that holds [text] (itself or an ancestor). */
    fun click(root: ViewRootForTest, text: String) {
        // first throws NoSuchElementException when no node holds the text, which fails the test
        // right away.
        var node: SemanticsNode? = nodes(root).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        // Climbs from the text node to its nearest clickable ancestor. For a button's label this
        // is the button itself.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // Throws if no ancestor is clickable, because node is then null.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The tabs' top bar buttons, the first taps with no words (a badge's count aside): the drawer's menu, the activities, the conversations. */
    fun topBarButtons(root: ViewRootForTest): List<SemanticsNode> = nodes(root).filter { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && allNodes(node)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.all { it.text.all(Char::isDigit) }
    }.take(3)

    /** Taps [node] and lets the screen settle. */
    fun tap(node: SemanticsNode) {
        // Throws if the node has no OnClick action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The texts of every window's Compose root (a dialog is a window of its own). */
    fun allTexts(): List<String> {
        // Reads the platform's hidden window registry by reflection, since dialogs live in windows
        // other than the activity's.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val getRootView = global.javaClass.getMethod("getRootView", String::class.java)
        // Windows without a Compose root drop out through mapNotNull.
        return names.mapNotNull { findRoot(getRootView.invoke(global, it) as View) }.flatMap { texts(it) }
    }

    /**
     * Advances the main looper's clock by ms, so delayed work such as animations runs. A plain
     * idle would not advance the clock.
     */
    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Passes the onboarding pager of a first start: its button reads "Next" and turns the page on each
     * of the first three pages, and "Get started" on the last moves on to the auth screens.
     */
    fun passOnboarding(root: ViewRootForTest) {
        val context = RuntimeEnvironment.getApplication()
        val next = context.getString(R.string.Onboarding_ButtonNext)
        val start = context.getString(R.string.Onboarding_ButtonGetStarted)
        // Waits for the pager to show before the first tap.
        eventually { idle(); next in texts(root) }
        // A Next tapped while the page still turns may not turn it again: tap until the last page shows.
        eventually { idle(); if (start !in texts(root) && next in texts(root)) { click(root, next); idle(1000) }; start in texts(root) }
        click(root, start)
    }

    /**
     * The program's start with a user signed up through the backend stand-in of [net] and logged in
     * by e-mail on the login screen; returns the activity and its root once the main screen (its
     * bottom bar) shows.
     */
    fun startLoggedIn(net: AppNetwork, email: String = "main@example.com", password: String = "pw"): Pair<MainActivity, ViewRootForTest> {
        // Waits for the bottom bar's Home label, which appears only after the login screen is gone
        // and the main screen has composed.
        val (controller, root) = logInFromStart(net, email, password)
        val context = RuntimeEnvironment.getApplication()
        eventually { idle(); context.getString(R.string.BottomNavBar_Home) in texts(root) }
        return controller.get() to root
    }

    /**
     * Signs [email] up through the stand-in of [net] (handing [saved] what it answered), starts
     * MainActivity (with [intent] when given) and logs in from onboarding by e-mail; returns the
     * controller and the root once the login screen is gone.
     */
    fun logInFromStart(net: AppNetwork, email: String, password: String, pokerxId: String = email.substringBefore("@"),
                       intent: Intent? = null, saved: (LoginResult) -> Unit = {}): Pair<ActivityController<MainActivity>, ViewRootForTest> {
        saved(net.signUp(email, pokerxId, password))
        val context = RuntimeEnvironment.getApplication()
        // A null intent starts the activity with its default intent.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle(500)
        val root = findRoot(controller.get().window.decorView)!!
        passOnboarding(root)
        eventually { idle(); context.getString(R.string.Auth_ButtonLogin) in texts(root) }
        // The login screen's first two text fields take the e-mail and then the password.
        nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .zip(listOf(email, password)) { field, value -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        idle()
        // The declaration is clicked before the login button.
        click(root, context.getString(R.string.Auth_Declare))
        click(root, context.getString(R.string.Auth_ButtonLogin))
        // Login counts as done once its button text has left the screen.
        eventually { idle(); context.getString(R.string.Auth_ButtonLogin) !in texts(root) }
        return controller to root
    }

    /**
     * Ends a screen composed in [activity] (the social screen tests) with the view models made for
     * it, so none of their collectors of the shared event streams outlives the test.
     */
    fun endScreen(activity: androidx.activity.ComponentActivity?) {
        // The content is cleared before the view model store, so no composition still holds the
        // view models when they are cleared.
        activity?.run { setContent {}; viewModelStore.clear(); finish() }
        idle()
    }
}
