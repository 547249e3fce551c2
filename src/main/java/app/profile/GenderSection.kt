/*
 * Shows the gender picker inside the edit-profile flow and wires it to EditProfileViewModel. On
 * entry it loads the user, forwards shared UI events to the view model and blocks navigation while
 * loading. The title bar pops the screen or triggers the save. Two side-by-side options write "M"
 * or "F" through selectGender, and genderFlow decides which option is highlighted.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.main.MainViewModel
import app.theme.AppColors
import app.welvaro.EventStreams
import app.profile.EditPageTitleBar as MessageRow
import com.zalnemex.pokerx.R

/**
 * Also exposed as a plain Float through genderContentPadding at the end of this file.
 */
private val ContentVerticalPadding = 40.dp

private val ContentHorizontalPadding = 15.dp

/**
 * UI composable gender selection
 */
@Composable
public fun gender(
    mainViewModel: MainViewModel,
    editProfileViewModel: EditProfileViewModel = hiltViewModel()
) {
    // collectAsState makes the screen recompose whenever the gender or loading flow emits.
    var genderState = editProfileViewModel.genderFlow.collectAsState()
    var loadingState = editProfileViewModel.loadingFlow.collectAsState()
    // Keyed on Unit, so this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        editProfileViewModel.loadUserResult()
    }
    // Kept in its own effect so collecting starts without waiting for loadUserResult. Collecting
    // never completes, so it stops only when the screen leaves composition and the effect is
    // cancelled.
    LaunchedEffect(Unit) {
        EventStreams.sharedEventFlowView.collect { editProfileViewModel.applyUiEvent(it) }
    }
    // Keyed on the loading value, so it runs again on every change: navigation is blocked while
    // loading is true and released when it turns false.
    LaunchedEffect(loadingState.value) {
        mainViewModel.routeProvider.setBlocked(loadingState.value)
    }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.Background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first callback pops this screen from routeProvider. The second asks the view model
        // to save the gender.
        MessageRow.showMessageRow(stringResource(R.string.EditProfileGender_Title), 0L, 0L, null, { mainViewModel.routeProvider.popScreen() }, { editProfileViewModel.triggerSaveGender() })
        // The imePadding modifier comes before the scroll, so the content stays above the keyboard
        // and can still scroll if it overflows.
        Column(modifier = Modifier.fillMaxSize().imePadding().verticalScroll(rememberScrollState()).padding(horizontal = ContentHorizontalPadding, vertical = ContentVerticalPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // RoundedCornerShape(10) is a percentage. On a 50dp-high row it gives 5dp corners, and
            // clipping the row rounds both options as one control.
            Row(
                modifier = Modifier.fillMaxWidth(1f).height(50.dp).clip(RoundedCornerShape(10)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each option has weight 1f, so the two split the width left after the 1dp divider
                // equally. An option is selected only on an exact "M" or "F" match, so any other
                // value leaves both unselected.
                genderOption(stringResource(R.string.EditProfileGender_ButtonMale), genderState.value == "M", { editProfileViewModel.selectGender("M") }, Modifier.weight(1f))
                Spacer(modifier = Modifier.width(1.dp).fillMaxHeight(1f).background(AppColors.Divider, RectangleShape))
                genderOption(stringResource(R.string.EditProfileGender_ButtonFemale), genderState.value == "F", { editProfileViewModel.selectGender("F") }, Modifier.weight(1f))
            }
        }
    }
}

/**
 * Một lựa chọn giới tính; màu nền và màu chữ đổi theo trạng thái đã chọn
 */
@Composable
public fun genderOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The clickable modifier comes after fillMaxSize and background, so the whole weighted cell,
    // 50dp high, responds to taps.
    Box(
        modifier = modifier.fillMaxSize().background(if (selected) AppColors.Primary else AppColors.Surface, RectangleShape).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The colours invert for the selected option: Background text on Primary, against Primary
        // text on Surface when unselected.
        Text(text, color = if (selected) AppColors.Background else AppColors.Primary, fontSize = 16.sp)
    }
}

/** The vertical padding of the page's content, for `GenderSection.contentPadding` (EditPageNames.kt). */
internal val genderContentPadding: Float get() = ContentVerticalPadding.value
