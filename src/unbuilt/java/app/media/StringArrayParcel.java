/*
 * Holds a version int and a string array, and writes them to a Parcel as fields 2 and 3 between
 * one begin and one finish header call.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcel extends app.parcel.AbstractExtension {
    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new ActionLambda(9);
    public int version;
    public String[] names;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to finishObjectHeader once both fields are
        // written.
        int iBeginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeStringArray(parcel, 3, this.names);
        ParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }

    public StringArrayParcel() {
        super(0);
    }
}
