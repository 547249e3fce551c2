package in;

import timber.log.Timber;

/** Shrunk name of timber.log.Timber: the static field a is its Forest; hands each called member on. */
public final class a_2 {
    public static final Forest a = new Forest();

    private a_2() {
    }

    public static final class Forest {
        /** Timber.d(message, args) */
        public void a(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        /** Timber.w(message, args) */
        public void g(String message, Object... args) {
            Timber.Forest.w(message, args);
        }

        /** Timber.e(t, message, args) */
        public void d(Throwable t, String message, Object... args) {
            Timber.Forest.e(t, message, args);
        }
    }
}
