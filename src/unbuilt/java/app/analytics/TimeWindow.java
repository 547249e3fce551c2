/*
 * Immutable Parcelable time window made of a kind and start and end times. It is written as three
 * numbered entries inside an object header, and ParcelCreator case 18 reads it back.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import base.AbstractExtension;
import app.media.ParcelWriter;

public final class TimeWindow extends AbstractExtension {
    public static final Parcelable.Creator<TimeWindow> CREATOR = new creators.ParcelCreator(18);

    public final long startTime;

    public final int kind;

    public final long endTime;

    public TimeWindow(int kind, long startTime, long endTime) {
        super(0);
        this.startTime = startTime;
        this.kind = kind;
        this.endTime = endTime;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The entry order and sizes (1 is startTime with 8 bytes, 2 is kind with 4, 3 is endTime
        // with 8) must match the reader. startTime comes first even though kind is the first
        // constructor argument.
        ParcelWriter.writeSmallHeader(parcel, 1, 8);
        parcel.writeLong(this.startTime);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.kind);
        ParcelWriter.writeSmallHeader(parcel, 3, 8);
        parcel.writeLong(this.endTime);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
