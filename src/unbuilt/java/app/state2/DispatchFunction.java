/*
 * A single Function1 whose behaviour is chosen by the integer selector fixed at construction,
 * acting on the stored receiver and the call's argument. Its cases describe an element by index as
 * "name: text", forward values to callbacks, apply an optional filter, resolve a SelectableOption
 * against a Context, update tracker currency, record a value under a lock and fill a
 * JsonSchemaBuilder. Any selector outside 0 to 10 falls to the default case. The two-argument
 * DispatchFunction constructor fixes selector 3, with the inner function as receiver.
 */
package app.state2;

import app.delegates.ValueWrapper;

import android.content.Context;

import app.locals.AndroidCompositionLocals_androidKt;

import app.welrobex.ui.FormSetterFunction;
import app.welvaro.SelectableOption;
import app.sessiontracker2.TrackerSetupViewModel;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;

import java.util.List;

import kotlin.collections.g0_2;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

import x0.z;

public final class DispatchFunction implements Function1 {
    /**
     * Chooses the branch of invoke, and never changes after construction.
     */
    public final int selector;
    /**
     * Its type depends on selector, and each case casts it, so a mismatched pair fails with
     * ClassCastException only when invoke is called.
     */
    public final Object receiver;

    public DispatchFunction(DispatchFunction inner, FormSetterFunction formSetter) {
        this.selector = 3;
        this.receiver = inner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                ElementListDescriptor listDescriptor = (ElementListDescriptor) this.receiver;
                // obj must be an Integer index. For example, index 1 yields elementNames[1], then
                // ": ", then the a() text of elementDescriptors[1].
                int index = ((Integer) obj).intValue();
                return listDescriptor.elementNames[index] + ": " + listDescriptor.elementDescriptors[index].a();
            case 1:
                x1.c_2 menuNode = (x1.c_2) this.receiver;
                // Calls the node's q0 with the argument and a value obtained through z3.l.h from
                // the node and AndroidCompositionLocals_androidKt.b.
                menuNode.q0.invoke((t1.a_2) obj, z3.l.h(menuNode, AndroidCompositionLocals_androidKt.b));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Function1) obj).invoke((t1.a_2) this.receiver);
                return kotlin.Unit.INSTANCE;
            case 3:
                DispatchFunction dispatchFunction = (DispatchFunction) this.receiver;
                z3.w1_2 traversable = (z3.w1_2) obj;
                Boolean bool = null;
                // Only x1.a_2 nodes are handled: their o0 is passed to the inner function and TRUE
                // is returned. Any other node goes to p6.a_2.o with the message, and null is
                // returned.
                if (traversable instanceof x1.a_2) {
                    dispatchFunction.invoke(((x1.a_2) traversable).o0);
                    bool = Boolean.TRUE;
                } else {
                    p6.a_2.o("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return bool;
            case 4:
                x2.e_2 filter = ((x2.c_2) this.receiver).i;
                // With no filter set, every value passes as true; otherwise the filter's b method
                // decides.
                return filter != null ? filter.b(obj) : true;
            case 5:
                Context context = (Context) this.receiver;
                return ((SelectableOption) obj).resolve(context);
            case 6:
                ((TrackerSetupViewModel) this.receiver).currencyState.j((SessionTrackerCurrencyModel) obj);
                return kotlin.Unit.INSTANCE;
            case 7:
                y1.c_2 owner = (y1.c_2) this.receiver;
                return new ValueWrapper(owner, 20);
            case 8:
                y2.u_2 observer = (y2.u_2) this.receiver;
                // All of this runs while holding observer.g's monitor, so concurrent calls on the
                // same observer cannot interleave the lazy creation and use of values.
                synchronized (observer.g) {
                    y2.t_2 entry = observer.i;
                    Object key = entry.b;
                    key.getClass();
                    int token = entry.d;
                    z values = entry.c;
                    // The z collection is created only on first use and is also stored in entry.f
                    // under key, so later calls reuse the same collection.
                    if (values == null) {
                        values = new z();
                        entry.c = values;
                        entry.f.m(key, values);
                    }
                    entry.b(obj, token, key, values);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                JsonSchemaBuilder jsonSchemaBuilder = (JsonSchemaBuilder) obj;
                jsonSchemaBuilder.getClass();
                List metadata = (List) ((yl.y_2) this.receiver).c;
                // The list is null-checked before assignment, so a null c throws while the
                // builder's metadata is still unchanged.
                metadata.getClass();
                jsonSchemaBuilder.metadata = metadata;
                return kotlin.Unit.INSTANCE;
            case 10:
                yl.a1_2 generatedDescriptor = (yl.a1_2) this.receiver;
                int position = ((Integer) obj).intValue();
                // Same "name: text" format as case 0, but names come from e and descriptors come
                // through i(position).
                return generatedDescriptor.e[position] + ": " + generatedDescriptor.i(position).a();
            default:
                // Registers three elements in order. Because addElement rejects repeats, running
                // this twice on the same builder throws IllegalArgumentException on "first".
                yl.n1_2 triple = (yl.n1_2) this.receiver;
                JsonSchemaBuilder tripleBuilder = (JsonSchemaBuilder) obj;
                tripleBuilder.getClass();
                SerialDescriptor firstDescriptor = triple.a.getDescriptor();
                g0_2 emptyList = g0_2.d;
                tripleBuilder.addElement("first", firstDescriptor, emptyList);
                tripleBuilder.addElement("second", triple.b.getDescriptor(), emptyList);
                tripleBuilder.addElement("third", triple.c.getDescriptor(), emptyList);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * General constructor; the caller must pair each selector with a receiver of the type that
     * case casts to.
     */
    public DispatchFunction(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }
}
