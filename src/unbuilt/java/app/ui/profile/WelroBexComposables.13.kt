package app.ui.profile

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.welvaro.WelroBexHandCardSetting
import app.theme.AppColors
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 手牌记录相关的界面组件
object WelroBexComposables {

    @Composable
    fun HandResultContent(
        result: WelroBexHandResult,
        setting: WelroBexHandCardSetting,
        onHandClick: (WelroBexHandResult) -> Unit,
        onHandLongClick: (WelroBexHandResult) -> Unit,
    ) {
        // One shape is shared by clip and border so the background and the outline keep the same
        // corners.
        val shape = RoundedCornerShape(setting.cornerRadius)
        // Clip comes before background and clickable so the fill and the touch ripple stay inside
        // the rounded corners. Padding comes last so the whole card area, padding included, takes
        // the click.
        Column(
            modifier = Modifier.fillMaxWidth()
                .clip(shape)
                .background(setting.backgroundColor)
                .border(setting.borderWidth, setting.borderColor, shape)
                .clickable { onHandClick(result) }
                .padding(setting.cardPadding),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // 第一行
            renderCardRow(result, setting)
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
            // 第二行
            renderHandDetails(result)
            // 第三行
            renderResultContent(result, setting, onHandClick, onHandLongClick)
        }
    }

}
