package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** The name Kotlin screens import for lifecycle-runtime-compose's collectAsStateWithLifecycle (LifecycleIconsKt holds its lowered form). */
@Composable
fun <T> StateFlow<T>.collectFlowAsState(): State<T> = collectAsStateWithLifecycle()
