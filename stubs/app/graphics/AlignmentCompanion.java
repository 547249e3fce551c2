/*
 * Unlike androidx.compose.ui.Alignment.Companion, which also offers BottomStart and Bottom, this
 * stub has no field for either. Each field here is read once, when the class is initialised, from
 * the companion getter named in its comment, so many of the names hold the same alignment.
 */
package app.graphics;

/** Stand-in for the readable name AlignmentCompanion: the fields of androidx.compose.ui.Alignment.Companion, under the member names the files use. */
public class AlignmentCompanion {
    /** Alignment.BottomEnd. */
    public static final androidx.compose.ui.Alignment BOTTOM_END = androidx.compose.ui.Alignment.Companion.getBottomEnd();
    /** Alignment.BottomCenter. */
    public static final androidx.compose.ui.Alignment BottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();
    /** Alignment.Center. */
    public static final androidx.compose.ui.Alignment CENTER = androidx.compose.ui.Alignment.Companion.getCenter();
    /** Alignment.CenterVertically. */
    public static final androidx.compose.ui.Alignment.Vertical CENTER_VERTICALLY = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** Alignment.Center. */
    public static final androidx.compose.ui.Alignment Center = androidx.compose.ui.Alignment.Companion.getCenter();
    /** Alignment.CenterEnd. */
    public static final androidx.compose.ui.Alignment CenterEnd = androidx.compose.ui.Alignment.Companion.getCenterEnd();
    /** Alignment.CenterHorizontally. */
    public static final androidx.compose.ui.Alignment.Horizontal CenterHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    /** Alignment.CenterStart. */
    public static final androidx.compose.ui.Alignment CenterStart = androidx.compose.ui.Alignment.Companion.getCenterStart();
    /** Alignment.CenterVertically. */
    public static final androidx.compose.ui.Alignment.Vertical CenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** Alignment.TopStart. */
    public static final androidx.compose.ui.Alignment ContentAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.TopStart. */
    public static final androidx.compose.ui.Alignment DEFAULT = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.Start. */
    public static final androidx.compose.ui.Alignment.Horizontal DefaultHorizontal = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.End. */
    public static final androidx.compose.ui.Alignment.Horizontal END = androidx.compose.ui.Alignment.Companion.getEnd();
    /** Alignment.Start. */
    public static final androidx.compose.ui.Alignment.Horizontal START = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.Start. */
    public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.TopStart. */
    public static final androidx.compose.ui.Alignment TOP_START = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.Top. */
    public static final androidx.compose.ui.Alignment.Vertical Top = androidx.compose.ui.Alignment.Companion.getTop();
    /** Alignment.TopCenter. */
    public static final androidx.compose.ui.Alignment TopCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
    /** Alignment.TopEnd. */
    public static final androidx.compose.ui.Alignment TopEnd = androidx.compose.ui.Alignment.Companion.getTopEnd();
    /** Alignment.TopStart. */
    public static final androidx.compose.ui.Alignment TopStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.CenterEnd. */
    public static final androidx.compose.ui.Alignment actionAlignment = androidx.compose.ui.Alignment.Companion.getCenterEnd();
    /** Alignment.TopStart. */
    public static final androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.Center. */
    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
    /** Alignment.CenterEnd. */
    public static final androidx.compose.ui.Alignment centerEnd = androidx.compose.ui.Alignment.Companion.getCenterEnd();
    /** Alignment.CenterHorizontally. */
    public static final androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    /** Alignment.CenterStart. */
    public static final androidx.compose.ui.Alignment centerStart = androidx.compose.ui.Alignment.Companion.getCenterStart();
    /** Alignment.CenterVertically. */
    public static final androidx.compose.ui.Alignment.Vertical centerVertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically. */
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** Alignment.Start. */
    public static final androidx.compose.ui.Alignment.Horizontal columnStart = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.TopStart. */
    public static final androidx.compose.ui.Alignment defaultAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.Start. */
    public static final androidx.compose.ui.Alignment.Horizontal defaultHorizontal = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.Top. */
    public static final androidx.compose.ui.Alignment.Vertical defaultVertical = androidx.compose.ui.Alignment.Companion.getTop();
    /** Alignment.End. */
    public static final androidx.compose.ui.Alignment.Horizontal end = androidx.compose.ui.Alignment.Companion.getEnd();
    /** Alignment.Top. */
    public static final androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
    /** Alignment.Start. */
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.Top. */
    public static final androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
    /** Alignment.TopCenter. */
    public static final androidx.compose.ui.Alignment topCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
    /** Alignment.TopEnd. */
    public static final androidx.compose.ui.Alignment topEnd = androidx.compose.ui.Alignment.Companion.getTopEnd();
    /** Alignment.TopStart. */
    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();

    AlignmentCompanion() {
    }
}
