package app.support;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.os.Bundle;

import io.sentry.ILogger;
import io.sentry.internal.debugmeta.c_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import androidx.compose.runtime.Composer;
import app.actions.ComposerSupport;
import app.channels.Channel;
import app.encoding.FieldSpec;
import androidx.compose.runtime.internal.ComposableLambda;
import app.media.ProtoField;
import app.media.ProtoFieldImpl;
import app.misc.Holder;
import app.nav.NavEntryScope;
import app.node.ComposeNodeSetter;
import app.security.FipsMode;
import app.ui.StringResources;

public abstract class ObjectUtils {

    /**
     * Writes the name first and the looked-up value second; a missing key writes null.
     */
    public static void writeConcurrentEntry(ConcurrentHashMap map, String key, c_2 writer, String name, ILogger logger) throws IOException {
        Object value = map.get(key);
        writer.l(name);
        writer.w(logger, value);
    }

    /**
     * The mode argument is ignored; the result depends only on FipsMode.
     */
    public static final boolean isNotEnabled(int mode) {
        return !FipsMode.isEnabled();
    }

    /**
     * Outside FIPS mode this always returns true; inside, it asks Conscrypt through reflection.
     */
    public static final boolean isBoringSslFips(int mode) {
        if (FipsMode.isEnabled()) {
            Boolean isFips = Boolean.FALSE;
            try {
                isFips = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
            } catch (Exception e) {
                FipsMode.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
            }
            return isFips;
        }
        return true;
    }

    public static int hashDouble(double value, int offset, int multiplier) {
        // Example: with offset 1 and multiplier 31, a hash of 10 gives 341.
        return (Double.hashCode(value) + offset) * multiplier;
    }

    public static int hashList(int offset, int multiplier, List list) {
        return (list.hashCode() + offset) * multiplier;
    }

    public static int hashMap(Map map, int offset, int multiplier) {
        return (map.hashCode() + offset) * multiplier;
    }

    /**
     * An offset of 1 returns the last element; an offset above size throws.
     */
    public static Object getFromEnd(int offset, ArrayList listEntries) {
        return listEntries.get(listEntries.size() - offset);
    }

    public static Object getBundleValue(String s, String s1, Bundle b) {
        // Both calls throw NullPointerException on a null bundle or s; s itself is not used
        // further.
        b.getClass();
        s.getClass();
        return b.get(s1);
    }

    public static String concatLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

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

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Opens the group before reading the string, then writes the flag; the order is kept for the
     * composer.
     */
    public static String writeAndEncode(Composer composer, int index, int resId, Composer ctx, boolean flag) {
        composer.startReplaceGroup(index);
        String str = StringResources.get(resId, ctx);
        if (flag) composer.endNode(); else composer.endReplaceGroup();
        return str;
    }

    public static StringBuilder newBuilderWith(int value, String suffix, String prefix) {
        // Builds suffix, then value, then prefix, in that order despite the names.
        return new StringBuilder(suffix).append(value).append(prefix);
    }

    public static StringBuilder newBuilderOf(String s1) {
        return new StringBuilder().append(s1);
    }

    public static HashMap singletonMap(Class key, ProtoFieldImpl value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static ProtoFieldImpl createEntryFor(HashMap map, int fieldType) {
        // The unmodifiable copy is discarded, so the map has no effect on the result.
        Collections.unmodifiableMap(new HashMap(map));
        return new ProtoFieldImpl(fieldType);
    }

    public static FieldSpec buildRequest(int index, Holder arguments) {
        ProtoFieldImpl field = new ProtoFieldImpl(index);
        // A missing secondary map is created so the field can always be stored under ProtoField.
        if ((HashMap) arguments.secondary == null) {
            arguments.secondary = new HashMap();
        }
        ((HashMap) arguments.secondary).put(ProtoField.class, field);
        // The FieldSpec gets an unmodifiable copy, so later changes to the holder's map do not
        // reach it.
        return new FieldSpec((String) arguments.primary, (HashMap) arguments.secondary == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap((HashMap) arguments.secondary)));
    }

    public static void writeIntAndSegment(int index, Composer source, int value, ComposeNodeSetter destination) {
        source.startReplaceGroup(index);
        m2.k_2.u(source, value, destination);
    }

    public static void setStringFromResource(Context ctx, int resId, Channel channel) {
        String str = ctx.getString(resId);
        // Throws NullPointerException before sending if the resource string is null.
        str.getClass();
        channel.send(str);
    }

    public static void requireNonNull3(Integer index, NavEntryScope savedStateHandle, ActivitiesViewModel result) {
        // Each argument is checked for null in order; the first null throws.
        index.getClass();
        savedStateHandle.getClass();
        result.getClass();
    }

    public static void appendLong(StringBuilder sb, String s, long n, String blank) {
        sb.append(s);
        sb.append(n);
        sb.append(blank);
    }

    public static void makeUnmodifiable(HashMap hashMap) {
        // The copy is built and dropped, so the given map stays modifiable.
        Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Same write order as writeConcurrentEntry: name first, then the value for key.
     */
    public static void writeHashEntry(HashMap map, String key, c_2 writer, String string, ILogger logger) throws IOException {
        Object value = map.get(key);
        writer.l(string);
        writer.w(logger, value);
    }

}
