/*
 * Implements magnifier setup and size bookkeeping as a Function1 sharing one Density and one
 * MutableState. Kind 0 builds the magnifier element and creates a kind 1 lambda that writes the
 * size into the shared state. Kind 1 stores a DpSize as pixels, and the default kind stores a
 * pixel width as Dp.
 */
package app.tasks;

import android.os.Build;

import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import magnifier.MagnifierElement;
import magnifier.MagnifierSupport;
import magnifier.PlatformMagnifierFactory;

import modifier.Modifiers;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Density;
import unit.Dp;
import unit.DpSize;
import unit.IntSize;

public final class MagnifierLambda implements Function1 {
    public final int kind;
    public final Density density;
    public final MutableState state;

    public MagnifierLambda(Density density, MutableState state, int i) {
        this.kind = i;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The incoming Function0 supplies the magnifier position, wrapped by a kind 0
                // CallbackAdapter that returns it as an AnimationResult.
                CallbackAdapter callbackAdapter = new CallbackAdapter(0, (Function0) obj);
                MagnifierLambda sizeLambda = new MagnifierLambda(this.density, this.state, 1);
                Object result;
                if (MagnifierSupport.isSupported()) {
                    // API level 28 gets its own factory; other supported levels use the standard
                    // one.
                    PlatformMagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? PlatformMagnifierFactory.forApi28 : PlatformMagnifierFactory.standard;
                    result = MagnifierSupport.isSupported() ? new MagnifierElement(callbackAdapter, sizeLambda, factory) : Modifiers.empty;
                } else {
                    // On unsupported platforms Preconditions.fail is called and null is what this
                    // branch returns.
                    Preconditions.fail("Magnifier is only supported on API level 28 and higher.");
                    result = null;
                }
                return result;
            case 1:
                DpSize dpSize = (DpSize) obj;
                float width = DpSize.width(dpSize.packedValue);
                Density density = this.density;
                // Converts each Dp dimension to whole pixels and packs width high and height low.
                // For 100dp by 50dp at density 2.0 this gives (200 << 32) | 100.
                long packedSize = (long) density.roundToPx(width) << 32 | density.roundToPx(DpSize.height(dpSize.packedValue)) & 0xffffffffL;
                this.state.setValue(new IntSize(packedSize));
                return Unit.INSTANCE;
            default:
                // Reads only the width from the high 32 bits, using an arithmetic shift, and
                // stores it as Dp; 300px at density 3.0 becomes 100dp. The height is ignored.
                long intSize = ((IntSize) obj).packedValue;
                this.state.setValue(new Dp(this.density.toDp((int) (intSize >> 32))));
                return Unit.INSTANCE;
        }
    }
}
