package app.media

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/** Placeholder art for the bottom bar's round centre button (its vector is in no file): a plus, one solid shape. */
val CenterActionIcon: ImageVector by lazy {
    ImageVector.Builder("CenterAction", 24.dp, 24.dp, 24f, 24f)
        .addPath(
            PathBuilder().apply {
                moveTo(10f, 4f); lineTo(14f, 4f); lineTo(14f, 10f); lineTo(20f, 10f); lineTo(20f, 14f); lineTo(14f, 14f)
                lineTo(14f, 20f); lineTo(10f, 20f); lineTo(10f, 14f); lineTo(4f, 14f); lineTo(4f, 10f); lineTo(10f, 10f); close()
            }.nodes,
            fill = SolidColor(Color.Black),
        )
        .build()
}
