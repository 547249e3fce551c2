/*
 * Adapts app.common.TopBar to a two-argument form by passing an empty trailing lambda, and exposes
 * the filled chat-bubble icon through a getter.
 */
package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

// The top bar and empty-chat icon the discover-friends file (app/chat/DiscoverFriendsScreen.kt) names.

/** The top bar with a navigation icon and no actions (app.common.TopBar). */
@Composable
fun TopBar(title: String, navigationIcon: @Composable () -> Unit) = app.common.TopBar(title, navigationIcon) {}

val EmptyChatIcon: ImageVector get() = Icons.Filled.ChatBubbleOutline
