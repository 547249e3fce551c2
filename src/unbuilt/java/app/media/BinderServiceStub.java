/*
 * Abstract base implementing BinderServiceInterface; its constructor passes null and 0 to the
 * superclass.
 */
package app.media;

public abstract class BinderServiceStub extends com.google.android.gms.internal.play_billing.e_2
        implements BinderServiceInterface {
    public static final int NO_FLAGS = 0;

    protected BinderServiceStub() {
        super(null, 0);
    }
}
