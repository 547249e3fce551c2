/*
 * Handles incoming analytics events in one of two ways, picked by the type given at construction.
 * Type 0 checks the event name against a watched set and sends only the possibly renamed name,
 * while every other type forwards the name, time and parameters. The class the target must have
 * depends on type, so the two must be chosen together.
 */
package analytics;

import app.delegates.FilterSelectLambda;

import android.os.Bundle;

import java.util.HashSet;

import app.analytics.EmptyLayoutInsets;
import app.analytics.ComposeStateHolder;

import crypto2.Holder;

import camera.CameraHost;

import collect.HandResultLambda;

public final class AnalyticsEventForwarder implements ComposeStateHolder {
    public final int type;
    public final Object target;

    /**
     * target must be a CameraHost when type is 0 and a Holder otherwise; a mismatch fails with a
     * ClassCastException only when onEvent runs.
     */
    public AnalyticsEventForwarder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onEvent(final long timestampMillis, final Bundle params, final String origin, final String name) {
        String originName = origin;
        // Type 0 reports watched event names, any other type forwards the whole event
        switch (this.type) {
            case 0:
                CameraHost cameraHost = (CameraHost) this.target;
                if (((HashSet) cameraHost.eventNames).contains(name)) {
                    Bundle bundle2 = new Bundle();
                    HandResultLambda handResultLambda = ActionLambda.CachedComposableLambda;
                    // Falls back to the raw name when mapName yields null, so an unmapped event is
                    // still reported.
                    String mappedName = EmptyLayoutInsets.mapName(name, EmptyLayoutInsets.names, EmptyLayoutInsets.aliases);
                    bundle2.putString("events", mappedName != null ? mappedName : name);
                    FilterSelectLambda filterSelectLambda = (FilterSelectLambda) cameraHost.listener;
                    filterSelectLambda.send(2, bundle2);
                }
                break;
            default:
                // Events with a null origin, or whose name is in CachedComposableLambda, are
                // dropped without sending anything.
                if (originName != null && !ActionLambda.CachedComposableLambda.contains(name)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("name", name);
                    bundle3.putLong("timestampInMillis", timestampMillis);
                    bundle3.putBundle("params", params);
                    Holder holder = (Holder) this.target;
                    FilterSelectLambda filterSelectLambda2 = (FilterSelectLambda) holder.target;
                    filterSelectLambda2.send(3, bundle3);
                }
                break;
        }
    }
}
