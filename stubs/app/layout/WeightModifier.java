package app.layout;

/** Stand-in for the readable name WeightModifier, another name of i1.o1_2 (LayoutWeightElement, i.e. Modifier.weight). */
public final class WeightModifier extends i1.o1_2 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
