/*
 * Shows the user's conversations as a scrolling list under a top bar with a back button. It
 * collects the view model's conversations and the main view model's current user, asks for a
 * refresh once on first composition, and redraws whenever either flow emits. Each row shows the
 * other participant's name and the last message preview, and a tap hands that participant, name
 * and conversation id to the main view model's openChat.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.TopBar
import app.main.MainViewModel
import app.posts.navigateBack
import app.theme.AppColors
import com.zalnemex.pokerx.R

/**
 * The conversations list (the Conversations route, RouteActionLambda case 25, calls it; no file
 * holds it): each conversation under the other participant's name with its last message, newest
 * first; a tap opens the chat with that participant.
 */
@Composable
fun ConversationScreen(mainViewModel: MainViewModel, viewModel: ConversationsViewModel = hiltViewModel()) {
    val conversations by viewModel.conversationsView.collectAsState()
    val currentUser by mainViewModel.currentUserFlow.collectAsState()
    // With no current user, me is empty, so the first participant in each conversation is taken as
    // the other one.
    val me = currentUser?.id.orEmpty()
    // Keyed on Unit, the refresh runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.refreshConversations() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        TopBar(
            title = stringResource(R.string.SideMenu_Conversations),
            navigationIcon = {
                IconButton(onClick = { mainViewModel.navigateBack() }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {}
        )
        // Every row is built at once inside a plain scrolling column rather than lazily.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            conversations.forEach { conversation ->
                val other = conversation.participants.firstOrNull { it != me } ?: me
                // When every participant is me, other falls back to me and the row shows the
                // user's own name; a participant with no info entry gives an empty name.
                val name = conversation.participantsInfo[other]?.pokerXId.orEmpty()
                // The click comes before the padding, so the whole padded row is tappable.
                Column(
                    Modifier.fillMaxWidth().background(AppColors.surface)
                        .clickable { mainViewModel.openChat(other, name, "", conversation.conversationId) }
                        .padding(15.dp)
                ) {
                    Text(name, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    // A conversation without a preview shows only the name.
                    conversation.lastMessagePreview?.let { Text(it.text, color = AppColors.textSecondary, fontSize = 14.sp, maxLines = 1) }
                }
                HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
            }
        }
    }
}
