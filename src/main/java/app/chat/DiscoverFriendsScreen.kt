/*
 * Builds the discover-friends screen: a fixed top bar above a scrolling column. The column shows
 * either the QR discover card with trending users or, while search is active, the search results,
 * with a QR scanner overlay and an alert dialog drawn over it. All state is read from
 * UserListViewModel flows plus MainViewModel's current user. The screen only passes events back,
 * such as tab changes, query edits, scanner open and close, scanned codes and follow changes, so
 * the view models decide what appears. Effects on entry hand the list view model the signed-in
 * user and start its event observers.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalnemex.pokerx.R
import app.main.MainViewModel
import scanner.QrScannerScreen
import app.theme.AppColors.ChatFontColor
import app.theme.AppColors.ScreenBackground
import ui.EmptyChatIcon
import ui.TopBar

/**
 * The search view model defaults to hiltViewModel(), so it is scoped to the current navigation
 * entry and its state lasts while that entry is on the back stack.
 */
@Composable
fun FriendsContent(
    viewModel: MainViewModel,
    searchViewModel: UserListViewModel = hiltViewModel()
) {
    // Used only to clear focus, dropping the keyboard, before the scanner opens.
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current
    // The signed-in user from MainViewModel: its id keys the reset effect and marks the viewer's
    // own search card, and its name and avatar fill the discover card.
    val currentUser by viewModel.currentUser.collectAsState()
    val searchText by searchViewModel.searchText.collectAsState()
    val searchMode by searchViewModel.searchMode.collectAsState()
    val searchQuery by searchViewModel.searchQuery.collectAsState()
    val searchResults by searchViewModel.searchResults.collectAsState()
    val trendingUsers by searchViewModel.trendingUsers.collectAsState()
    val showResults by searchViewModel.showResults.collectAsState()
    val showFilters by searchViewModel.showFilters.collectAsState()
    val selectedTab by searchViewModel.selectedTab.collectAsState()
    val qrCodeBitmap by searchViewModel.qrCodeBitmap.collectAsState()
    // Gates the alert dialog at the end; the trending list instead shows whenever trendingUsers is
    // not empty.
    val showTrending by searchViewModel.showTrending.collectAsState()
    // Gates the QR scanner overlay, not the discover card, which shows whenever search is
    // inactive.
    val showDiscoverFriendsCard by searchViewModel.showDiscoverFriendsCard.collectAsState()
    // Search counts as active when either results or filters are shown; while it is active, the
    // discover card and trending list are replaced by the search results.
    val isSearchActive = showResults || showFilters
    // Kept across recompositions so the tab widths measured by FilterTabs persist rather than
    // being cleared on every frame.
    val tabWidths = remember { mutableStateMapOf<SearchType, Int>() }
    // Shared by the content column and the effect that scrolls it back to the top.
    val scrollState = rememberScrollState()

    LaunchedEffect(Unit) {}
    // Null while signed out. The keyed effect still runs once on entry with that null, and again
    // each time the id changes, for example from null to the new id after sign-in.
    val userId = currentUser?.id
    // Keyed on the id rather than the whole user object, so the search state is reset only when a
    // different user signs in, not on every change to the current user's fields.
    LaunchedEffect(userId) { searchViewModel.setCurrentUser(currentUser) }
    // Both observers start once on entry and are cancelled when the screen leaves composition.
    // Each gets MainViewModel so the list view model can react to its follow and profile events.
    LaunchedEffect(Unit) { searchViewModel.observeFollowEvents(viewModel) }
    LaunchedEffect(Unit) { searchViewModel.observeProfileEvents(viewModel) }
    // Runs each time search turns on or off; when it turns on, the scroll jumps back to the top so
    // the results are not hidden below the earlier scroll offset.
    LaunchedEffect(isSearchActive) {
        // A toggle restarts the effect, cancelling any scroll still animating; turning search off
        // leaves the offset where it is.
        if (isSearchActive) scrollState.animateScrollTo(0)
    }

    // Wrap screen content in Box so the scanner can be shown as an overlay
    Box(modifier = Modifier.fillMaxSize()) {
        // Only the inner column scrolls, so the top bar stays fixed. imePadding comes before
        // verticalScroll, so the scrolling area shrinks above the keyboard.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ScreenBackground)
        ) {
            // Top bar with back button and title
            TopBar(
                stringResource(R.string.DiscoverFriends_NavTitle),
                navigationIcon = {
                    IconButton(onClick = { viewModel.navigateBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
            // Main content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .verticalScroll(scrollState)
                    .padding(start = 15.dp, end = 15.dp, bottom = 30.dp)
            ) {
                // Density is passed along so the tab widths can be converted between pixels and
                // Dp.
                FilterTabs(searchMode, tabWidths, { tab -> searchViewModel.changeSearchTab(tab) }, density)
                // Search field
                SearchField(
                    searchMode,
                    searchText,
                    { query -> searchViewModel.onSearchQueryChanged(query) },
                    { focusManager.clearFocus(); searchViewModel.openScanner() }
                )
                // Content - either initial content or search results
                if (!isSearchActive) {
                    // Discover Friends card
                    DiscoverFriendsCard(
                        qrCodeBitmap,
                        currentUser?.userName ?: "",
                        currentUser?.avatar ?: "",
                        { searchViewModel.showPhotoAlbumPicker() }
                    )
                    // Trending users section
                    if (trendingUsers.isNotEmpty()) {
                        // Follow-state changes update the list view model by user id. Following,
                        // unfollowing and opening a profile go through MainViewModel's UserResult
                        // extensions.
                        TrendingUsers(
                            trendingUsers,
                            { userId, isFollowing -> searchViewModel.updateFollowStatus(userId, isFollowing) },
                            viewModel::followUser,
                            viewModel::unfollowUser,
                            viewModel::navigateToUserProfileByUserResult
                        )
                    }
                } else {
                    // Search results list
                    SearchResults(
                        searchQuery,
                        searchResults,
                        showResults,
                        showFilters,
                        currentUser?.id ?: "",
                        { userId, isFollowing -> searchViewModel.updateFollowStatus(userId, isFollowing) },
                        viewModel::followUser,
                        viewModel::unfollowUser,
                        viewModel::navigateToUserProfileByUserResult
                    )
                }
            }
        }
        // QR scanner overlay
        if (showDiscoverFriendsCard) {
            // The strings are passed in order: the caption, the photo-album button, then the
            // title, message and OK button of the alert for an image with no QR code. A scanned
            // result goes to onQrCodeScanned and closing goes to closeScanner.
            QrScannerScreen(
                stringResource(R.string.DiscoverFriends_DescriptionScannerCaption),
                stringResource(R.string.DiscoverFriends_ButtonPhotoAlbum),
                stringResource(R.string.DiscoverFriends_AlertNoQRInImageTitle),
                stringResource(R.string.DiscoverFriends_AlertNoQRInImageMessage),
                stringResource(R.string.DiscoverFriends_AlertButtonOK),
                { result -> searchViewModel.onQrCodeScanned(result) },
                { searchViewModel.closeScanner() }
            )
        }
    }
    // The dialog sits outside the Box, so it is shown over both the screen content and the scanner
    // overlay.
    if (showTrending) {
        // Both the confirm button and a dismiss request call dismissDialog, so either path ends in
        // the same view model call. The dialog reuses the scanner's no-QR title and OK label.
        AlertDialog(
            onDismissRequest = { searchViewModel.dismissDialog() },
            confirmButton = {
                TextButton(onClick = { searchViewModel.dismissDialog() }) {
                    Text(stringResource(R.string.DiscoverFriends_AlertButtonOK))
                }
            },
            icon = { Icon(Icons.Outlined.Info, contentDescription = null) },
            title = { Text(stringResource(R.string.DiscoverFriends_AlertNoQRInImageTitle)) }
        )
    }
}

/**
 * Placeholder for an empty chat: an icon and a line of text, centered horizontally and placed 50dp
 * below the top.
 */
@Composable
fun NoMessagesPlaceholder() {
    // fillMaxWidth gives CenterHorizontally the full width to center within.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is tinted with the same chat font colour as the text below it.
        Icon(EmptyChatIcon, contentDescription = null, modifier = Modifier.size(36.dp), tint = ChatFontColor)
        // The 15dp vertical padding spaces the text from the icon.
        Text(
            text = stringResource(R.string.Chat_DescriptionNoMessages),
            modifier = Modifier.padding(vertical = 15.dp),
            color = ChatFontColor,
            fontSize = 16.sp
        )
    }
}
