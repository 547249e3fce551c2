package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.StateFlow

// The state reader and icon the comment details screen names under app.compose.

@Composable
fun <T> collectFlowAsState(flow: StateFlow<T>): State<T> = flow.collectAsState()

/** The vote icon of a comment the user liked (placeholder art: a filled heart). */
@Composable
fun sendActiveIcon(): ImageVector = Icons.Filled.Favorite
