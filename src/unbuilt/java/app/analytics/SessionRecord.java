/*
 * Parcelable session record with a name, a category, a user attribute, timestamps, an active flag,
 * a label and three event markers, plus a copy constructor. writeToParcel writes numbered entries
 * 2 to 12 inside an object header, which beginObjectHeader opens with id 20293. finishObjectHeader
 * must receive the position that call returned. The CREATOR, ParcelCreator case 19, is the reading
 * side, so the entry numbers and sizes here have to match what it expects.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import base.AbstractExtension;
import app.media.ParcelWriter;

public final class SessionRecord extends AbstractExtension {
    public static final Parcelable.Creator<SessionRecord> CREATOR = new creators.ParcelCreator(19);

    public String name;

    public String category;
    public UserAttribute attribute;

    public long createdAt;

    public boolean active;

    public String label;

    public final Modifier2 firstEvent;

    public long period;

    public Modifier2 secondEvent;

    public final long duration;

    public final Modifier2 thirdEvent;

    public SessionRecord(String name, String category, UserAttribute attribute, long createdAt, boolean active, String label, Modifier2 firstEvent, long period, Modifier2 secondEvent, long duration, Modifier2 thirdEvent) {
        super(0);
        this.name = name;
        this.category = category;
        this.attribute = attribute;
        this.createdAt = createdAt;
        this.active = active;
        this.label = label;
        this.firstEvent = firstEvent;
        this.period = period;
        this.secondEvent = secondEvent;
        this.duration = duration;
        this.thirdEvent = thirdEvent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keep this position and pass it to finishObjectHeader only after every entry is written;
        // a missing or early finish leaves the object incomplete.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.category);
        ParcelWriter.writeParcelable(parcel, 4, this.attribute, flags);
        long createdAt = this.createdAt;
        // Primitive entries carry an explicit small header with their byte size: 8 for each long
        // and 4 for the int that encodes active as 1 or 0.
        ParcelWriter.writeSmallHeader(parcel, 5, 8);
        parcel.writeLong(createdAt);
        boolean active = this.active;
        ParcelWriter.writeSmallHeader(parcel, 6, 4);
        parcel.writeInt(active ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.label);
        ParcelWriter.writeParcelable(parcel, 8, this.firstEvent, flags);
        long period = this.period;
        ParcelWriter.writeSmallHeader(parcel, 9, 8);
        parcel.writeLong(period);
        ParcelWriter.writeParcelable(parcel, 10, this.secondEvent, flags);
        ParcelWriter.writeSmallHeader(parcel, 11, 8);
        parcel.writeLong(this.duration);
        ParcelWriter.writeParcelable(parcel, 12, this.thirdEvent, flags);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * This is a shallow copy: the attribute and the event objects are shared with the source
     * rather than duplicated. A null source is checked before any field is read.
     */
    public SessionRecord(SessionRecord sessionRecord) {
        super(0);
        checks.Arguments.checkNotNull(sessionRecord);
        this.name = sessionRecord.name;
        this.category = sessionRecord.category;
        this.attribute = sessionRecord.attribute;
        this.createdAt = sessionRecord.createdAt;
        this.active = sessionRecord.active;
        this.label = sessionRecord.label;
        this.firstEvent = sessionRecord.firstEvent;
        this.period = sessionRecord.period;
        this.secondEvent = sessionRecord.secondEvent;
        this.duration = sessionRecord.duration;
        this.thirdEvent = sessionRecord.thirdEvent;
    }
}
