/*
 * Uses the same kind-switch pattern: get() picks one flag by kind and returns it boxed, and only
 * toString also looks at kind. The class also looks up a KeyFactory, acts as an extractor output
 * sink that discards every track, and serves as a component factory that wraps the container's
 * BaseService in a ServiceWrapper. The second constructor fixes kind at 16 and reads camera
 * characteristics.
 */
package app.analytics;

import android.hardware.camera2.CameraCharacteristics;

import camera.CameraController;
import cameracompat.CharacteristicsCompat;
import cameracore.CameraConfig;
import cameracore.CameraHandle;
import lambdas.IndexedLambda;
import memo.Memoizer;
import quirks.CameraQuirks;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.v7_2;

import java.security.KeyFactory;
import java.security.Provider;
import java.util.List;

public final class ConfigSupplier implements CarouselLambda, crypto.FlagSource, factory.ComponentFactory, extractor.ExtractorsFactory, kotlin.coroutines.f_2 {
    public static final ConfigSupplier PROVIDER_0 = new ConfigSupplier(0);
    public static final ConfigSupplier PROVIDER_1 = new ConfigSupplier(1);
    public static final ConfigSupplier PROVIDER_2 = new ConfigSupplier(2);
    public static final ConfigSupplier PROVIDER_3 = new ConfigSupplier(3);
    public static final ConfigSupplier PROVIDER_4 = new ConfigSupplier(4);
    public static final ConfigSupplier PROVIDER_5 = new ConfigSupplier(5);
    public static final ConfigSupplier PROVIDER_6 = new ConfigSupplier(6);
    public static final ConfigSupplier PROVIDER_7 = new ConfigSupplier(7);
    public static final ConfigSupplier PROVIDER_8 = new ConfigSupplier(8);
    public static final ConfigSupplier PROVIDER_9 = new ConfigSupplier(9);
    public static final ConfigSupplier PROVIDER_10 = new ConfigSupplier(10);
    public static final ConfigSupplier PROVIDER_11 = new ConfigSupplier(11);
    public static final ConfigSupplier PROVIDER_12 = new ConfigSupplier(12);
    public static final ConfigSupplier PROVIDER_13 = new ConfigSupplier(13);
    public final int kind;

    public ConfigSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getInstance(String str, Provider provider) {
        try {
            // A null provider searches the installed providers; checked lookup exceptions are
            // rethrown unchanged through sneakyThrow.
            return provider == null ? KeyFactory.getInstance(str) : KeyFactory.getInstance(str, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void endTracks() {
    }

    @Override
    public final void seekMap(extractor.Event seekMap) {
    }

    @Override
    public final extractor.TrackOutput track(int id, int type) {
        // Returns a fresh DiscardingTrackOutput on every call, whatever id and type are.
        return new extractor.DiscardingTrackOutput();
    }

    @Override
    public final Object create(components.ComponentContainer container) {
        // Ignores kind; the container must supply a BaseService.
        return new services.ServiceWrapper((dependencies.BaseService) container.get(dependencies.BaseService.class));
    }

    @Override
    public final String toString() {
        // Only kind 20 gets a fixed label; every other kind uses Object.toString, the class name
        // plus hash.
        switch (this.kind) {
            case 20:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object get() {
        // Same cast rules as elsewhere; cases 2, 4, 8 and 9 narrow a Long to its low 32 bits and
        // box it as Integer.
        switch (this.kind) {
            case 0: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (Long) d7_2.f0.b();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (Long) d7_2.y.b();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (int) ((Long) d7_2.s0.b()).longValue();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (Long) d7_2.H.b();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                a8_2.e.get();
                return (int) ((Long) b8_2.d.b()).longValue();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (Long) d7_2.d0.b();
            }
            case 6: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (String) d7_2.Y.b();
            }
            case 7: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (String) d7_2.b0.b();
            }
            case 8: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (int) ((Long) d7_2.v.b()).longValue();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                c7_2.e.get();
                return (int) ((Long) d7_2.i0.b()).longValue();
            }
            case 10: {
                List flags = FlagRegistry.flags;
                n7_2 flagSet = (n7_2) m7_2.e.d.d;
                return (Boolean) n7_2.a.b();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                c8_2.e.get();
                return (Boolean) d8_2.a.b();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                j7_2 flagSet = (j7_2) i7_2.e.d.d;
                return (Boolean) j7_2.a.b();
            }
            // Serves kind 13, kind 16 from the camera constructor and any other unmatched kind; a
            // null from b() throws NullPointerException on unboxing.
            default: {
                v7_2 flagSet = (v7_2) u7_2.e.d.d;
                boolean booleanValue = (Boolean) v7_2.a.b();
                return new Boolean(booleanValue);
            }
        }
    }

    public ConfigSupplier(CameraController cameraController, CharacteristicsCompat characteristics, CameraQuirks quirks, CameraHandle cameraHandle, CameraConfig cameraConfig) {
        // Kind 16 matches no case in get(), so such an instance always returns the default flag.
        this.kind = 16;
        Integer num = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // The null check keeps a missing hardware level from throwing on unboxing.
        if (num != null) {
            num.intValue();
        }
        new QuirkWorkaround(quirks);
        Memoizer.memoize(new IndexedLambda(characteristics, 17));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
