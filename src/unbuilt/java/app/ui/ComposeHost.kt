/*
 * Installs a navigation back-stack entry as the composition's view-model store, lifecycle and
 * saved-state owner, then fetches or creates a RenderViewModel from it and scopes the content's
 * saveable state to the view model's id. provideOwners has to wrap bindViewModel, so that
 * LocalViewModelStoreOwner.current resolves to the entry.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import app.render.RenderViewModel
import app.support.Logger2
import java.lang.ref.WeakReference

@Composable
fun provideOwners(saved: NavBackStackEntry, scope: SaveableStateHolder, content: @Composable () -> Unit) =
	CompositionLocalProvider(
		LocalViewModelStoreOwner provides saved,
		LocalLifecycleOwner provides saved,
		LocalSavedStateRegistryOwner provides saved
	) { bindViewModel(scope, content) }

@Composable
fun bindViewModel(host: SaveableStateHolder, content: @Composable () -> Unit) {
	val owner = LocalViewModelStoreOwner.current

	// With no owner, the content is never composed: the error is logged and nothing is shown.
	if (owner == null) {
		Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		return
	}

	// Create the ViewModel
	val factory =
		if (owner is HasDefaultViewModelProviderFactory) {
			owner.defaultViewModelCreationExtras
		} else {
			CreationExtras.Empty
		}
	val vm = viewModel<RenderViewModel>(viewModelStoreOwner = owner, extras = factory)
	// Held weakly, so the view model does not keep the caller's SaveableStateHolder alive.
	vm.holderRef = WeakReference(host)
	host.SaveableStateProvider(vm.id, content)
}
