/*
 * Extension wrapping one boolean, compared and hashed by that value, and written as field 1
 * holding a four-byte int of 1 or 0 inside an object header.
 */
package fido.extension;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import app.media.ParcelWriter;

import base.AbstractExtension;

public final class FlagExtension extends AbstractExtension {
    @NonNull
    public static final Parcelable.Creator<FlagExtension> CREATOR = new android.support.v4.media.a_2(13);
    public final boolean enabled;

    public FlagExtension(boolean z) {
        super(0);
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagExtension)) {
            return false;
        }
        return this.enabled == ((FlagExtension) obj).enabled;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Declares field 1 with a size of 4 to match the single int written next; changing one
        // without the other would misalign the reader.
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
