/*
 * Fills a property receiver for a dial gesture. Each invoke stores an action entry wrapping a new
 * GestureActionLambda, built from the handler's scope, controller, threshold, enabled flag and
 * offset and size states. It then sets a flag from visibleState.
 */
package app.poker.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.concurrency.CoroutineScope;
import app.reflect.Dispatcher;
import app.semantics.Dispatcher2;
import app.semantics.TextStyleHelper;
import app.semantics.TrackerActionEntry;
import app.semantics.TrackerActionKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerGestureHandler implements Function1 {
    public final CoroutineScope coroutineScope;
    public final DialController dialController;
    public final float threshold;
    public final boolean enabled;
    public final MutableState offsetState;
    public final MutableState sizeState;
    public final State visibleState;

    public PointerGestureHandler(CoroutineScope coroutineScope, DialController dialController, float threshold, boolean enabled, MutableState offsetState, MutableState sizeState, State visibleState) {
        this.coroutineScope = coroutineScope;
        this.dialController = dialController;
        this.threshold = threshold;
        this.enabled = enabled;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        Dispatcher2 dispatcherHost = (Dispatcher2) obj;
        // visibleState is not given to the lambda. It is read only below, when invoke runs, so the
        // flag holds its value at that moment.
        GestureActionLambda pointerGestureDispatcher = new GestureActionLambda(coroutineScope, dialController, threshold, enabled, offsetState, sizeState);
        Dispatcher[] properties = TextStyleHelper.properties;
        // The entry's first argument is null and the gesture lambda is its action.
        dispatcherHost.set(TrackerActionKey.ACTION, new TrackerActionEntry(null, pointerGestureDispatcher));
        TextStyleHelper.setFlag(dispatcherHost, (Boolean) visibleState.getValue());
        return Unit.INSTANCE;
    }
}
