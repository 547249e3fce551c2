/*
 * Wraps a list of parcelable items and writes it to a Parcel as one object, with the list stored
 * under field 1. CREATOR, built with ParcelableCreator(26), handles reading.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import creators.ParcelableCreator;
import safeparcel.AbstractExtension;
import app.media.ParcelWriter;

public final class ParcelableList extends AbstractExtension {
    public static final Parcelable.Creator<ParcelableList> CREATOR = new ParcelableCreator(26);
    public final List items;

    public ParcelableList(ArrayList arrayList) {
        super(0);
        this.items = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the start position, which finishObjectHeader needs after the
        // list is written, so every field write must stay between the two calls.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelableList(parcel, 1, this.items);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
