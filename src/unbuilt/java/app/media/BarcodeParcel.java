/*
 * Immutable barcode result that writes itself into a Parcel as one tagged object. writeToParcel
 * opens an object header, writes each of the fifteen fields under its own field number in
 * declaration order, and then closes the header with the value the opening call returned. The
 * constructor only stores its arguments; the byte array and point array are kept as given, not
 * copied. Reading back goes through CREATOR, so the field numbers used here must stay in step with
 * what that creator reads.
 */
package app.media;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import parceling.AbstractExtension;

public final class BarcodeParcel extends AbstractExtension {
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new ActionLambda(15);
    public final int format;
    public final String rawValue;
    public final String displayValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueFormat;
    public final EmailInfo email;
    public final PhoneInfo phone;
    public final SmsInfo sms;
    public final WifiInfo wifi;
    public final UrlInfo url;
    public final AddressInfo addressInfo;
    public final CalendarEventInfo calendarEvent;
    public final ContactInfo contactInfo;
    public final DriverLicenseInfo driverLicense;

    public BarcodeParcel(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueFormat, EmailInfo email, PhoneInfo phone, SmsInfo sms, WifiInfo wifi, UrlInfo url, AddressInfo addressInfo, CalendarEventInfo calendarEvent, ContactInfo contactInfo, DriverLicenseInfo driverLicense) {
        super(0);
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueFormat = valueFormat;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.url = url;
        this.addressInfo = addressInfo;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keeps the value the opening call returns, because finishObjectHeader needs it to close
        // the object after the last field.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // An int field gets a small header with its field number and size 4, followed by the raw
        // int, so the size must match the four bytes written next.
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.format);
        ParcelWriter.writeString(parcel, 2, this.rawValue);
        ParcelWriter.writeString(parcel, 3, this.displayValue);
        ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
        // The corner points go out as a parcelable array, with the caller's flags passed through.
        ParcelWriter.writeParcelableArray(parcel, 5, this.cornerPoints, flags);
        ParcelWriter.writeSmallHeader(parcel, 6, 4);
        parcel.writeInt(this.valueFormat);
        // Each detail object goes under its own number, 7 to 15, in the same order as the fields.
        ParcelWriter.writeParcelable(parcel, 7, this.email, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.phone, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.sms, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.wifi, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.url, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.addressInfo, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.calendarEvent, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.contactInfo, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags);
        // Must come after every field write so that the header covers the whole object.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
