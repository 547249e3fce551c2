/*
 * On invocation, looks up the entry for the current counter value through CollectionsKt.J. When an
 * entry is found, it first reports key with 0L to onSelect. It then builds a CoroutineTask around
 * that entry, the context, the same onSelect and the two strings, and hands it to kl.c0_2.u with
 * scope. A null lookup does nothing.
 */
package app.ui.profile;

import android.content.Context;

import java.util.List;

import app.viewmodel.CoroutineTask;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

public final class ItemSelectionTask implements Function0 {
    public final List items;
    public final Function2 onSelect;
    public final String key;
    public final kl.z scope;
    public final State counter;
    public final Context context;
    public final String first;
    public final String second;

    public ItemSelectionTask(List items, Function2 onSelect, String key, kl.z scope, State counter, Context context, String first, String second) {
        this.items = items;
        this.onSelect = onSelect;
        this.key = key;
        this.scope = scope;
        this.counter = counter;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        EventSource source = (EventSource) CollectionsKt.J(((Number) this.counter.getValue()).intValue(), this.items);
        if (source != null) {
            Long zero = 0L;
            Function2 onSelect = this.onSelect;
            // This call happens before the task is created, so onSelect sees the 0 value first.
            onSelect.invoke(this.key, zero);
            CoroutineTask task = new CoroutineTask(source, this.context, onSelect, this.first, this.second, null, 5);
            kl.c0_2.u(this.scope, null, task, 3);
        }
        return Unit.INSTANCE;
    }
}
