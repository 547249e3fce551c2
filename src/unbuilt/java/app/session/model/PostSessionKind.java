package app.session.model;

import com.zalnemex.pokerx.data.model.PostSessionResult$Kind$Companion;

import app.lazy.LazyFactory;
import app.lazy.LazyMode;

import org.jetbrains.annotations.NotNull;

import serialization.SerializerAnnotation;

/**
 * Enum constants are serialized by position through case 1 of ModelSerializerFactory, so new
 * constants need a matching name added there.
 */
@SerializerAnnotation
public enum PostSessionKind {
    SESSION_TRACKER,
    MANUAL_SESSION;

    @NotNull
    public static final PostSessionResult$Kind$Companion Companion = new PostSessionResult$Kind$Companion();
    /**
     * In publication mode a racing thread may build the serializer more than once, but only one
     * instance is kept.
     */
    public static final Object serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, new app.session.model.ModelSerializerFactory(1));

}
