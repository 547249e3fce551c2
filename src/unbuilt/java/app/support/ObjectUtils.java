/*
 * Static helpers with no state of their own, each working only on what the caller passes in. They
 * write single map entries through a writer, answer FIPS questions from FipsMode and, when needed,
 * from Conscrypt found by reflection, build ProtoFieldImpl maps and a FieldSpec, send a resource
 * string to a channel, and throw on null arguments. buildRequest is the only one that changes its
 * input, filling the Holder's secondary map before copying it.
 */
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
        // ConcurrentHashMap does not allow null keys, so a null key throws NullPointerException
        // here before anything is written.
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
            // Starts as FALSE, so when FIPS mode is on but the lookup fails, the method reports
            // false.
            Boolean isFips = Boolean.FALSE;
            try {
                // Conscrypt is found by name at run time, so this class needs no compile-time link
                // to it, and invoke(null) calls the method as a static one.
                isFips = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
            } catch (Exception e) {
                // Any exception, a missing class or method included, lands here and leaves isFips
                // at FALSE.
                FipsMode.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
            }
            return isFips;
        }
        return true;
    }

    /**
     * Unlike Collections.singletonMap, the returned HashMap can still be changed by the caller.
     */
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
        // The field is stored under the ProtoField class key, so any field already in the holder's
        // map under that key is replaced.
        ProtoFieldImpl field = new ProtoFieldImpl(index);
        // A missing secondary map is created so the field can always be stored under ProtoField.
        if ((HashMap) arguments.secondary == null) {
            // The holder is changed in place, so the caller keeps the new map and its ProtoField
            // entry after the call.
            arguments.secondary = new HashMap();
        }
        ((HashMap) arguments.secondary).put(ProtoField.class, field);
        // The FieldSpec gets an unmodifiable copy, so later changes to the holder's map do not
        // reach it.
        return new FieldSpec((String) arguments.primary, (HashMap) arguments.secondary == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap((HashMap) arguments.secondary)));
    }

    public static void setStringFromResource(Context ctx, int resId, Channel channel) {
        // An unknown resId throws Resources.NotFoundException from getString before the channel is
        // touched.
        String str = ctx.getString(resId);
        // Throws NullPointerException before sending if the resource string is null.
        str.getClass();
        // This line is reached only after the null check, so the channel never receives null from
        // this method.
        channel.send(str);
    }

    public static void requireNonNull3(Integer index, NavEntryScope savedStateHandle, ActivitiesViewModel result) {
        // Each argument is checked for null in order; the first null throws.
        index.getClass();
        savedStateHandle.getClass();
        result.getClass();
    }

    /**
     * Same write order as writeConcurrentEntry: name first, then the value for key.
     */
    public static void writeHashEntry(HashMap map, String key, c_2 writer, String string, ILogger logger) throws IOException {
        // HashMap, unlike ConcurrentHashMap, accepts a null key, so here a null key yields null,
        // or the value stored under null, instead of throwing.
        Object value = map.get(key);
        writer.l(string);
        writer.w(logger, value);
    }
}
