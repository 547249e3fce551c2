package hk;

import dagger.internal.DelegateFactory;

/** Shrunk name of dagger.internal.DelegateFactory: hands on to the real one. */
public final class a_2<T> implements c_2<T> {
    private final DelegateFactory<T> factory = new DelegateFactory<>();

    /** DelegateFactory.setDelegate(holder, delegate). */
    public static <T> void a(a_2<T> holder, c_2<T> delegate) {
        DelegateFactory.setDelegate(holder.factory, delegate);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
