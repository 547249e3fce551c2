/*
 * Sends the edit pages' busy flag and back navigation to MainViewModel through a small
 * RouteProvider, and supplies the title bar and gender page entry points the pages call.
 * routeProvider builds a new RouteProvider on every read; it holds only the view model, so the
 * instances share no state of their own.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.MainViewModel
import app.theme.AppColors
import app.ui.MessageRow
import app.ui.components.BackButton
import com.zalnemex.pokerx.R

/**
 * The names the Kotlin edit pages (GenderSection.kt) call, in no file; written from their calls.
 * The page's busy flag and back go to the main view model as the lowered pages' effects do
 * (RouteEffectCollector: markActive / markInactive; ProfileNavAction: navigateBack).
 */
class RouteProvider(private val viewModel: MainViewModel) {
    /**
     * true marks the main view model active through its companion's markActive, and false marks it
     * inactive; nothing else is touched.
     */
    fun setBlocked(blocked: Boolean) = if (blocked) MainViewModel.markActive(viewModel) else viewModel.markInactive()
    fun popScreen() = viewModel.navigateBack()
}

val MainViewModel.routeProvider get() = RouteProvider(this)

/**
 * The title bar GenderSection.kt calls as MessageRow.showMessageRow (title, colours, leading slot,
 * back, save), the Kotlin form of the lowered pages' call: the bar with the back button and the
 * Save label (EditProfileSaveButton's text).
 */
object EditPageTitleBar {
    @Composable
    fun showMessageRow(title: String, backgroundColor: Long, textColor: Long, leading: Any?, onBack: () -> Unit, onSave: () -> Unit) {
        // The bar's trailing slot is a Save text. The padding comes after clickable, so the padded
        // area also takes the tap that runs onSave.
        MessageRow(title, navigationIcon = { BackButton(onBack) }) {
            Text(stringResource(R.string.EditProfile_ButtonSave), Modifier.clickable(onClick = onSave).padding(horizontal = 12.dp),
                color = AppColors.Primary, fontSize = 16.sp)
        }
    }
}

/** The lowered name the gender page's restart (ProfileSectionLambda case 5) calls it by. */
object GenderSection {
    /**
     * Delegates to gender with the same two view models, so both names draw the same page.
     */
    @JvmStatic
    @Composable
    fun EditGenderContent(mainViewModel: MainViewModel, viewModel: EditProfileViewModel) = gender(mainViewModel, viewModel)

    /** The layout constant RouteEffectCollector reads for the gender page: the vertical padding of its content. */
    @JvmField
    val contentPadding: Float = genderContentPadding
}
