// Stand-in holder: Room's StringUtil under the shrunk name; hands on to androidx.room.util.StringUtil.
package app.media;

import androidx.room.util.StringUtil;

public final class QueryBuilderUtil {
    private QueryBuilderUtil() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** The subscription page's credit-card icon, built once by SettingsLambda (an icon getter's cache merged here). */
    public static androidx.compose.ui.graphics.vector.ImageVector creditCardIcon;
}
