package app.layout;

/** Stand-in for the readable name RowWeight, another name of i1.o1_2 (LayoutWeightElement, i.e. Modifier.weight). */
public final class RowWeight extends i1.o1_2 {
    public RowWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
