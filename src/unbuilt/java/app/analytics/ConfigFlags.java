/*
 * ConfigFlags is a set of typed configuration lookups that also serves as a minimal implementation
 * of several media, camera and crypto factory interfaces. Each instance carries an int mode fixed
 * at construction, and getValue switches on that mode to read one value through static suppliers
 * and return it as a Long, Integer, String or Boolean. The Context constructor fixes mode at 14
 * and builds gesture helpers. The remaining methods either delegate to platform or JCA calls, or
 * refuse work outright.
 */
package app.analytics;

import android.content.Context;
import android.media.CamcorderProfile;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.p7_2;

import java.security.Provider;
import java.util.List;

import javax.crypto.KeyAgreement;

import camera.ProfileSource;
import extractor.Event;
import extractor.ExtractorsFactory;
import extractor.TrackOutput;
import flags.FlagSource;
import gesture.GestureListener;
import logging.Logger2;
import media.MediaFormat2;
import subtitle.SubtitleDecoder;
import subtitle.SubtitleParserFactory;

public final class ConfigFlags implements CarouselLambda, FlagSource, ProfileSource, SubtitleParserFactory, ExtractorsFactory {
    /**
     * Each constant's prefix matches what getValue returns for its mode. Modes 0 to 11 have their
     * own case, while 12 and 17 share the default branch.
     */
    public static final ConfigFlags LONG_FLAG_0 = new ConfigFlags(0);
    public static final ConfigFlags LONG_FLAG_1 = new ConfigFlags(1);
    public static final ConfigFlags LONG_FLAG_2 = new ConfigFlags(2);
    public static final ConfigFlags LONG_FLAG_3 = new ConfigFlags(3);
    public static final ConfigFlags INT_FLAG_4 = new ConfigFlags(4);
    public static final ConfigFlags STRING_FLAG_5 = new ConfigFlags(5);
    public static final ConfigFlags STRING_FLAG_6 = new ConfigFlags(6);
    public static final ConfigFlags INT_FLAG_7 = new ConfigFlags(7);
    public static final ConfigFlags BOOLEAN_FLAG_8 = new ConfigFlags(8);
    public static final ConfigFlags INT_FLAG_9 = new ConfigFlags(9);
    public static final ConfigFlags INT_FLAG_10 = new ConfigFlags(10);
    public static final ConfigFlags BOOLEAN_FLAG_11 = new ConfigFlags(11);
    public static final ConfigFlags LONG_FLAG_12 = new ConfigFlags(12);
    public static final ConfigFlags LONG_FLAG_17 = new ConfigFlags(17);
    /**
     * Set once per instance and read only by getValue's switch.
     */
    public final int mode;
    public ConfigFlags(int i) { mode = i; }

    @Override
    public Object getValue() {
        // Each mode reads one measurement flag after touching the flag registry and its flags supplier.
        switch (mode) {
            case 0:
                {
                    List flagList = FlagRegistry.flags;
                    c7_2.e.get();
                    Long value = (Long) d7_2.z.b();
                    // getClass() throws NullPointerException when the read yields null, so this
                    // branch never returns a null Long. Cases 8 and 11 and the default branch do
                    // the same.
                    value.getClass();
                    return value;
                }
            case 1:
                {
                    List flagList = FlagRegistry.flags;
                    c7_2.e.get();
                    Long value = (Long) d7_2.t0.b();
                    value.getClass();
                    return value;
                }
            case 2:
                {
                    List flagList = FlagRegistry.flags;
                    c7_2.e.get();
                    Long value = (Long) d7_2.G.b();
                    value.getClass();
                    return value;
                }
            case 3:
                {
                    List flagList = FlagRegistry.flags;
                    a8_2.e.get();
                    Long value = (Long) b8_2.b.b();
                    value.getClass();
                    return value;
                }
            case 4:
                {
                    List flagList = FlagRegistry.flags;
                    c7_2.e.get();
                    // longValue() throws on a null Long before the cast. The (int) cast keeps the
                    // low 32 bits, so 4294967297L comes back as Integer 1. Cases 7, 9 and 10
                    // convert the same way.
                    return (int) ((Long) d7_2.d.b()).longValue();
                }
            case 5:
                {
                    List flagList = FlagRegistry.flags;
                    c7_2.e.get();
                    // A null read passes the String cast and is returned as null, unlike the Long
                    // and Boolean branches. Case 6 behaves the same.
                    return (String) d7_2.c0.b();
                }
            case 6:
                {
                    List flagList = FlagRegistry.flags;
                    c7_2.e.get();
                    return (String) d7_2.k.b();
                }
            case 7:
                {
                    List flagList = FlagRegistry.flags;
                    c7_2.e.get();
                    return (int) ((Long) d7_2.w.b()).longValue();
                }
            case 8:
                {
                    List flagList = FlagRegistry.flags;
                    // This cast throws ClassCastException if the object held there is not a p7_2,
                    // so the boolean is never reached in that case. Cases 9 and 11 follow the same
                    // pattern with their own types.
                    p7_2 flagValues = (p7_2) o7_2.e.d.d;
                    Boolean value = (Boolean) p7_2.a.b();
                    value.getClass();
                    return value;
                }
            case 9:
                {
                    List flagList = FlagRegistry.flags;
                    f7_2 flagValues = (f7_2) e7_2.e.d.d;
                    return (int) ((Long) f7_2.a.b()).longValue();
                }
            case 10:
                {
                    List flagList = FlagRegistry.flags;
                    c7_2.e.get();
                    return (int) ((Long) d7_2.m0.b()).longValue();
                }
            case 11:
                {
                    List flagList = FlagRegistry.flags;
                    j7_2 flagValues = (j7_2) i7_2.e.d.d;
                    Boolean value = (Boolean) j7_2.b.b();
                    value.getClass();
                    return value;
                }
            // Modes 12, 17 and the Context constructor's 14 all land here, so those instances
            // return the same Long.
            default:
                {
                    List flagList = FlagRegistry.flags;
                    c7_2.e.get();
                    Long value = (Long) d7_2.a.b();
                    value.getClass();
                    return value;
                }
        }
    }

    /**
     * Mode is fixed at 14, so getValue on an instance built here takes the default branch. A null
     * context throws NullPointerException before any view work starts.
     */
    public ConfigFlags(Context context, Logger2 logger) {
        mode = 14;
        // teensy safety check
        context.getClass();

        ViewConfiguration.get(context).getScaledTouchSlop();

        new GestureDetector(context, new GestureListener(this));
    }

    @Override
    public Object createKeyAgreement(String algorithm, Provider provider) {
        try {
            // With a null provider, JCA picks the first installed provider that supports the
            // algorithm; otherwise only the given provider is asked.
            return (provider == null) ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
        } catch (Throwable th) {
            // Checked exceptions such as NoSuchAlgorithmException reach the caller unwrapped. The
            // throw keyword is there only to satisfy the compiler, since rethrow never returns
            // normally.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T  { throw (T) th; }
    /**
     * The extractor methods here reject every call, so this object cannot drive extraction.
     */
    @Override public void reset() { throw new UnsupportedOperationException(); }
    @Override public void setListener(Event event) { throw new UnsupportedOperationException();}
    @Override public TrackOutput createTrackOutput(int i, int i2) { throw new UnsupportedOperationException();  }
    /**
     * No format is supported and createParser always throws, so callers must check supportsFormat
     * first. getPriority still reports 1 for any format.
     */
    @Override public boolean supportsFormat(MediaFormat2 mediaFormat) { return false; }
    @Override public SubtitleDecoder createParser(MediaFormat2 mediaFormat) { throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats."); }
    @Override public int getPriority(MediaFormat2 mediaFormat) { return 1; }
    /**
     * The arguments go straight to CamcorderProfile as camera id and quality. Calling
     * hasCamcorderProfile first avoids asking for a profile that the device lacks.
     */
    @Override public CamcorderProfile getCamcorderProfile(int i, int i2) { return CamcorderProfile.get(i, i2); }
    @Override public boolean hasCamcorderProfile(int i, int i2) { return CamcorderProfile.hasProfile(i, i2); }
}
