package hk;

import dagger.internal.DoubleCheck;

/** Shrunk name of dagger.internal.DoubleCheck: hands on to the real one (provider once, lazy). */
public final class b<T> implements c_2<T>, dagger.Lazy<T> {
    private final dagger.internal.Provider<T> check;

    /** The form the inlined DoubleCheck.lazy(provider) takes. */
    public b(c_2<T> provider) {
        // Constructing this class always wraps again; only a() returns a b it is handed unchanged.
        this.check = DoubleCheck.provider(provider);
    }

    /** DoubleCheck.provider(provider). */
    public static <T> c_2<T> a(c_2<T> provider) {
        return provider instanceof b ? provider : new b<>(provider);
    }

    @Override
    public T get() {
        return check.get();
    }
}
