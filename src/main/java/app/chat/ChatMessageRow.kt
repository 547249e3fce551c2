/*
 * Draws one chat list row: a centred date chip when the message begins a new day, then the message
 * bubble. The row's day comes from messages at index, but the previous day comes from
 * messagesState at index minus one, so both lists must hold the same messages in the same order.
 * Bubble actions go to the chat view model for removal and to the main view model for profile
 * navigation.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.ChatMessageResult
import app.main.MainViewModel
import app.theme.AppColors
import app.ui.DateFormatter
import app.format.FormatUtil
import java.text.DateFormat
import java.util.Date
import java.util.GregorianCalendar

@Composable
fun ChatMessageRow(
    index: Int,
    messages: List<ChatMessageResult>,
    currentUserId: String,
    conversationId: String,
    sessionId: String,
    viewModel: ChatViewModel,
    onAction: MainViewModel,
    messagesState: MutableState<List<ChatMessageResult>>,
    titleState: MutableState<String>,
    subtitleState: State<String>,
) {
    // index must be a valid position in messages, or this lookup throws.
    val message = messages[index]

    // Date separator
    val currentDate = FormatUtil.parseDate(message.createdAt)
        ?.let { DateFormatter.startOfDay(it) } ?: DateFormatter.startOfDay(Date())
    // The first row has no previous day, so prevDate stays null and index 0 always gets a header.
    val prevDate = if (index > 0) {
        // A missing or unparseable timestamp counts as today, as for the current message, so
        // neighbouring undated rows share one header.
        FormatUtil.parseDate(messagesState.value[index - 1].createdAt)
            ?.let { DateFormatter.startOfDay(it) } ?: DateFormatter.startOfDay(Date())
    } else null

    // Days are compared at start of day, so 09:00 and 23:30 on one day show no header, while 23:30
    // followed by 00:10 shows one.
    if (currentDate != prevDate) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Today and yesterday get fixed strings; older days use the locale's medium date on a
            // Gregorian calendar.
            val dateLabel = when {
                DateFormatter.isToday(currentDate) ->
                    DateFormatter.getString(R.string.DateTime_Today)
                DateFormatter.isYesterday(currentDate) ->
                    DateFormatter.getString(R.string.DateTime_Yesterday)
                else -> DateFormat.getDateInstance(
                    DateFormat.MEDIUM, DateFormatter.currentLocale()
                ).apply { calendar = GregorianCalendar() }
                    .format(currentDate)
            }
            Text(
                text = dateLabel,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.dateHeaderBackground.copy(alpha = 0.8f))
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                color = AppColors.dateHeaderText,
                fontSize = 14.sp,
            )
        }
    }

    // Deletion goes through the chat view model by message id.
    ChatMessageBubble(
        message = message,
        isMyMessage = message.senderId == currentUserId,
        currentUserId = currentUserId,
        conversationId = conversationId,
        sessionId = sessionId,
        currentUserNickname = titleState.value,
        userNickname = subtitleState.value,
        onAction = { viewModel.removeMessage(message.id) },
        onOpen = { onAction.navigateToUserProfileFromItem(message) },
        onUserClick = { onAction.navigateToUserProfile(it) },
        modifier = Modifier.padding(top = 12.dp),
    )
}
