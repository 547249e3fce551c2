/*
 * Keeps one logged-in activity for the profile and settings tests: loggedIn starts it and records
 * the user id and controller, and close destroys it again. The other helpers act on a root through
 * semantics, finding drawers, dialogs and text fields by their actions, texts and bounds.
 * mainViewModel and clickInDialog use reflection, one into the composition's slot table and one
 * into the window manager's list of roots.
 */
package com.zalnemex.pokerx

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.di.SessionViewModel
import app.main.MainViewModel
import app.provider.ActivityStoreOwner
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.texts
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment

/** For the profile and settings tests: a user signed up through the stand-in and logged in from the program's start, on the main screen. */
object ProfileAreaSupport {
    /**
     * Read through a getter each time, so this object, alive across tests, always uses the current
     * test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Fields get values in semantics order. zip stops at the shorter list, so any extra fields or
     * values are left out.
     */
    fun type(root: ViewRootForTest, vararg values: String) = nodes(root)
        .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        .zip(values) { field, value -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        .also { idle() }

    /** Waits until [text] shows on [root]. */
    fun shows(root: ViewRootForTest, text: String) = eventually { idle(); text in texts(root) }

    /** The id of the user [loggedIn] signed up last. */
    lateinit var userId: String
    /**
     * Held from loggedIn until close. The object outlives a test, so close must clear it.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Destroys the activity [loggedIn] started and runs what its composition left queued, so the
     * next test's looper starts empty (a frame left pending stalls Compose's main dispatcher).
     */
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // Cleared, so a second close does nothing.
        controller = null
        idle(1000)
    }

    /** [signedUp] runs once the user is signed up, before the program starts. */
    fun loggedIn(net: AppNetwork, email: String = "ann@example.com", pokerxId: String = "ann",
                 signedUp: (com.zalnemex.pokerx.data.model.LoginResult) -> Unit = {}): MainActivity {
        // The callback stores the new user's id before handing the result on to signedUp.
        val (started, root) = ComposeTestSupport.logInFromStart(net, email, "secret", pokerxId) { userId = it.user.id; signedUp(it) }
        controller = started
        val activity = started.get()
        val session = ViewModelProvider(activity)[SessionViewModel::class.java]
        // Waits until the session view model reports logged in, then for the Home label, so
        // callers start on the main screen.
        eventually { idle(); session.loggedIn.value == true }
        shows(root, context.getString(R.string.BottomNavBar_Home))
        return activity
    }

    /**
     * The MainViewModel the main screen navigates with: it lives in the ActivityStoreOwner that
     * AppNavKt.ProvideStoreOwner remembers in the activity's composition, found among its slots.
     */
    fun mainViewModel(root: ViewRootForTest): MainViewModel {
        // The wrapped composition is read from the view tag Compose sets on its root view.
        val wrapped = (root as View).getTag(androidx.compose.ui.R.id.wrapped_composition_tag)
        fun Any.call(name: String) = javaClass.getMethod(name).apply { isAccessible = true }.invoke(this)
        // getSlotTable$runtime is the JVM name of an internal Kotlin member, and each step is
        // resolved by reflection on the runtime class.
        val slots = wrapped.call("getOriginal").call("getSlotTable\$runtime").call("getSlots") as Array<*>
        // The first ActivityStoreOwner among the slots supplies the ViewModelStore that holds the
        // MainViewModel.
        return ViewModelProvider(slots.filterIsInstance<ActivityStoreOwner>().first())[MainViewModel::class.java]
    }

    /** The user's way to the settings list: the top bar's menu button (the top-left clickable without text) opens the drawer, whose footer opens Settings. */
    fun openSettings(root: ViewRootForTest) {
        openDrawer(root)
        ComposeTestSupport.click(root, context.getString(R.string.SideMenu_Settings))
        shows(root, context.getString(R.string.Settings_ButtonAccountCenter))
    }

    /** The top bar's menu button (the top-left clickable without text) opens the drawer. */
    fun openDrawer(root: ViewRootForTest) {
        // With the key top * 10_000 + left, the topmost row wins and then the leftmost node: top
        // 0, left 40 scores 40, ahead of top 1, left 0 at 10,000. Nodes lying off screen to the
        // left are excluded.
        nodes(root).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.boundsInRoot.left >= 0f &&
                ComposeTestSupport.allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }.minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        // idle(1000) lets the drawer finish opening before its entries are read.
        idle(1000)
    }

    /** Clicks the button showing [text] in whichever window shows it (a dialog is a window of its own). */
    fun clickInDialog(text: String) {
        // WindowManagerGlobal is hidden platform API, so its instance and its list of roots are
        // reached by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val getRootView = global.javaClass.getMethod("getRootView", String::class.java)
        // Of the windows whose Compose root shows the text, the last one listed is taken, so a
        // dialog added after the activity's window wins.
        val root = names.mapNotNull { ComposeTestSupport.findRoot(getRootView.invoke(global, it) as View) }.last { text in texts(it) }
        // The last clickable whose subtree holds the exact text is clicked. In semantics order a
        // node comes after its ancestors, so the innermost matching button is the one clicked.
        nodes(root).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                ComposeTestSupport.allNodes(node).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
