/*
 * Gathers several small strategies behind one class, with behavior picked by the int kind fixed at
 * construction. get() switches on kind to read one flag value and returns it boxed as a Long,
 * Integer, Double, String or Boolean. create() builds a component from a container: kind 17 gets a
 * CompositeService and every other kind goes to AnalyticsConnectorRegistrar. The remaining methods
 * ignore kind. Static helpers map a delimiter char to a string resource or an int to a character
 * class, getInstance looks up a KeyPairGenerator, and the profile methods forward to the platform
 * CamcorderProfile API.
 */
package app.analytics;

import android.media.CamcorderProfile;

import text.ActivityHandler;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.internal.measurement.z6_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.security.KeyPairGenerator;
import java.security.Provider;
import java.util.List;

public final class CamcorderProfileSupplier implements CarouselLambda, crypto.FlagSource, camera.ProfileSource, factory.ComponentFactory {
    /**
     * Shared instances, one per kind; PROFILE_13 and PROFILE_18 match no case in get() and take
     * its default branch.
     */
    public static final CamcorderProfileSupplier PROFILE_0 = new CamcorderProfileSupplier(0);
    public static final CamcorderProfileSupplier PROFILE_1 = new CamcorderProfileSupplier(1);
    public static final CamcorderProfileSupplier PROFILE_2 = new CamcorderProfileSupplier(2);
    public static final CamcorderProfileSupplier PROFILE_3 = new CamcorderProfileSupplier(3);
    public static final CamcorderProfileSupplier PROFILE_4 = new CamcorderProfileSupplier(4);
    public static final CamcorderProfileSupplier PROFILE_5 = new CamcorderProfileSupplier(5);
    public static final CamcorderProfileSupplier PROFILE_6 = new CamcorderProfileSupplier(6);
    public static final CamcorderProfileSupplier PROFILE_7 = new CamcorderProfileSupplier(7);
    public static final CamcorderProfileSupplier PROFILE_8 = new CamcorderProfileSupplier(8);
    public static final CamcorderProfileSupplier PROFILE_9 = new CamcorderProfileSupplier(9);
    public static final CamcorderProfileSupplier PROFILE_10 = new CamcorderProfileSupplier(10);
    public static final CamcorderProfileSupplier PROFILE_11 = new CamcorderProfileSupplier(11);
    public static final CamcorderProfileSupplier PROFILE_12 = new CamcorderProfileSupplier(12);
    public static final CamcorderProfileSupplier PROFILE_13 = new CamcorderProfileSupplier(13);
    public static final CamcorderProfileSupplier PROFILE_18 = new CamcorderProfileSupplier(18);
    /**
     * Chooses the branch in get() and create(); any value that no case matches falls to that
     * switch's default branch.
     */
    public final int kind;

    public CamcorderProfileSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Compares c against eight quote and bracket characters in turn, so '[' yields OPEN_BRACKET;
     * every other char, including letters and whitespace, yields OTHER.
     */
    public static final tokens.StringResource delimiterTokenOf(char c) {
        CamcorderProfileSupplier supplier = ActivityHandler.sharedSupplier;
        if (c == '\"') {
            return strings.StringResources.DOUBLE_QUOTE;
        }
        if (c == '\'') {
            return strings.StringResources.SINGLE_QUOTE;
        }
        if (c == '(') {
            return strings.StringResources.OPEN_PAREN;
        }
        if (c == ')') {
            return strings.StringResources.CLOSE_PAREN;
        }
        if (c == '[') {
            return strings.StringResources.OPEN_BRACKET;
        }
        if (c == ']') {
            return strings.StringResources.CLOSE_BRACKET;
        }
        if (c == '<') {
            return strings.StringResources.OPEN_ANGLE;
        }
        if (c == '>') {
            return strings.StringResources.CLOSE_ANGLE;
        }
        return strings.StringResources.OTHER;
    }

    // Two-level table lookup: the high byte selects a block, the low byte the entry in it.
    public static final int charClassOf(int i) {
        CamcorderProfileSupplier supplier = ActivityHandler.sharedSupplier;
        int lowByte = i & 255;
        // For i in 0..255 the low byte equals i, so the first table is indexed directly. For i =
        // 0x1234, lowByte is 0x34 and the read is charClasses[blockIndex[0x12] | 0x34], which
        // lands at offset 0x34 of a block only when blockIndex entries have zero low bytes. A
        // negative i makes i >> 8 negative and the lookup throws ArrayIndexOutOfBoundsException.
        return lowByte == i ? ActivityHandler.charClasses[lowByte] : ActivityHandler.charClasses[ActivityHandler.blockIndex[i >> 8] | lowByte];
    }

    @Override // crypto.FlagSource
    public final Object getInstance(String str, Provider provider) {
        try {
            // A null provider searches the installed providers, otherwise only the given one is
            // asked. Checked exceptions such as NoSuchAlgorithmException reach the caller
            // unchanged through sneakyThrow, though the method declares none.
            return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public CamcorderProfile getProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override // factory.ComponentFactory
    public final Object create(components.ComponentContainer container) {
        int i = this.kind;
        // Kind 17 asks the container for three dependencies in the order ServiceWrapper,
        // AuxiliaryService, BaseService; none of the shared constants has kind 17.
        switch (i) {
            case 17:
                return new services.CompositeService((services.ServiceWrapper) container.get(services.ServiceWrapper.class), (dependencies.AuxiliaryService) container.get(dependencies.AuxiliaryService.class), (dependencies.BaseService) container.get(dependencies.BaseService.class));
            default:
                return AnalyticsConnectorRegistrar.zza(container);
        }
    }

    @Override // measurement.CarouselLambda
    public final Object get() {
        // Each case reads one value with b() and casts it; a value of another type throws
        // ClassCastException. Cases 9, 10 and 12 and the default also cast a field chain to a
        // flag-set type first, which fails the same way on a mismatch.
        switch (this.kind) {
            case 0: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (Long) d7_2.v0.b();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (Long) d7_2.V.b();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (Long) d7_2.p0.b();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                a8_2.e.get();
                return (Boolean) b8_2.a.b();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                a8_2.e.get();
                return (Double) b8_2.c.b();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (Long) d7_2.e0.b();
            }
            case 6: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (String) d7_2.a0.b();
            }
            case 7: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                // Narrowing keeps only the low 32 bits, so 4294967297L becomes 1, and the result
                // is boxed as Integer, not Long.
                return (int) ((Long) d7_2.r0.b()).longValue();
            }
            case 8: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (Boolean) d7_2.c.b();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                p7_2 flagSet = (p7_2) o7_2.e.d.d;
                return (Boolean) p7_2.c.b();
            }
            case 10: {
                List flags = FlagRegistry.flags;
                n7_2 flagSet = (n7_2) m7_2.e.d.d;
                return (Boolean) n7_2.b.b();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                c8_2.e.get();
                return (Boolean) d8_2.h.b();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                z6_2 flagSet = (z6_2) y6_2.e.d.d;
                return (Boolean) z6_2.a.b();
            }
            // Serves kinds 13 and 18 and any other unmatched kind; unboxing and reboxing means a
            // null from b() throws NullPointerException.
            default: {
                x7_2 flagSet = (x7_2) w7_2.e.d.d;
                boolean booleanValue = (Boolean) x7_2.a.b();
                return new Boolean(booleanValue);
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable passes the
     * compiler. The method never returns, and the caller's throw only satisfies flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
