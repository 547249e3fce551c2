package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.actions.ComposerSupport;
import app.node.ComposeNodeSetter;
import java.util.Iterator;
import java.util.List;

/** Built half of ObjectUtils (the composer helpers the tournament list and the subscription page call); the rest waits in src/unbuilt. */
public abstract class ObjectUtils {
    public static void endNodes(Composer composer, boolean a, boolean b, boolean c) {
        if (a) composer.endNode(); else composer.endReplaceGroup();
        if (b) composer.endNode(); else composer.endReplaceGroup();
        if (c) composer.endNode(); else composer.endReplaceGroup();
    }

    public static Iterator initIterator(Composer composer, Modifier modf, ComposeNodeSetter node, int key, List items) {
        ComposerSupport.applyNode(modf, node, composer);
        composer.startReplaceGroup(key);
        return items.iterator();
    }

    /** Updater.set(hash, SetCompositeKeyHash), then Updater.reconcile(block). */
    public static void updateKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer composer2, kotlin.jvm.functions.Function1 block) {
        m2.k_2.u(composer, hash, setter);
        m2.k_2.z(composer2, block);
    }

    // The path steps the tournament event details' icons take (Filled.EventAvailable, AutoMirrored.Filled.Login), written
    // from their calls and the icons' paths.

    /** moveTo(x, y), then lineTo(x2, y2). */
    public static io.sentry.j6_2 startPath(float x, float y, float x2, float y2) {
        return new io.sentry.j6_2(0).o(x, y).m(x2, y2);
    }

    /** close, moveTo(x, y), then lineTo(x2, y2). */
    public static void closeMoveHorizontal(io.sentry.j6_2 path, float x, float y, float x2, float y2) {
        path.g().o(x, y).m(x2, y2);
    }

    /** lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), then close. */
    public static void verticalHorizontalVerticalClose(io.sentry.j6_2 path, float x, float y, float dx, float dy) {
        path.m(x, y).l(dx).s(dy).g();
    }

    /** lineToRelative(dx, dy), then lineTo(x, y). */
    public static void lineRelativeLineTo(io.sentry.j6_2 path, float dx, float dy, float x, float y) {
        path.n(dx, dy).m(x, y);
    }

    /** close, moveTo(x, y), horizontalLineToRelative(dx), then verticalLineToRelative(dy). */
    public static void moveHorizontalVerticalRelative(io.sentry.j6_2 path, float x, float y, float dx, float dy) {
        path.g().o(x, y).l(dx).s(dy);
    }

    public static void invokeAndWrite(int index, androidx.compose.runtime.internal.ComposableLambda lambda, Composer source, boolean value) {
        // The lambda runs before the boolean is written, so its output precedes the flag.
        lambda.invoke(source, Integer.valueOf(index));
        if (value) source.endNode(); else source.endReplaceGroup();
    }

    /**
     * The subscription page's labels (SubscriptionScreensKt.SubscriptionItem): the string resource [res] read in a
     * replace group of [key], as the lowered when-branches do; [flag] keeps the call's shape.
     */
    public static String replaceGroupString(Composer composer, int key, int res, Composer source, boolean flag) {
        composer.startReplaceGroup(key);
        String text = app.ui.StringResources.stringResource(res, source);
        composer.endReplaceGroup();
        return text;
    }

    /** builder.append(a).append(b).append(c).append(end).toString(): the last step of the welvaro card settings' toString. */
    public static String appendFour(StringBuilder builder, String a, String b, String c, String end) {
        return builder.append(a).append(b).append(c).append(end).toString();
    }

    /** builder.append(a).append(b).append(c).append(end).toString(): the last step of the welvaro card settings' toString. */
    public static String appendToString(StringBuilder builder, String a, String b, String c, String end) {
        return builder.append(a).append(b).append(c).append(end).toString();
    }

    /** The session tracker filters' "Any" labels (SessionFilterSlot) under their callers' name: {@link #replaceGroupString}. */
    public static String writeAndEncode(Composer composer, int key, int res, Composer source, boolean flag) {
        return replaceGroupString(composer, key, res, source, flag);
    }
}
