/*
 * Pair of optional byte values kept as an extension, equal when both members match, and written to
 * a parcel as byte-array fields 1 and 2. TypedCreator type 6 reads those fields back and rewraps
 * each non-null array.
 */
package fido.extension;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.media.ParcelWriter;

import common.Preconditions;

import base.AbstractExtension;

public final class ByteArrayPairExtension extends AbstractExtension {
    /**
     * Type 6 must stay in step with the field ids written below: field 1 becomes first and field 2
     * becomes second.
     */
    public static final Parcelable.Creator<ByteArrayPairExtension> CREATOR = new TypedCreator(6);
    public final bytes.BytesValue first;
    public final bytes.BytesValue second;

    public ByteArrayPairExtension(bytes.BytesValue bytesValue, bytes.BytesValue bytesValue2) {
        super(0);
        this.first = bytesValue;
        this.second = bytesValue2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayPairExtension)) {
            return false;
        }
        ByteArrayPairExtension byteArrayPairExtension = (ByteArrayPairExtension) obj;
        return Preconditions.equal(this.first, byteArrayPairExtension.first) && Preconditions.equal(this.second, byteArrayPairExtension.second);
    }

    public final int hashCode() {
        // Arrays.hashCode accepts null members, so a pair with absent values still hashes.
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        bytes.BytesValue bytesValue = this.first;
        byte[] byteArray = null;
        // A null member is written as a null array, which the type 6 reader keeps as a null
        // member.
        ParcelWriter.writeByteArray(parcel, 1, bytesValue == null ? null : bytesValue.toByteArray());
        bytes.BytesValue bytesValue2 = this.second;
        if (bytesValue2 != null) {
            byteArray = bytesValue2.toByteArray();
        }
        ParcelWriter.writeByteArray(parcel, 2, byteArray);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
