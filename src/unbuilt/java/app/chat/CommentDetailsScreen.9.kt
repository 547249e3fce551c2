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
import app.ui.formatTime
import app.ui.profile.CardPicker
import com.zalnemex.pokerx.R

/**
 * One entry in a row of status tabs; only the entry marked isLast is drawn as selected.
 */
@Composable
@Suppress("FunctionNaming")
fun StatusCard(
    status: CommentItemUpdate,
    isLast: Boolean,
    unixtime: Long,
    editAction: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .height(IntrinsicSize.Min)
                .clickable { editAction() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(status.titleRes),
                color = if (isLast) TextPrimary else TextDisabled,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
            // A zero or negative time means there is none, so only the title is shown.
            if (unixtime > 0L) {
                Text(
                    text = formatTime(unixtime),
                    color = TextDisabled,
                    fontSize = 13.sp,
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // Underline marking the selected entry
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 3.dp)
                    .height(3.dp)
                    .background(if (isLast) Accent else Color.Transparent),
        )
    }
}
