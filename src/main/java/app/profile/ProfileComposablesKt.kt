/*
 * Holds static entry points that route code and other screens call with explicit composer
 * arguments, each passing on to an ordinary composable. ProfileScreen chooses between the two
 * ProfileScreen overloads, and the other members are small buttons, labels and an error page drawn
 * in the app's colours.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.main.MainViewModel
import app.provider.compose

/**
 * The class the route table (provider.ActionLambda cases 4 to 6) calls the profile screen through,
 * in the lowered form: a null view model takes its default (the [defaults] bits).
 */
object ProfileComposablesKt {
    @JvmStatic
    fun ProfileScreen(
        mainViewModel: MainViewModel,
        source: ActionLambda,
        viewModel: ProfileViewModel?,
        followViewModel: ProfileFollowViewModel?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = compose(composer) {
        // The full overload runs only when both view models are given. If either one is null, the
        // two-argument call is made and the other one is dropped too.
        if (viewModel != null && followViewModel != null) app.profile.ProfileScreen(mainViewModel, source, viewModel, followViewModel)
        else app.profile.ProfileScreen(mainViewModel, source)
    }

    /**
     * A count on the profile with its label ([kind], the label's string resource) that opens its
     * list; the first commit's `ContentLambda` is its restart.
     */
    @JvmStatic
    @Composable
    fun StatLink(value: Long, kind: Int, onClick: () -> Unit) {
        // The whole row is clickable, so a tap on the number or on the label opens the list.
        Row(Modifier.clickable(onClick = onClick), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The count is shown as plain digits with no grouping, so 12500 shows as 12500.
            Text("$value", color = AppColors.primary, fontWeight = FontWeight.Bold)
            // kind must be a string resource id; stringResource throws for an id that does not
            // name one.
            Text(stringResource(kind), color = AppColors.textSecondary)
        }
    }

    /** The profile's offer to publish a post ([text]; `ProfileContent` shows it, with `ProfileNavAction` 13 as [onClick]). */
    @JvmStatic
    @Composable
    fun PublishPostButton(text: String, onClick: () -> Unit) {
        // fillMaxWidth makes the button span the width its parent gives it.
        OutlinedButton(onClick = onClick, Modifier.fillMaxWidth()) { Text(text) }
    }

    /**
     * The profile's error page, its [message] with the way back (the first commit's restart
     * app.tournament.ui.ScreenDispatchLambda's else calls it by this name): the posts' error page of the same form.
     */
    @JvmStatic
    @Composable
    fun GoBackScreen(mainViewModel: MainViewModel, message: String) = app.posts.ErrorStateWithBack(mainViewModel, message)

    /** The first commit's restart `app.tournament.ui.ButtonActionLambda` 3 (in no file; written from that call): an outlined button with its [label]. */
    @JvmStatic
    @Composable
    fun EditProfileButton(label: String, onClick: () -> Unit) = OutlinedButton(onClick) { Text(label) }

    /** The first commit's restart `app.auth.NavigationLambda` 10 (in no file; written from that call): the user name it is handed. */
    @JvmStatic
    @Composable
    fun Username(name: String) = Text(name, color = AppColors.TextPrimary, fontWeight = FontWeight.SemiBold)

    /** A text button with its [label] that runs [onClick] while [enabled] (the first commit's `ProfileActionLambda2` 0 is its restart). */
    @JvmStatic
    @Composable
    fun TextActionButton(label: String, enabled: Boolean, onClick: () -> Unit) =
        app.welrobex.ui.WelroBexComposables.ConfirmButton(label, enabled, onClick)
}
