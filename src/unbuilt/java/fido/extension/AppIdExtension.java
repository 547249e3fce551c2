/*
 * Immutable extension holding one app id string, which the constructor checks for null. It is
 * compared and hashed by that string alone and written to a parcel as field 2 inside an object
 * header. TypedCreator type 17 reads that field back.
 */
package fido.extension;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import d0.StringUtils;

import java.util.Arrays;

import app.media.ParcelWriter;

import common.Preconditions;

import base.AbstractExtension;

public final class AppIdExtension extends AbstractExtension {
    /**
     * Type 17 selects the AppIdExtension branch in TypedCreator, which reads field 2 back into the
     * string.
     */
    @NonNull
    public static final Parcelable.Creator<AppIdExtension> CREATOR = new TypedCreator(17);
    public final String appId;

    public AppIdExtension(String str) {
        super(0);
        Preconditions.checkNotNull(str);
        this.appId = str;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AppIdExtension)) {
            return false;
        }
        return this.appId.equals(((AppIdExtension) obj).appId);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.appId});
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FidoAppIdExtension{appid='");
        return StringUtils.appendValue(sb, this.appId, "'}");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginObjectHeader goes to finishObjectHeader, so the two calls
        // bracket the field write.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
