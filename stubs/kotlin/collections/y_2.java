package kotlin.collections;

/** Stand-in under the shrunk name kotlin.collections.y_2: {@code o} is collectionSizeOrDefault. */
public final class y_2 {
    private y_2() {
    }

    public static int o(Iterable iterable, int i) {
        return CollectionsKt.collectionSizeOrDefault(iterable, i);
    }
}
