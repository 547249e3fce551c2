/*
 * Serves both as the failure listener for model preloading and as a component factory, with the
 * two static instances covering those roles separately.
 */
package vision;

import android.util.Log;

import io.sentry.android.core.n0_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import components.ComponentContainer;

import segment.ComponentFactory;
import segment.ComponentKey;

import errors.Assertions;

import logging.TagLogger;

import tasks.FailureListener;

public final class ModelPreloader implements FailureListener, ComponentFactory {
    public static final ModelPreloader failureListener = new ModelPreloader();
    public static final ModelPreloader factory = new ModelPreloader();

    @Override
    public void onFailure(Exception exc) {
        TagLogger logger = MobileVisionBase.LOGGER;
        // Level 6 is Android's error priority, so nothing is logged unless that level is enabled
        // for the tag.
        if (Log.isLoggable(logger.tag, 6)) {
            n0_2.d("MobileVisionBase", logger.format("Error preloading model resource"), exc);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        Set registered = container.setOf(ComponentKey.of(EventTruncator.class));
        ModelPreloader modelPreloader = new ModelPreloader();
        new HashMap<>();
        new HashMap<>();
        Iterator it = registered.iterator();
        // Only an empty set reaches the return; any registered entry leads to Assertions.fail()
        // and a throw.
        if (it.hasNext()) {
            it.next().getClass();
            Assertions.fail();
            throw null;
        }
        return modelPreloader;
    }
}
