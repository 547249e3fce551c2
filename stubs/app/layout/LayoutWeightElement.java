package app.layout;

/** Stand-in for the readable name LayoutWeightElement, another name of i1.o1_2 (LayoutWeightElement, i.e. Modifier.weight). */
public final class LayoutWeightElement extends i1.o1_2 {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
