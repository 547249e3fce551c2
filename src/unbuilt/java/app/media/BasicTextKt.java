/*
 * Holds two unrelated helpers, a Compose image composable and a protocol-name parser.
 * coilAsyncImage builds a ModelRequest from three parts: the model, the ComponentRegistry consumed
 * from ComponentLocals.LOCAL_COMPONENTS, and a fresh ImageLoader made from the Context the
 * composer consumes. It then hands that request to AsyncImageContent.show with a fixed alignment
 * and the resolved content scale. parseProtocol maps a protocol string to an HttpProtocol
 * constant, or to null. Neither helper keeps any state between calls.
 */
package app.media;

import android.content.Context;

import app.locals.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.image.ImageLoader;
import app.image.ImageLoaders;
import app.image.components.ComponentLocals;
import app.image.components.ComponentRegistry;
import app.image.model.ModelKey;
import app.image.request.ModelRequest;
import app.image.request.RequestDefaults;
import app.net.HttpProtocol;
import app.log.Logger2;
import app.ui.avatar.ContentScale;
import app.ui.avatar.ContentScaleDefaults;

import coil3.compose.AsyncImagePainter;

public abstract class BasicTextKt {
    /**
     * Only bit 0x40 of $default is read; it swaps in ContentScaleDefaults.DEFAULT. A new
     * ImageLoader is created on every call, since nothing here remembers it.
     */
    public static final void coilAsyncImage(Object model, Modifier modifier, ContentScale contentScale, Composer composer, int $changed, int $default) {
        // Alignment is always AlignmentCompanion.DEFAULT, since no parameter lets a caller choose
        // it.
        Alignment alignment = AlignmentCompanion.DEFAULT;
        ContentScale contentScale2 = ($default & 0x40) != 0 ? ContentScaleDefaults.DEFAULT : contentScale;
        ImageLoader asyncImageLoader = ImageLoaders.create((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
        // Each parameter owns a small bit slot in $changed, and the callee receives the model
        // inside the request, so the slots are moved into the callee's layout; for example,
        // $changed 0x36 reaches AsyncImageContent.show as 0x30.
        int shifted = $changed << 3;
        // Net effect of these shifts: the flags passed on equal $changed & 0x7FFFFFF0. Model's
        // slot and bit 0 are cleared, and every other slot keeps its index.
        int packed = $changed & 0x7e | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000
                | shifted & 0x1c00000 | shifted & 0xe000000 | shifted & 0x70000000;
        int packedShifted = packed >> 3;
        ModelKey defaults = RequestDefaults.DEFAULT;
        AsyncImageContent.show(new ModelRequest(model, (ComponentRegistry) composer.consume(ComponentLocals.LOCAL_COMPONENTS), asyncImageLoader), modifier, AsyncImagePainter.u0, null, alignment, contentScale2, composer,
                packed & 0x70 | packedShifted & 0x380 | packedShifted & 0x1c00 | packedShifted & 0xe000 | packedShifted & 0x70000
                | packedShifted & 0x380000 | packedShifted & 0x1c00000 | packedShifted & 0xe000000
                | ($changed >> 27 & 0xe) << 27 & 0x70000000, 0);
    }


    /**
     * Matching is exact and case-sensitive. Anything else is logged and returns null, and a null
     * argument throws NullPointerException.
     */
    public static HttpProtocol parseProtocol(String protocol) {
        // Each test is a whole-string equals, so the order of the checks does not matter and "h2"
        // never matches "h2_prior_knowledge".
        if (protocol.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        // Callers must handle the null result, because an unknown name does not throw here.
        Logger2.log("Unexpected protocol: " + protocol);
        return null;
    }
}
