package com.zalnemex.pokerx

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.data.model.LoginResult
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The program started from a [link] (ComposeTestSupport.startLoggedIn's path with the link as the activity's intent):
 * the user, signed up through the stand-in of [net] (with what [saved] puts there), logs in and lands where the link points; returns the
 * controller (to destroy the activity at the end) and the root.
 */
fun startFromLink(net: AppNetwork, link: String, email: String = "main@example.com", saved: (LoginResult) -> Unit = {}): Pair<ActivityController<MainActivity>, ViewRootForTest> {
    saved(net.signUp(email, email.substringBefore("@"), "pw"))
    val context = RuntimeEnvironment.getApplication()
    val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
    idle(500)
    val root = findRoot(controller.get().window.decorView)!!
    eventually { idle(); context.getString(R.string.Onboarding_ButtonGetStarted) in texts(root) }
    click(root, context.getString(R.string.Onboarding_ButtonGetStarted))
    eventually { idle(); context.getString(R.string.Auth_ButtonLogin) in texts(root) }
    nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        .zip(listOf(email, "pw")) { field, value -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
    idle()
    click(root, context.getString(R.string.Auth_Declare))
    click(root, context.getString(R.string.Auth_ButtonLogin))
    eventually { idle(); context.getString(R.string.Auth_ButtonLogin) !in texts(root) }
    return controller to root
}
