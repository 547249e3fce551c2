/*
 * Enumerates four media kinds: PHOTO, VIDEO, GIF and TEXT. The enum carries a companion instance
 * and a serializer object held lazily under LazyMode.PUBLICATION, built from
 * DefaultValueProvider(18).
 */
package app.welvaro;

import app.core.Lazies;
import app.core.LazyMode;
import app.provider.DefaultValueProvider;
import com.zalnemex.pokerx.constants.MediaType$Companion;
import org.jetbrains.annotations.NotNull;
import serialization.SerializerAnnotation;

@SerializerAnnotation
public enum MediaKind {
    PHOTO,
    VIDEO,
    GIF,
    TEXT;

    @NotNull
    public static final MediaType$Companion Companion = new MediaType$Companion();

    public static final Object cachedSerializer = Lazies.lazyOf(LazyMode.PUBLICATION, new DefaultValueProvider(18));
}
