/*
 * Carries one conditional user property record (app id, origin, name, value, trigger and timeout
 * settings, timestamps and an event list) and writes it to a Parcel as numbered fields. Both
 * constructors only copy arguments into final fields. The first also checks appId and folds an
 * empty origin to null, while the second stores every argument as given. writeToParcel opens an
 * object header, writes each field under its id and then closes the header, so the ids and order
 * there fix the parcel layout.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.media.ParcelWriter;
import base.AbstractExtension;
import checks.Preconditions;
import creators.ParcelCreator;

public final class ConditionalUserProperty extends AbstractExtension {
    /**
     * Built from ParcelCreator with a fixed int argument; the Android Parcelable contract uses
     * this CREATOR when an instance is read back from a parcel.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelCreator(28);
    public final boolean active;
    public final String appId;
    public final long creationTimestamp;
    public final boolean expired;
    public final boolean inactive;
    public final long lastTimestamp;
    public final String name;
    public final String origin;
    public final String triggerEvent;
    public final boolean triggerIgnored;
    public final int triggerCount;
    public final long triggerTimeout;
    public final long timeToLiveMillis;
    public final int timeToLiveCount;
    public final long eventTime;
    public final long expiryTime;
    public final String triggerEventName;
    public final boolean valueSet;
    public final String value;
    public final String eventName;
    /**
     * Raw List handed to writeStringList under id 23. The reference is stored as passed, so final
     * fixes only the reference, and the list's contents can still change after construction.
     */
    public final List events;
    public final String parameterName;
    public final String parameterValue;
    public final String timeoutEvent;
    public final int timeoutCount;
    public final String timeoutEventName;
    public final String timeoutParameter;
    public final long timeoutTime;
    public final long timeoutMillis;
    public final int timeoutFlags;
    /**
     * Boxed so the value can be absent: when it is null, writeToParcel skips id 21 entirely
     * instead of writing false.
     */
    public final Boolean hasTriggerFlag;

    /**
     * Here creationTimestamp is the fourth parameter, ahead of value, while the second constructor
     * takes value fourth and creationTimestamp tenth. The types at those positions differ, so a
     * call cannot silently match the wrong overload.
     */
    public ConditionalUserProperty(String appId, String origin, String name, long creationTimestamp, String value, long eventTime, long expiryTime, String triggerEventName, boolean active, boolean triggerIgnored, String triggerEvent, long triggerTimeout, int triggerCount, boolean valueSet, boolean expired, Boolean hasTriggerFlag, long lastTimestamp, List events, String eventName, String parameterName, String parameterValue, boolean inactive, long timeToLiveMillis, int timeToLiveCount, String timeoutEvent, int timeoutCount, long timeoutMillis, String timeoutEventName, String timeoutParameter, long timeoutTime, int timeoutFlags) {
        super(0);
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // TextUtils.isEmpty is true for both null and "", so either one becomes null here; for
        // example "" is stored as null, while "web" is kept.
        this.origin = true == TextUtils.isEmpty(origin) ? null : origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
        this.eventTime = eventTime;
        this.expiryTime = expiryTime;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.triggerIgnored = triggerIgnored;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggerCount = triggerCount;
        this.valueSet = valueSet;
        this.expired = expired;
        this.hasTriggerFlag = hasTriggerFlag;
        this.lastTimestamp = lastTimestamp;
        this.events = events;
        this.eventName = eventName;
        this.parameterName = parameterName;
        this.parameterValue = parameterValue;
        this.inactive = inactive;
        this.timeToLiveMillis = timeToLiveMillis;
        this.timeToLiveCount = timeToLiveCount;
        this.timeoutEvent = timeoutEvent;
        this.timeoutCount = timeoutCount;
        this.timeoutMillis = timeoutMillis;
        this.timeoutEventName = timeoutEventName;
        this.timeoutParameter = timeoutParameter;
        this.timeoutTime = timeoutTime;
        this.timeoutFlags = timeoutFlags;
    }

    /**
     * Stores every argument unchanged, with no appId check and no origin folding, so the same
     * empty origin stays "" here but becomes null in the first constructor. The parameters follow
     * exactly the id order used in writeToParcel.
     */
    public ConditionalUserProperty(String appId, String origin, String name, String value, long eventTime, long expiryTime, String triggerEventName, boolean active, boolean triggerIgnored, long creationTimestamp, String triggerEvent, long triggerTimeout, int triggerCount, boolean valueSet, boolean expired, Boolean hasTriggerFlag, long lastTimestamp, ArrayList events, String eventName, String parameterName, String parameterValue, boolean inactive, long timeToLiveMillis, int timeToLiveCount, String timeoutEvent, int timeoutCount, long timeoutMillis, String timeoutEventName, String timeoutParameter, long timeoutTime, int timeoutFlags) {
        super(0);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
        this.eventTime = eventTime;
        this.expiryTime = expiryTime;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.triggerIgnored = triggerIgnored;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggerCount = triggerCount;
        this.valueSet = valueSet;
        this.expired = expired;
        this.hasTriggerFlag = hasTriggerFlag;
        this.lastTimestamp = lastTimestamp;
        this.events = events;
        this.eventName = eventName;
        this.parameterName = parameterName;
        this.parameterValue = parameterValue;
        this.inactive = inactive;
        this.timeToLiveMillis = timeToLiveMillis;
        this.timeToLiveCount = timeToLiveCount;
        this.timeoutEvent = timeoutEvent;
        this.timeoutCount = timeoutCount;
        this.timeoutMillis = timeoutMillis;
        this.timeoutEventName = timeoutEventName;
        this.timeoutParameter = timeoutParameter;
        this.timeoutTime = timeoutTime;
        this.timeoutFlags = timeoutFlags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids run upward from 2 to 38, and 1, 13, 17, 19, 20, 24 and 33 are never written.
        // Each id is tied to its field, not to its position in the sequence.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeString(parcel, 4, this.name);
        ParcelWriter.writeString(parcel, 5, this.value);
        // Each fixed-size field gets an explicit header whose size is 8 before a writeLong and 4
        // before a writeInt. A new field must keep its size matching the value written right after
        // it.
        ParcelWriter.writeSmallHeader(parcel, 6, 8);
        parcel.writeLong(this.eventTime);
        ParcelWriter.writeSmallHeader(parcel, 7, 8);
        parcel.writeLong(this.expiryTime);
        ParcelWriter.writeString(parcel, 8, this.triggerEventName);
        ParcelWriter.writeSmallHeader(parcel, 9, 4);
        // Booleans are written as ints, with true as 1 and false as 0.
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeSmallHeader(parcel, 10, 4);
        parcel.writeInt(this.triggerIgnored ? 1 : 0);
        ParcelWriter.writeSmallHeader(parcel, 11, 8);
        parcel.writeLong(this.creationTimestamp);
        ParcelWriter.writeString(parcel, 12, this.triggerEvent);
        ParcelWriter.writeSmallHeader(parcel, 14, 8);
        parcel.writeLong(this.triggerTimeout);
        ParcelWriter.writeSmallHeader(parcel, 15, 4);
        parcel.writeInt(this.triggerCount);
        ParcelWriter.writeSmallHeader(parcel, 16, 4);
        parcel.writeInt(this.valueSet ? 1 : 0);
        ParcelWriter.writeSmallHeader(parcel, 18, 4);
        parcel.writeInt(this.expired ? 1 : 0);
        // The field is read once into a local. A null flag writes neither header nor value, while
        // TRUE writes 1 and FALSE writes 0 under id 21.
        Boolean bool = this.hasTriggerFlag;
        if (bool != null) {
            ParcelWriter.writeSmallHeader(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        ParcelWriter.writeSmallHeader(parcel, 22, 8);
        parcel.writeLong(this.lastTimestamp);
        // Strings and the event list go through ParcelWriter helpers with no size argument, and no
        // null check happens here, so null handling for them rests with those helpers.
        ParcelWriter.writeStringList(parcel, 23, this.events);
        ParcelWriter.writeString(parcel, 25, this.eventName);
        ParcelWriter.writeString(parcel, 26, this.parameterName);
        ParcelWriter.writeString(parcel, 27, this.parameterValue);
        ParcelWriter.writeSmallHeader(parcel, 28, 4);
        parcel.writeInt(this.inactive ? 1 : 0);
        ParcelWriter.writeSmallHeader(parcel, 29, 8);
        parcel.writeLong(this.timeToLiveMillis);
        ParcelWriter.writeSmallHeader(parcel, 30, 4);
        parcel.writeInt(this.timeToLiveCount);
        ParcelWriter.writeString(parcel, 31, this.timeoutEvent);
        ParcelWriter.writeSmallHeader(parcel, 32, 4);
        parcel.writeInt(this.timeoutCount);
        ParcelWriter.writeSmallHeader(parcel, 34, 8);
        parcel.writeLong(this.timeoutMillis);
        ParcelWriter.writeString(parcel, 35, this.timeoutEventName);
        ParcelWriter.writeString(parcel, 36, this.timeoutParameter);
        ParcelWriter.writeSmallHeader(parcel, 37, 8);
        parcel.writeLong(this.timeoutTime);
        ParcelWriter.writeSmallHeader(parcel, 38, 4);
        parcel.writeInt(this.timeoutFlags);
        // Closes the header with the value beginObjectHeader returned, so every field write has to
        // come before this call.
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
