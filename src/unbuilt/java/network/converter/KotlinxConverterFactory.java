/*
 * Retrofit converter factory that writes request bodies and reads response bodies with a kotlinx
 * serializer chosen for the requested Type. Both methods look up the serializer in the module of
 * config.format and pass it, together with config, to a new converter. Only the request side also
 * receives the json media type. Retrofit asks the factory for converters while it sets up each
 * service method.
 */
package network.converter;

import api.ApiClient;
import common.RequestBodyConverter;
import app.version.MultiHandler;
import http.MediaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;

import retrofit2.Converter;
import retrofit2.Retrofit;

import serializers.MediaSelector;

public final class KotlinxConverterFactory extends Converter.Factory
{
    public final MediaType json;

    public final MultiHandler config;

    /**
     * json is handed only to request converters, not to response converters.
     */
    public KotlinxConverterFactory(MediaType json, MultiHandler config)
    {
        this.json = json;
        this.config = config;
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit)
    {
        if (type == null) throw new NullPointerException("type");
        if (parameterAnnotations == null) throw new NullPointerException("parameterAnnotations");
        if (methodAnnotations == null) throw new NullPointerException("methodAnnotations");
        if (retrofit == null) throw new NullPointerException("retrofit");
        // config.format must be an ApiClient, or this cast throws. The same lookup runs for every
        // requested body type.
        KSerializer serializer = MediaSelector.serializerFor(((ApiClient) this.config.format).module, type);
        return new RequestBodyConverter(this.json, serializer, this.config);
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit)
    {
        if (type == null) throw new NullPointerException("type");
        if (annotations == null) throw new NullPointerException("annotations");
        if (retrofit == null) throw new NullPointerException("retrofit");
        KSerializer serializer = MediaSelector.serializerFor(((ApiClient) this.config.format).module, type);
        // The response converter gets the serializer and config but no media type.
        return new io.sentry.internal.debugmeta.c_2(serializer, this.config);
    }
}
