/*
 * Builds a filled triangular icon on a 24 by 24 grid from four path commands and caches it in a
 * static field, so only the first call constructs it and later calls return the stored object.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.PathNode;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import java.util.ArrayList;

public abstract class PlayArrowIcons {
    // Built on first use, then reused.
    public static ImageVector cachedPlayArrow;

    public static ImageVector playArrow() {
        ImageVector imageVector = cachedPlayArrow;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder =
                new ImageVectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        kotlin.collections.EmptyList emptyPath = ImageVectorDefaults.emptyPath;
        SolidColor color = new SolidColor(ColorAlpha.defaultFill);
        ArrayList commands = new ArrayList(32);
        // Starts at (8,5), goes 14 down to (8,19), then 11 right and 7 up to (19,12); closing back
        // to the start makes a right-pointing triangle.
        commands.add(new PathNode.MoveTo(8.0F, 5.0F));
        commands.add(new PathNode.RelativeVerticalTo(14.0F));
        commands.add(new PathNode.RelativeLineTo(11.0F, -7.0F));
        commands.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, commands, 0, color);
        ImageVector result = builder.build();
        cachedPlayArrow = result;
        return result;
    }
}
