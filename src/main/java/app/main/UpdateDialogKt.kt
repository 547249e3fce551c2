/*
 * Builds the main Compose screen and its bottom bar. renderUpdateScreen collects MainViewModel's
 * state flows, starts one update check, sends lifecycle events to the view model, and wraps the
 * main content in a modal drawer that has swiping turned off. When a pending update is present, it
 * shows an AlertDialog on top, and updateDismissedFlow decides how that dialog can be closed.
 * renderOptionList builds a bar from BottomNavItems, placing the first two items and the rest on
 * either side of a raised round button. Selection is not stored here: callers pass the current
 * ScreenKey and handle onSelect and onDismiss.
 */
@file:JvmName("UpdateDialogKt")

package app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.media.CenterActionIcon
import app.provider.BottomNavItems
import app.provider.ScreenKey
import app.theme.AppColors as ColorAlpha

/**
 * Renders the main screen with its navigation drawer and update dialog,
 * and the bottom navigation bar with its option rows.
 */

@Composable
fun renderOptionRow(
    icon: ImageVector,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // One tint value is used for both the icon and the label, so the two change colour together
    // when the selection changes.
    val tint = if (selected) ColorAlpha.primary else ColorAlpha.secondary
    Box(
        modifier = modifier.fillMaxHeight().clickable(onClick = onClick),
    ) {
        // The bar is an earlier child of the Box, so the Column draws over it. The Column's 12 dp
        // top padding keeps the icon clear of the 4 dp bar.
        if (selected) {
            // Indicator bar on top of the selected item
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(ColorAlpha.primary)
                    .align(Alignment.TopCenter)
            )
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(21.dp), tint = tint)
            // maxLines = 1 keeps a long label from wrapping, which the fixed-height bar has no
            // room for.
            Text(label, color = tint, fontSize = 11.5.sp, fontWeight = FontWeight.Medium, maxLines = 1)
        }
    }
}

@Composable
fun renderUpdateScreen(
    viewModel: MainViewModel
) {
    // The same scope and drawerState go to both the drawer content and the main content, so both
    // act on one drawer instance.
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Each collectAsState reads the flow's current value and recomposes this function whenever the
    // flow emits.
    val uiState by viewModel.uiStateFlow.collectAsState()
    val updateInfo by viewModel.pendingUpdateInfoFlow.collectAsState()
    val updateDismissed by viewModel.updateDismissedFlow.collectAsState()
    val installing by viewModel.updateCheckingFlow.collectAsState()

    // With the Unit key, the check runs once when this function enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.checkForUpdates()
    }

    // AppStatusMonitor and MainViewModel.onAppStatusChanged are in no file, and no caller says what
    // the status is, so nothing is watched here:
    // val status by AppStatusMonitor.status.collectAsState()
    // LaunchedEffect(status) { viewModel.onAppStatusChanged(status) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so if the owner changes, the observer is removed from the old
    // lifecycle and added to the new one. onDispose removes it when this function leaves
    // composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // With gestures turned off, the drawer opens and closes only through drawerState in code,
    // never by swiping.
    ModalNavigationDrawer(
        drawerContent = { MainDrawerContent(viewModel, scope, drawerState) },
        drawerState = drawerState,
        gesturesEnabled = false,
        scrimColor = Color.Black.copy(alpha = 0.7f),
    ) {
        MainScreenContent(viewModel, uiState, scope, drawerState)
    }

    // The delegated property is copied into a local so it can be smart-cast to non-null for
    // UpdateDialogText.
    val info = updateInfo
    // The drawer and screen are already emitted above, so returning here only skips the dialog.
    if (info == null) return

    // dismissUpdate is also the dialog's onDismissRequest, so back, outside taps and the platform
    // dismiss request all go through the view model.
    val onDismissClick = { viewModel.dismissUpdate() }

    // While updateDismissed is set the dialog can neither be dismissed nor closed from outside
    AlertDialog(
        onDismissRequest = onDismissClick,
        confirmButton = { UpdateConfirmButton(viewModel = viewModel, installing = installing) },
        dismissButton = if (updateDismissed) null else {
            { UpdateDismissButton(viewModel = viewModel) }
        },
        title = { UpdateDialogTitle() },
        text = { UpdateDialogText(info) },
        properties = DialogProperties(
            dismissOnBackPress = !updateDismissed,
            dismissOnClickOutside = !updateDismissed,
        ),
    )
}

@Composable
fun renderOptionList(
    selected: ScreenKey,
    onSelect: (ScreenKey) -> Unit,
    onDismiss: () -> Unit
) {
    // The list is split around the center button. With four items, two go on each side. With two
    // or fewer, the right side is empty.
    val items = BottomNavItems.items
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorAlpha.barBackground)
            .navigationBarsPadding()
            .height(67.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each side item has weight 1f, so the items share the width left after the fixed 70 dp
        // center slot. For example, four items on a 360 dp bar get (360 − 70) / 4 = 72.5 dp each.
        items.take(2).forEach { item ->
            renderOptionRow(
                icon = item.icon,
                label = stringResource(item.labelResId),
                selected = selected == item.mainScreen,
                onClick = {
                    onSelect(item.mainScreen)
                },
                modifier = Modifier.weight(1f),
            )
        }
        // Round center button, raised above the bar
        Box(
            modifier = Modifier.width(70.dp).fillMaxHeight(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The −16 dp offset lifts the 52 dp circle above the top edge of the bar without
            // changing the 70 dp slot's layout. Shadow comes before clip so the shadow follows the
            // circle, and clickable comes after clip so the ripple is cut to the circle.
            Box(
                modifier = Modifier
                    .offset(y = (-16).dp)
                    .size(52.dp)
                    .shadow(6.dp, CircleShape)
                    .clip(CircleShape)
                    .background(ColorAlpha.primary)
                    .clickable(onClick = onDismiss),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = CenterActionIcon,
                    contentDescription = null,
                    modifier = Modifier.size(27.dp),
                    tint = ColorAlpha.secondary,
                )
            }
        }
        // The items after the first two go to the right of the center button, with the same weight
        // and selection test as the left side.
        items.drop(2).forEach { item ->
            renderOptionRow(
                icon = item.icon,
                label = stringResource(item.labelResId),
                selected = selected == item.mainScreen,
                onClick = {
                    onSelect(item.mainScreen)
                },
                modifier = Modifier.weight(1f),
            )
        }
    }
}
