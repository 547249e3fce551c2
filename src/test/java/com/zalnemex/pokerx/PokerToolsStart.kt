package com.zalnemex.pokerx

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import backend.AppNetwork
import com.zalnemex.pokerx.data.model.LoginResult
import org.robolectric.android.controller.ActivityController

/**
 * The program started from a [link] (ComposeTestSupport.startLoggedIn's path with the link as the activity's intent):
 * the user, signed up through the stand-in of [net] (with what [saved] puts there), logs in and lands where the link points; returns the
 * controller (to destroy the activity at the end) and the root.
 */
fun startFromLink(net: AppNetwork, link: String, email: String = "main@example.com", saved: (LoginResult) -> Unit = {}): Pair<ActivityController<MainActivity>, ViewRootForTest> =
    ComposeTestSupport.logInFromStart(net, email, "pw", intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)), saved = saved)
