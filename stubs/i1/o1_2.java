package i1;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under the shrunk name i1.o1_2 (androidx.compose.foundation.layout.LayoutWeightElement,
 * i.e. Modifier.weight): a Modifier that hands the chain calls on to the real element.
 */
public class o1_2 implements Modifier {
    private final Modifier element;

    public o1_2(float weight, boolean fill) {
        // Unlike Modifier.weight, which requires a weight above zero, this constructor makes no
        // check on the weight.
        this.element = new LayoutWeightElement(weight, fill);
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
        // Equal only to another o1_2 with an equal element; a bare LayoutWeightElement is never
        // equal to one.
        return other instanceof o1_2 && element.equals(((o1_2) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
