/*
 * A Parcelable holding a count, title, subtitle and url. It is written as one header-framed object
 * whose fields are numbered 2 to 5 in that order.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.AbstractExtension;

public final class ParcelableItem extends AbstractExtension {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator(0);
    public int count;
    public String title;
    public String subtitle;
    public String url;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // headerPos remembers where the object header began, so finishObjectHeader can close the
        // frame after the last field.
        int headerPos = ParcelWriter.beginObjectHeader(dest, 20293);
        // The field-2 header declares length 4, which matches the int written next. The strings
        // carry their own field numbers 3, 4 and 5.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.count);
        ParcelWriter.writeString(dest, 3, this.title);
        ParcelWriter.writeString(dest, 4, this.subtitle);
        ParcelWriter.writeString(dest, 5, this.url);
        ParcelWriter.finishObjectHeader(dest, headerPos);
    }

    public ParcelableItem() {
        super(0);
    }
}
