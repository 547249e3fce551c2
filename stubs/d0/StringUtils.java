package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import io.sentry.j6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the readable name StringUtils, another name of the R8 outline holder {@link w1_2}: the
 * members whose meaning is the same at every call site, handed on to w1_2.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Updater.set(hash, SetCompositeKeyHash), then Updater.reconcile(ApplyOnDeactivatedNodeAssertion). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyKeyHash(int hash, Composer composer, Function2 setHash,
            Composer composer2, Function1 assertion) {
        w1_2.t(hash, composer, setHash, composer2, assertion);
    }

    /** The key-hash step, as applyKeyHash. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyNodeHash(int hash, Composer composer, Function2 setHash,
            Composer composer2, Function1 assertion) {
        w1_2.t(hash, composer, setHash, composer2, assertion);
    }

    /** The key-hash step, as applyKeyHash. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setKeyHashAndApply(int hash, Composer composer, Function2 setHash,
            Composer composer2, Function1 assertion) {
        w1_2.t(hash, composer, setHash, composer2, assertion);
    }

    /** The key-hash step, as applyKeyHash. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setKeyHashAndInit(int hash, Composer composer, Function2 setHash,
            Composer composer2, Function1 assertion) {
        w1_2.t(hash, composer, setHash, composer2, assertion);
    }

    /** The key-hash step, as applyKeyHash. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKey(int hash, Composer composer, Function2 setHash,
            Composer composer2, Function1 assertion) {
        w1_2.t(hash, composer, setHash, composer2, assertion);
    }

    /** The key-hash step, as applyKeyHash. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKeyHash(int hash, Composer composer,
            Function2 setHash, Composer composer2,
            Function1 assertion) {
        w1_2.t(hash, composer, setHash, composer2, assertion);
    }

    /** The key-hash step, as applyKeyHash. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateHash(int hash, Composer composer, Function2 setHash,
            Composer composer2, Function1 assertion) {
        w1_2.t(hash, composer, setHash, composer2, assertion);
    }

    /** Path outline step: lineTo(x, y), verticalLineRelative(dy), close() (NumberUtils.thumbUp's "H1v12z"). */
    public static void addCircle(j6_2 path, float x, float y, float dy) {
        path.m(x, y).s(dy).g();
    }

    /** PathBuilder().moveTo(x, y). */
    public static j6_2 newPath(float x, float y) {
        return w1_2.e(x, y);
    }

    /** PathBuilder().moveTo(x, y).lineTo(x2, y2) (UiHelpers' sync icon: "M12,4 V1"). */
    public static j6_2 newPath(float x, float y, float x2, float y2) {
        return w1_2.e(x, y).m(x2, y2);
    }

    /** PathBuilder().moveTo(x, y). */
    public static j6_2 pathMovedTo(float x, float y) {
        return w1_2.e(x, y);
    }

    /** On [path]: moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static void appendSegment(j6_2 path, float x, float y, float dx, float dy) {
        path.o(x, y);
        path.l(dx);
        path.s(dy);
    }

    /** PathBuilder().moveTo(x, y). */
    public static j6_2 pathStartingAt(float x, float y) {
        return w1_2.e(x, y);
    }

    /** PathBuilder().moveTo(x, y). */
    public static j6_2 startAt(float x, float y) {
        return w1_2.e(x, y);
    }

    /** PathBuilder().moveTo(x, y). */
    public static j6_2 startPath(float x, float y) {
        return w1_2.e(x, y);
    }

    /** The subscription page's credit-card icon (SettingsLambda): PathBuilder().moveTo(x, y).lineTo(x2, y2). */
    public static io.sentry.PathBuilder startPath(float x, float y, float x2, float y2) {
        return new io.sentry.PathBuilder().moveTo(x, y).lineTo(x2, y2);
    }

    /** close(), then moveTo(x, y).lineTo(x2, y2) (the credit-card icon). */
    public static void closeAndMoveTo(io.sentry.PathBuilder path, float x, float y, float x2, float y2) {
        path.close().moveTo(x, y).lineTo(x2, y2);
    }

    /** lineTo(x, y), then horizontalLineToRelative(dx), verticalLineToRelative(dy), close() (the credit-card icon). */
    public static void finishPath(io.sentry.PathBuilder path, float x, float y, float dx, float dy) {
        path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy).close();
    }

    public static String concat(String a, String b) {
        return w1_2.j(a, b);
    }

    public static String concat(String a, String b, String c) {
        return w1_2.k(a, b, c);
    }

    public static String join(String a, String b, String c) {
        return w1_2.k(a, b, c);
    }

    public static String concatFour(String a, String b, String c, String d) {
        return w1_2.l(a, b, c, d);
    }

    /** The length of the trimmed text; 0 for a blank one. */
    public static int length(String text) {
        return w1_2.c(text);
    }

    /** The same outline under the name FlowTransform 13 / 15 call (greater than 0 once the text is not blank). */
    public static int intValue(String text) {
        return w1_2.c(text);
    }

    /** flow.value = value. */
    public static void setFlag(boolean value, Object flow, Object unused) {
        w1_2.y(value, flow, unused);
    }

    /** flow.value = value. */
    public static void setFlowValue(boolean value, Object flow, Object unused) {
        w1_2.y(value, flow, unused);
    }

    /** flow.value = value (a count after a page load). */
    public static void setFlowValue(int value, Object flow, Object unused) {
        ((kotlinx.coroutines.flow.MutableStateFlow<Object>) flow).setValue(value);
    }

    /** flow.value = value (a "has more" flag after a page load). */
    public static void emitIfMore(boolean value, Object flow, Object unused) {
        w1_2.y(value, flow, unused);
    }

    /** flow.value = value. */
    public static void updateToggleState(boolean value, Object flow, Object unused) {
        w1_2.y(value, flow, unused);
    }

    public static String appendName(Class<?> klass, StringBuilder builder) {
        return w1_2.i(klass, builder);
    }

    /** builder.append(text).append(end).toString(). */
    public static String appendToString(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }

    /** builder.append(text).append(end).toString(). */
    public static String finish(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }

    /** builder.append(text).append(end).toString(). */
    public static String appendAndBuild(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }

    /** builder.append(text).append(end).toString(). */
    public static String appendValue(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }

    // Social icons' path steps (app.ui BookmarkBorderIcon, TranslateIcons, ThumbDownIcon, ScheduleIcon).
    /** PathBuilder().moveTo(x, y).lineTo(x2, y2). */
    public static j6_2 startLine(float x, float y, float x2, float y2) {
        return w1_2.e(x, y).m(x2, y2);
    }

    /** PathBuilder().moveTo(x, y).lineTo(x2, y2). */
    public static j6_2 newPathWithLine(float x, float y, float x2, float y2) {
        return w1_2.e(x, y).m(x2, y2);
    }

    /** PathBuilder().moveTo(x, y).lineToRelative(dx, dy). */
    public static j6_2 startPathWithCurve(float x, float y, float dx, float dy) {
        return w1_2.e(x, y).n(dx, dy);
    }

    /** On [path]: moveTo(x, y), lineTo(x2, y2) (ScheduleIcon's "M12.5,7H11"). */
    public static void moveAndLine(j6_2 path, float x, float y, float x2, float y2) {
        path.o(x, y).m(x2, y2);
    }

    /** On [path]: lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), close(). */
    public static void appendClosingSegments(j6_2 path, float x, float y, float dx, float dy) {
        path.m(x, y).l(dx).s(dy).g();
    }

    /** Whether the text is a web address (android.util.Patterns.WEB_URL): the details' attachment rows open one in the browser. */
    public static boolean isWebUrl(String url) {
        return url != null && android.util.Patterns.WEB_URL.matcher(url).matches();
    }

    /** The Email icon (app/media IoAndEmailIcon): PathBuilder().moveTo(x, y).lineTo(x2, y2). */
    public static j6_2 startAt(float x, float y, float x2, float y2) {
        return w1_2.e(x, y).m(x2, y2);
    }

    // media: the Favorite icon (app/media LifecycleIconsKt).
    /** PathBuilder().moveTo(x, y).lineToRelative(dx, dy). */
    public static j6_2 startPathWithLine(float x, float y, float dx, float dy) {
        return w1_2.f(x, y, dx, dy);
    }
}
