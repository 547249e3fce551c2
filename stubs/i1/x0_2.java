package i1;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under the shrunk name i1.x0_2 (androidx.compose.foundation.layout.HorizontalAlignElement,
 * i.e. ColumnScope's Modifier.align): a Modifier that hands the chain calls on to the real element.
 */
public class x0_2 implements Modifier {
    private final Modifier element;

    public x0_2(Alignment.Horizontal alignment) {
        this.element = new HorizontalAlignElement(alignment);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return element.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another x0_2 with an equal element; a bare HorizontalAlignElement is never
        // equal to one.
        return other instanceof x0_2 && element.equals(((x0_2) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
