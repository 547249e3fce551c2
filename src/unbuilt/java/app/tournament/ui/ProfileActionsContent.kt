/*
 * Compose pieces for the tournament list and for a user's profile menu and action sheet.
 * TournamentList passes its states to TournamentListItems inside a ScrollableList.
 * ProfileMenuItems builds one or two dropdown entries. ProfileActionsContent shows follow, block
 * and report buttons, depending on which relationship flags are known and whether the user is the
 * official account.
 */
package app.tournament.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.UserItem
import components.ProfileActionButton
import filters.FilterState
import labels.ProfileMenuLabel
import lists.ScrollableList
import navigation.AppNavigator
import profile.ProfileMenuAction
import profile.ProfileViewModel
import profile.UserActionLabel
import profile.UserMenuAction
import ui.TournamentListItems

@Composable
fun TournamentList(
    listState: MutableState<*>,
    selectionState: MutableState<*>,
    filterState: FilterState,
    navigator: AppNavigator,
    expansionState: MutableState<*>,
    viewModel: TournamentsViewModel,
    dialogState: MutableState<*>
) {
    ScrollableList(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            ListHorizontalPadding,
            ListVerticalPadding,
            ListHorizontalPadding,
            ListVerticalPadding
        ),
        content = remember(
            listState,
            selectionState,
            filterState,
            navigator,
            expansionState,
            viewModel,
            dialogState
        ) {
            // TournamentListItems takes viewModel before expansionState, the reverse of this
            // function's parameter order.
            TournamentListItems(
                listState,
                selectionState,
                filterState,
                navigator,
                viewModel,
                expansionState,
                dialogState
            )
        }
    )
}

@Composable
fun ProfileMenuItems(
    profileViewModel: ProfileViewModel,
    navigator: AppNavigator,
    dialogState: MutableState<*>,
    labelState: MutableState<*>,
    sheetState: MutableState<*>,
    user: UserItem,
    menuExpanded: MutableState<*>
) {
    DropdownMenuItem(
        text = { ProfileMenuLabel(labelState) },
        onClick = remember(profileViewModel, navigator, dialogState, labelState, sheetState) {
            ProfileMenuAction(profileViewModel, navigator, menuExpanded, dialogState, labelState, sheetState)
        }
    )
    // Official accounts get no second entry.
    if (user.type != "official") {
        DropdownMenuItem(
            text = { UserActionLabel() },
            onClick = remember(navigator, dialogState) {
                UserMenuAction(navigator, menuExpanded, dialogState)
            }
        )
    }
}

@Composable
fun ProfileActionsContent(
    currentViewerIsFollowing: Boolean?,
    displayName: String?,
    onFollowToggle: () -> Unit,
    userId: String,
    viewerHasBlockedUser: Boolean?,
    onBlockToggle: () -> Unit,
    onReport: () -> Unit
) {
    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        // A null flag hides the follow button entirely. true shows Unfollow with the second
        // argument true, and false shows Follow with it false.
        if (currentViewerIsFollowing != null) {
            // The display name goes in as the format argument prefixed with @, so "alex" becomes
            // "@alex".
            ProfileActionButton(
                stringResource(
                    if (currentViewerIsFollowing) R.string.Profile_DialogButtonUnfollow
                    else R.string.Profile_DialogButtonFollow,
                    "@$displayName"
                ),
                currentViewerIsFollowing,
                onFollowToggle
            )
        }
        // Official accounts can be neither blocked nor reported.
        if (userId != "official" && viewerHasBlockedUser != null) {
            ProfileActionButton(
                stringResource(
                    if (viewerHasBlockedUser) R.string.Profile_DialogButtonUnblock
                    else R.string.Profile_DialogButtonBlock,
                    "@$displayName"
                ),
                !viewerHasBlockedUser,
                onBlockToggle
            )
        }
        // Report needs no flag, so it appears for every non-official user, even when both
        // relationship flags are null.
        if (userId != "official") {
            ProfileActionButton(
                stringResource(R.string.Profile_DialogButtonReport, "@$displayName"),
                false,
                onReport
            )
        }
    }
}
