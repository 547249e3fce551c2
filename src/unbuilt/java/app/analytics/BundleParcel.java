/*
 * Wraps one Bundle for parcelling: writeToParcel writes it as field 1 inside an object header that
 * ParcelWriter opens and closes, and CREATOR comes from a ParcelCreator.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.media.ParcelWriter;
import base.AbstractExtension;
import creators.ParcelCreator;

public final class BundleParcel extends AbstractExtension {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(20);
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        super(0);
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned value is handed back to finishObjectHeader, so any new field write belongs
        // between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.bundle);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
