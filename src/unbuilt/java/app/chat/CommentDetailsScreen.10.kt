package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zalnemex.pokerx.R
import components.CommentText
import components.FollowButton
import components.PostCard
import components.UserNameLabel
import components.renderPostComment
import app.main.MainViewModel
import app.welvaro.PostCardSetting
import app.welvaro.PostCommentCardSetting
import app.welvaro.PostSessionBlockSetting
import app.theme.AppColors.AccentColor
import app.theme.AppColors.BackgroundColor
import app.theme.AppColors.PrimaryTextColor
import app.theme.AppColors.SecondaryTextColor
import app.theme.AppColors.SurfaceColor
import app.theme.AppColors.TabBarColor
import app.format.FormatUtil

@Composable
fun ContentTabs(
    selected: PostItem,
    selectedColor: Color,
    unselectedColor: Color,
    onSelect: (PostItem) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(TabBarColor)
            .height(50.dp)
            .padding(start = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp)
    ) {
        for (tab in PostItem.entries) {
            val isSelected = selected == tab
            // The first entry uses the first color, the second entry the second one
            val itemColor = when (tab.ordinal) {
                0 -> selectedColor
                1 -> unselectedColor
                else -> throw NoWhenBranchMatchedException()
            }
            // Each tab reports itself on tap. The caller decides whether the selection changes.
            StatusCard(item = tab, selected = isSelected, color = itemColor, onClick = { onSelect(tab) })
        }
    }
}
