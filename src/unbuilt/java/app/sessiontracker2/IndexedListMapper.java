/*
 * Adapts index-taking calls to list lookups and, in its fallback branch, builds a numbered y2.b
 * object. Kinds 0 to 6 read the argument as a Number, fetch that element from items and pass it to
 * a TrackerFieldMapper. Kind 7 passes both the index and the element to a HintLambda. Other kinds
 * reuse both fields with other types: transform becomes a mapping Function1 and items an observer
 * Function1.
 */
package app.sessiontracker2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListMapper implements Function1 {
    public final int kind;
    public final jk.f_2 transform;
    public final Object items;

    public IndexedListMapper(jk.f_2 transform, Object items, int kind) {
        this.kind = kind;
        this.transform = transform;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                // Only intValue is used, so a Long or Double argument is truncated. An index
                // outside the list makes List.get throw IndexOutOfBoundsException.
                int index = ((Number) p).intValue();
                return ((TrackerFieldMapper) this.transform).invoke(((List) this.items).get(index));
            }
            case 1: {
                int index = ((Number) p).intValue();
                return ((TrackerFieldMapper) this.transform).invoke(((List) this.items).get(index));
            }
            case 2: {
                int index = ((Number) p).intValue();
                return ((TrackerFieldMapper) this.transform).invoke(((List) this.items).get(index));
            }
            case 3: {
                int index = ((Number) p).intValue();
                return ((TrackerFieldMapper) this.transform).invoke(((List) this.items).get(index));
            }
            case 4: {
                int index = ((Number) p).intValue();
                return ((TrackerFieldMapper) this.transform).invoke(((List) this.items).get(index));
            }
            case 5: {
                int index = ((Number) p).intValue();
                return ((TrackerFieldMapper) this.transform).invoke(((List) this.items).get(index));
            }
            case 6: {
                int index = ((Number) p).intValue();
                return ((TrackerFieldMapper) this.transform).invoke(((List) this.items).get(index));
            }
            case 7: {
                int index = ((Number) p).intValue();
                return ((HintLambda) this.transform).invoke(index, ((List) this.items).get(index));
            }
            default: {
                // Here p is cast to y2.j_2, not to Number, so this branch expects a different
                // argument type from the list branches.
                y2.j_2 input = (y2.j_2) p;
                long eventId = 0;
                // ids are handed out under the shared lock
                synchronized (y2.l.c) {
                    // The read and the increment sit in one block, so two concurrent calls cannot
                    // get the same eventId. For example, a counter at 5 yields id 5 and leaves 6
                    // for the next call.
                    eventId = y2.l.e;
                    y2.l.e = 1 + eventId;
                }
                Function1 mapping = (Function1) this.transform;
                Function1 observer = (Function1) this.items;
                return new y2.b(eventId, input, mapping, observer);
            }
        }
    }

}
