/*
 * Abstract base over e_2, constructed with null and 0, whose PROTOCOL_VERSION is always 0.
 */
package app.media;

public abstract class BillingServiceStub extends com.google.android.gms.internal.play_billing.e_2 implements NativeBarcodeCreator {
    public static final int PROTOCOL_VERSION;

    static {
        PROTOCOL_VERSION = 0;
    }

    protected BillingServiceStub() {
        super(null, 0);
    }
}
