/*
 * Static helpers that fold repeated Compose composer sequences, path-builder chains, hash-combine
 * steps and StringBuilder concatenations into single calls. The composer helpers pair group starts
 * with ends: initIterator and writeIntAndSegment open a replace group and leave it open, so the
 * caller must close it later, for example through endNodes or invokeAndWrite, whose boolean flags
 * choose endNode or endReplaceGroup for each level. The path helpers take the same builder and
 * chain onto it, so callers can keep extending one path. The class has no fields, so calls share
 * no state.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.actions.ComposerSupport;
import app.node.ComposeNodeSetter;
import app.ui.StringResources;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.Collections;
import java.util.ArrayList;
import android.os.Bundle;

/** Built half of ObjectUtils (the composer helpers the tournament list and the subscription page call); the rest waits in src/unbuilt. */
public abstract class ObjectUtils {
    /**
     * Closes three levels in the order a, b, c. Each true flag ends a node and each false one ends
     * a replace group, so each flag must match how its level was opened.
     */
    public static void endNodes(Composer composer, boolean a, boolean b, boolean c) {
        if (a) composer.endNode(); else composer.endReplaceGroup();
        if (b) composer.endNode(); else composer.endReplaceGroup();
        if (c) composer.endNode(); else composer.endReplaceGroup();
    }

    /**
     * Applies node to the modifier before opening the replace group under key. The group is still
     * open on return, so the caller must end it after iterating the items.
     */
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
        // Each call makes a fresh builder and returns it after both steps, so every icon path
        // starts empty and the caller can keep chaining.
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

    /**
     * Passes source and the boxed index to the lambda as its two arguments, then closes one level:
     * endNode when value is true, endReplaceGroup otherwise.
     */
    public static void invokeAndWrite(int index, androidx.compose.runtime.internal.ComposableLambda lambda, Composer source, boolean value) {
        lambda.invoke(source, Integer.valueOf(index));
        if (value) source.endNode(); else source.endReplaceGroup();
    }

    /**
     * The subscription page's labels (SubscriptionScreensKt.SubscriptionItem): the string resource [res] read in a
     * replace group of [key], as the lowered when-branches do; [flag] keeps the call's shape.
     */
    public static String replaceGroupString(Composer composer, int key, int res, Composer source, boolean flag) {
        // The group is ended before returning, so the resource lookup sits in its own balanced
        // group and the caller has nothing to close.
        composer.startReplaceGroup(key);
        String text = app.ui.StringResources.stringResource(res, source);
        composer.endReplaceGroup();
        return text;
    }

    /**
     * Appends to the caller's builder, so any earlier content stays in front and the result is the
     * whole buffer; sb holding "x" with "a", "b", "c", "d" gives "xabcd".
     */
    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /** builder.append(a).append(b).append(c).append(end).toString(): the last step of the welvaro card settings' toString. */
    public static String appendToString(StringBuilder builder, String a, String b, String c, String end) {
        return builder.append(a).append(b).append(c).append(end).toString();
    }

    /**
     * Opens a replace group under index and reads the resource through StringResources.get with
     * ctx. It then closes one level chosen by flag: endNode when true, endReplaceGroup when false.
     */
    public static String writeAndEncode(Composer composer, int index, int resId, Composer ctx, boolean flag) {
        composer.startReplaceGroup(index);
        String str = StringResources.get(resId, ctx);
        if (flag) composer.endNode(); else composer.endReplaceGroup();
        return str;
    }

    // Moved from the waiting half (they build now).

    public static int hashDouble(double value, int offset, int multiplier) {
        // Uses the common (h + offset) * multiplier combine, and int arithmetic wraps on overflow.
        // If Double.hashCode gives 7, offset 0 and multiplier 31 give 217.
        return (Double.hashCode(value) + offset) * multiplier;
    }

    /**
     * Same combine as hashDouble. A list's hash depends on its elements and their order, and a
     * null list throws NullPointerException.
     */
    public static int hashList(int offset, int multiplier, List list) {
        return (list.hashCode() + offset) * multiplier;
    }

    /**
     * Same combine again. A map's hash sums its entry hashes, so entry order does not change the
     * result.
     */
    public static int hashMap(Map map, int offset, int multiplier) {
        return (map.hashCode() + offset) * multiplier;
    }

    public static Object getFromEnd(int offset, ArrayList listEntries) {
        // offset counts back from the end: 1 gives the last entry and 2 the one before it. An
        // offset of 0 or one above the size throws IndexOutOfBoundsException.
        return listEntries.get(listEntries.size() - offset);
    }

    /**
     * The getClass calls throw NullPointerException early when b or s is null. The value is then
     * looked up under s1 and is null when that key is absent.
     */
    public static Object getBundleValue(String s, String s1, Bundle b) {
        b.getClass();
        s.getClass();
        return b.get(s1);
    }

    /**
     * The prefix comes first, so 42 with "id=" gives "id=42".
     */
    public static String concatLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Writes the class's binary name and then string after any existing content, and returns the
     * full buffer.
     */
    public static String appendClassName(Class aClass, StringBuilder sb, String string) {
        sb.append(aClass.getName());
        sb.append(string);
        return sb.toString();
    }

    public static String concat3(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    public static String appendChar(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The builder is returned open for more appends; 3 with "[" and "]" gives a builder holding
     * "[3]".
     */
    public static StringBuilder newBuilderWith(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderOf(String s1) {
        return new StringBuilder().append(s1);
    }

    /**
     * The replace group stays open after return and must be ended by the caller.
     */
    public static void writeIntAndSegment(int index, Composer source, int value, ComposeNodeSetter destination) {
        source.startReplaceGroup(index);
        m2.k_2.u(source, value, destination);
    }

    /**
     * Returns nothing, so the caller reads the result from sb afterwards.
     */
    public static void appendLong(StringBuilder sb, String s, long n, String blank) {
        sb.append(s);
        sb.append(n);
        sb.append(blank);
    }

    public static void makeUnmodifiable(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
    }
}
