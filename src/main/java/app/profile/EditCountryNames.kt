/*
 * Gathers the short names the country edit page calls and sends each one to the profile or main
 * view model code behind it. Loading countries and collecting effects each run inside
 * coroutineScope, so the suspend call returns only when the invoked work and any children it
 * starts have finished. The busy flag travels from execute to the route provider, and the two
 * collectRoutes forms differ only in the kind they pass to ProfileEffectLambda.
 */
package app.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.main.MainViewModel
import com.zalnemex.pokerx.data.model.CountryResult
import kotlinx.coroutines.coroutineScope

/*
 * The names the edit country page (EditProfileCountry.kt) calls, in no file; written from its
 * calls onto what the lowered edit pages run: the countries loaded by LoadCountriesLambda 1, the
 * page's messages shown and a save going back (ProfileEffectLambda's two kinds), its busy flag
 * mirrored into the main view model (RouteEffectCollector), back (ProfileNavAction) and Save
 * (EditProfileSaveButton 2: ProfileActions' country save, an empty choice refused).
 */

/** What the page asks the view models to do. */
object LoadCountries
/**
 * Marker objects: only their identity counts, since MainViewModel.execute compares its argument
 * with SetScreenLoading.
 */
object SetScreenLoading
object SetScreenLoaded

suspend fun EditProfileViewModel.execute(action: LoadCountries) = coroutineScope { LoadCountriesLambda(this@execute, 1).invoke(this) }

/**
 * Any action other than SetScreenLoading, including SetScreenLoaded or an unrelated object,
 * unblocks the route provider.
 */
fun MainViewModel.execute(action: Any) = routeProvider.setBlocked(action == SetScreenLoading)

/**
 * Kind 0 is even, so ProfileEffectLambda sends the page's error messages to the main view model.
 */
suspend fun EditProfileViewModel.collectRoutes(mainViewModel: MainViewModel) = coroutineScope { ProfileEffectLambda(this@collectRoutes, mainViewModel, null, 0).invoke(this) }

/**
 * Kind 1 is odd, so this collector goes back and refreshes after each successful save.
 */
suspend fun MainViewModel.collectRoutes(viewModel: EditProfileViewModel) = coroutineScope { ProfileEffectLambda(viewModel, this@collectRoutes, null, 1).invoke(this) }

val CountryResult.code get() = countryCode

@Composable
fun BackButton(mainViewModel: MainViewModel) = app.ui.components.BackButton { mainViewModel.navigateBack() }

@Composable
fun SaveCountryButton(viewModel: EditProfileViewModel) { EditProfileSaveButton(viewModel, 2).invoke(currentComposer, 0) }

val DropdownIcon get() = Icons.Filled.ArrowDropDown
