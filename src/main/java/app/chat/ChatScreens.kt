package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.TopBar
import app.main.MainViewModel
import app.posts.navigateBack
import app.theme.AppColors
import app.ui.icons.SendIcon
import com.zalnemex.pokerx.R
import androidx.compose.ui.res.stringResource

/**
 * Where the comment details screen takes its comment from (ById, ByCommentResult,
 * ByCommentResultAndPostResult, which wait in src/unbuilt with the comment details pieces); its
 * companion holds the screens the route table calls under this name.
 */
sealed class CommentDetailsScreen {
    companion object {
        /**
         * The chat with one user (the Chat route, RouteActionLambda case 26, calls it; no file holds
         * it): the messages, oldest first, each on its sender's side, and a text field whose send
         * (ChatViewModel.sendTextMessage) empties it.
         */
        @Composable
        fun ConversationsScreen(mainViewModel: MainViewModel, viewModel: ChatViewModel = hiltViewModel()) {
            val messages by viewModel.messagesStateView.collectAsState()
            val peerName by viewModel.peerName.collectAsState()
            val currentUser by mainViewModel.currentUserFlow.collectAsState()
            var input by remember { mutableStateOf("") }
            Column(Modifier.fillMaxSize().background(AppColors.background)) {
                TopBar(
                    title = peerName,
                    navigationIcon = {
                        IconButton(onClick = { mainViewModel.navigateBack() }) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {}
                )
                Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(15.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (messages.isEmpty()) Text(stringResource(R.string.Chat_DescriptionNoMessages), color = AppColors.textSecondary)
                    messages.sortedBy { it.createdAt }.forEach { message ->
                        val mine = message.senderId == currentUser?.id
                        Box(Modifier.fillMaxWidth(), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
                            Text(message.content.text ?: "[${message.content.type}]", color = AppColors.textPrimary, fontSize = 16.sp,
                                modifier = Modifier.clip(RoundedCornerShape(12.dp))
                                    .background(if (mine) AppColors.accent.copy(alpha = 0.3f) else AppColors.surface).padding(8.dp))
                        }
                    }
                }
                Row(Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 15.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    BasicTextField(
                        value = input,
                        onValueChange = { input = it },
                        modifier = Modifier.weight(1f).height(40.dp).clip(RoundedCornerShape(20.dp))
                            .background(AppColors.background).padding(horizontal = 12.dp, vertical = 10.dp),
                        textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 16.sp),
                        cursorBrush = SolidColor(AppColors.textPrimary)
                    )
                    Icon(SendIcon, contentDescription = null, tint = AppColors.accent,
                        modifier = Modifier.padding(start = 12.dp).size(22.dp)
                            .clickable { viewModel.sendTextMessage(input, onSuccess = { input = "" }, onError = {}) })
                }
            }
        }
    }
}
