package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3's ModalBottomSheet for material.IconButtonKt (its mangled name is not callable from Java). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    containerColor: Long,
    dragHandle: (@Composable () -> Unit)?,
    content: @Composable ColumnScope.() -> Unit
) {
    // The modifier is always Modifier; parameters not taken here keep ModalBottomSheet's defaults.
    ModalBottomSheet(onDismissRequest, Modifier, sheetState, containerColor = Color(containerColor.toULong()), dragHandle = dragHandle, content = content)
}
