/*
 * Carries four int fields and a long timestamp, and writes them to a Parcel as numbered fields 2
 * to 6 inside one object header.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiFieldParcel extends app.parcel.AbstractExtension {
    public static final Parcelable.Creator<MultiFieldParcel> CREATOR = new ActionLambda(8);
    public int code;
    public final int sizeCode;
    public final int index;
    public final long timestamp;
    public final int count;

    /**
     * Parameter order differs from field order: count comes before timestamp here, so callers must
     * pass them in that order.
     */
    public MultiFieldParcel(int code, int sizeCode, int index, int count, long timestamp) {
        super(0);
        this.code = code;
        this.sizeCode = sizeCode;
        this.index = index;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed to finishObjectHeader after the last field. Each
        // writeSmallHeader names a field number and its width: 4 for the ints and 8 for the long.
        int iBeginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(this.sizeCode);
        ParcelWriter.writeSmallHeader(parcel, 4, 4);
        parcel.writeInt(this.index);
        ParcelWriter.writeSmallHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeSmallHeader(parcel, 6, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}
