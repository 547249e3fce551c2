/*
 * A Parcelable holding a count and a title, written as one header-framed object with count as
 * field 2 and title as field 3.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.AbstractExtension;

public final class ParcelableCount extends AbstractExtension {
    public static final Parcelable.Creator<ParcelableCount> CREATOR = new ParcelCreator(3);
    public int count;
    public String title;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // headerPos remembers where the object header began, so finishObjectHeader can close the
        // frame once all fields are written.
        int headerPos = ParcelWriter.beginObjectHeader(dest, 20293);
        // The field-2 header declares length 4, which matches the int written next.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.count);
        ParcelWriter.writeString(dest, 3, this.title);
        ParcelWriter.finishObjectHeader(dest, headerPos);
    }

    public ParcelableCount() {
        super(0);
    }
}
