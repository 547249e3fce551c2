package app.main

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import app.welvaro.EventStreams
import media.LifecycleIconsKt
import androidx.compose.runtime.rememberUpdatedState
import app.ui.profile.SideMenuContent
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.provider.ScreenKey
import app.theme.AppColors
import app.tournament.ui.NavActionHandler
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.AppUpdateInfo
import kotlinx.coroutines.CoroutineScope
import app.ui.screens.ScreenContentLambda as TabContent

// The pieces renderUpdateScreen (the Main route's content) names and no file holds, written from
// their calls: the drawer sheet, the tab host with its bottom bar, and the update dialog's parts.

/**
 * The drawer's sheet: the side menu (SideMenuContent variant 0) with the signed-in user, the unread
 * counts, a tab selector (NavActionHandler id 2) and the drawer's close.
 */
@Composable
fun MainDrawerContent(viewModel: MainViewModel, scope: CoroutineScope, drawerState: DrawerState) {
    val user = viewModel.currentUser.collectAsState()
    val activitiesUnread = viewModel.activityBadge.collectAsState()
    val messagesUnread = remember { mutableStateOf<Any?>(0) }
    messagesUnread.value = viewModel.chipBadge.collectAsState().value
    ModalDrawerSheet(drawerContainerColor = AppColors.panelColor) {
        @Suppress("UNCHECKED_CAST")
        SideMenuContent(
            NavActionHandler(viewModel, 2), { scope.launch { drawerState.close() } }, viewModel,
            user as State<Any?>, activitiesUnread as State<Any?>, messagesUnread, 0,
        ).invoke(this, currentComposer, 0)
    }
}

/**
 * The tab host: the bottom bar (app.main.ScreenContentLambda case 1: renderOptionList, a tab selected
 * through NavActionHandler id 2, the centre button opening the publish overlay) and the selected tab's screen (app.ui.screens.ScreenContentLambda case 1).
 */
@Composable
fun MainScreenContent(viewModel: MainViewModel, uiState: ScreenKey, scope: CoroutineScope, drawerState: DrawerState) {
    val currentScreen = viewModel.uiStateFlow.collectAsState()
    // A tapped notification (MainActivity.handleNotificationIntent) is routed once the main screen shows:
    // RouteEffectCollector kind 0, keyed on the latest event, whose launching screen is in no file.
    val tapped = LifecycleIconsKt.collectFlowAsState(EventStreams.latestEventState, currentComposer)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(tapped.value, block = RouteEffectCollector(viewModel, tapped, null, 0) as suspend CoroutineScope.() -> Unit)
    Scaffold(
        containerColor = AppColors.background,
        bottomBar = { ScreenContentLambda(viewModel, rememberUpdatedState(uiState), 1).invoke(currentComposer, 0) },
    ) { padding ->
        TabContent(viewModel, scope, drawerState, currentScreen, 1).invoke(padding, currentComposer, 0)
    }
}

/** The update's confirm button: app.main.ScreenContentLambda case 0 (the download, NavigationActions 8). */
@Composable
fun UpdateConfirmButton(viewModel: MainViewModel, installing: Boolean) {
    ScreenContentLambda(viewModel, rememberUpdatedState(installing), 0).invoke(currentComposer, 0)
}

@Composable
fun UpdateDismissButton(viewModel: MainViewModel) {
    TextButton(onClick = { viewModel.dismissUpdate() }) { Text(stringResource(R.string.AppUpdate_DialogDismiss)) }
}

@Composable
fun UpdateDialogTitle() {
    Text(stringResource(R.string.AppUpdate_DialogTitle))
}

@Composable
fun UpdateDialogText(info: AppUpdateInfo) {
    Text(stringResource(R.string.AppUpdate_DialogMessage, info.versionName))
}
