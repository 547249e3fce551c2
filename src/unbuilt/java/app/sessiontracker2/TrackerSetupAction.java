/*
 * Provides one Function1 class whose kind, fixed at construction, selects one of several small
 * actions: notifying EventBus observers, hex-formatting a byte, setting JSON options on a
 * StateHolder, registering JSON element kinds on a descriptor builder, or rendering a map entry as
 * a key-value fragment. Cases 0 and 2 only cast their argument and return Unit. Apart from reading
 * the shared EventBus list under its lock, no branch touches shared state.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;

import app.descriptors.DescriptorBuilder;
import app.events.EventBus;
import app.events.EventRecord;
import app.jsontext.JsonStringEscaper;
import app.serialization.DeferredDescriptor;
import app.serialization.StateHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.g0_2;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.b;

import ui.JsonValueFactory;

public final class TrackerSetupAction implements Function1 {
    /**
     * Values 0 to 5 pick a case, and any other value renders a map entry.
     */
    public final int kind;

    public TrackerSetupAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SessionTrackerStakeModel stakeModel = (SessionTrackerStakeModel) obj;
                return Unit.INSTANCE;
            case 1:
                // EventBus.lock is held for the whole loop, so other code that locks it cannot
                // change the list mid-notification; each observer receives the same obj in list
                // order.
                synchronized (EventBus.lock) {
                    Object observers = EventBus.observers;
                    int size = ((Collection) observers).size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) ((List) observers).get(index)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                EventRecord eventRecord = (EventRecord) obj;
                return Unit.INSTANCE;
            case 3:
                // Formats the byte as two lowercase hex digits; by Formatter rules a negative Byte
                // has 256 added, so 10 gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 4:
                StateHolder stateHolder = (StateHolder) obj;
                stateHolder.getClass();
                // Four options are set together: ignoreUnknownKeys on, isLenient on,
                // encodeDefaults on and explicitNulls off.
                stateHolder.ignoreUnknownKeys = true;
                stateHolder.isLenient = true;
                stateHolder.encodeDefaults = true;
                stateHolder.explicitNulls = false;
                return Unit.INSTANCE;
            case 5:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                descriptorBuilder.getClass();
                JsonValueFactory primitiveFactory = new JsonValueFactory(24);
                DeferredDescriptor primitiveDescriptor = new DeferredDescriptor(primitiveFactory);
                g0_2 annotations = g0_2.d;
                // Registers five named elements that share one annotations object; each element
                // gets a DeferredDescriptor wrapping its factory rather than a built descriptor.
                descriptorBuilder.element("JsonPrimitive", primitiveDescriptor, annotations);
                JsonValueFactory nullFactory = new JsonValueFactory(25);
                descriptorBuilder.element("JsonNull", new DeferredDescriptor(nullFactory), annotations);
                JsonValueFactory literalFactory = new JsonValueFactory(26);
                descriptorBuilder.element("JsonLiteral", new DeferredDescriptor(literalFactory), annotations);
                JsonValueFactory objectFactory = new JsonValueFactory(27);
                descriptorBuilder.element("JsonObject", new DeferredDescriptor(objectFactory), annotations);
                JsonValueFactory arrayFactory = new JsonValueFactory(28);
                descriptorBuilder.element("JsonArray", new DeferredDescriptor(arrayFactory), annotations);
                return Unit.INSTANCE;
            default:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                b value = (b) entry.getValue();
                // Builds the quoted key through JsonStringEscaper.appendQuoted, then a colon, then
                // the value's toString(), with no spaces between them.
                StringBuilder sb = new StringBuilder();
                JsonStringEscaper.appendQuoted(sb, str);
                sb.append(':');
                sb.append(value);
                return sb.toString();
        }
    }
}
