/*
 * Holds a key and a value string, and writes them to a Parcel as fields 2 and 3 between one begin
 * and one finish header call.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends app.parcel.AbstractExtension {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new ActionLambda(4);
    public String key;
    public String value;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Both strings go through ParcelWriter.writeString with their field numbers before the
        // header is finished.
        int iBeginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.key);
        ParcelWriter.writeString(parcel, 3, this.value);
        ParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }

    public StringPairParcel() {
        super(0);
    }
}
