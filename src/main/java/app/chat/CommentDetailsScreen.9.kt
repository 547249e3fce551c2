package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.MainViewModel
import app.theme.AppColors.Accent
import app.theme.AppColors.BarBackground
import app.theme.AppColors.ButtonBackground
import app.theme.AppColors.InputBackground
import app.theme.AppColors.TextDisabled
import app.theme.AppColors.TextMuted
import app.theme.AppColors.TextPrimary
import app.ui.CommentTextField
import app.ui.profile.CardPicker
import com.zalnemex.pokerx.R

@Composable
@Suppress("FunctionNaming")
fun PublishCommentBar(viewModel: MainViewModel, commentViewModel: CommentViewModel) {
    // Every piece of composer state is read here so the bar recomposes whenever any of it changes
    // in the view model.
    val publishText by commentViewModel.publishText.collectAsState()
    val replyToName by commentViewModel.replyToName.collectAsState()
    val replyToId by commentViewModel.replyToId.collectAsState()
    val publishCursorLocation by commentViewModel.publishCursorLocation.collectAsState()
    val showCardPicker by commentViewModel.showCardPicker.collectAsState()
    val publishTarget by commentViewModel.publishTarget.collectAsState()
    val commentId by commentViewModel.commentId.collectAsState()

    // Whitespace-only text counts as empty, so "   " keeps the send button disabled and grey.
    val canPublish = publishText.trim().length > 0
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The keyboard gives way while the card picker is open
    LaunchedEffect(showCardPicker) {
        // Only the opening of the picker acts; closing it leaves focus and the keyboard alone, so
        // the user taps the field to type again.
        if (showCardPicker) {
            // Focus is released before the keyboard is hidden; a field that kept focus could bring
            // the keyboard back over the picker.
            focusRequester.freeFocus()
            keyboardController?.hide()
        }
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(BarBackground),
    ) {
        HorizontalDivider(thickness = 0.5.dp, color = TextPrimary.copy(alpha = 0.15f))
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(top = 15.dp, bottom = 15.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .size(14.dp)
                        .clickable { commentViewModel.closePublish() },
                tint = TextMuted,
            )
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Shown when the reply goes to another comment than the one on screen
                if (replyToId != null && replyToId != commentId) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.Reply,
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = Accent,
                        )
                        // A long name is cut to one line so it never pushes the input row down.
                        Text(
                            text = replyToName,
                            color = TextMuted,
                            fontSize = 14.sp,
                            maxLines = 1,
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The text box takes all width left over after the button column, and its
                    // fixed 130 dp height keeps the bar from growing as text is typed.
                    Box(
                        modifier =
                            Modifier
                                .weight(1f)
                                .height(130.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(InputBackground)
                                .padding(10.dp),
                    ) {
                        CommentTextField(
                            text = publishText,
                            onTextChange = commentViewModel::setPublishText,
                            fontSize = 16.sp,
                            placeholder = stringResource(R.string.CommentDetails_PlaceholderPublishComment),
                            textColor = TextPrimary,
                            cursorLocation = publishCursorLocation,
                            onCursorLocationChange = commentViewModel::setPublishCursorLocation,
                            focusRequester = focusRequester,
                        )
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        Box(
                            modifier =
                                Modifier
                                    .size(36.dp)
                                    .clip(CircleShape)
                                    .background(ButtonBackground)
                                    .clickable { commentViewModel.toggleCardPicker() },
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_spade),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = TextPrimary,
                            )
                        }
                        Box(
                            modifier =
                                Modifier
                                    .size(36.dp)
                                    .clip(CircleShape)
                                    .background(if (canPublish) Accent else TextDisabled)
                                    .clickable(enabled = canPublish) {
                                        // The values passed are the ones read in this composition,
                                        // so the text sent matches what is on screen when the user
                                        // taps.
                                        commentViewModel.publishComment(
                                            viewModel,
                                            publishText,
                                            replyToId,
                                            commentId,
                                            publishTarget,
                                        )
                                    },
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.Send,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = TextPrimary,
                            )
                        }
                    }
                }
            }
        }
        // The picker sits below the input inside the same rounded column, so it takes the space
        // the keyboard gave up.
        if (showCardPicker) {
            HorizontalDivider(thickness = 1.dp, color = ButtonBackground)
            CardPicker(
                onDismiss = { commentViewModel.hideCardPicker() },
                onCardSelected = { commentViewModel.insertCard(it) },
            )
        }
    }
}
