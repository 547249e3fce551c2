package app.provider;

import h3.p0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies default values and descriptors chosen by kind; several kinds return Unit, and kind 5
 * deliberately throws. The built half: kind 8 (the onboarding pager's page count), the Unit and true
 * kinds and kind 25; the route serializers, the image loader's caches, the enum descriptors and the
 * others wait in src/unbuilt/java/app/provider/DefaultValueProvider.java.
 */
public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 8:
            {
                return 4;
            }
            case 9:
            {
                return Unit.INSTANCE;
            }
            case 11:
            {
                return Unit.INSTANCE;
            }
            case 12:
            {
                return Unit.INSTANCE;
            }
            case 13:
            {
                return Boolean.TRUE;
            }
            case 16:
            {
                return Unit.INSTANCE;
            }
            case 17:
            {
                return Unit.INSTANCE;
            }
            case 25:
            {
                return new p0_2(h3.y_2.c(1308617531));
            }
            default:
                throw new IllegalStateException("DefaultValueProvider kind " + kind + " waits in src/unbuilt");
        }
    }
}
