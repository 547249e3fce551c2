/*
 * Writes typed fields into an android Parcel, each tagged with a caller-chosen id. A null value
 * writes nothing at all, not even a header. Fixed-size ints use a one-int header that carries id
 * and size together. Variable-length values go through beginObjectHeader, then the payload, then
 * finishObjectHeader, which goes back and writes the payload's byte length into a placeholder.
 * Each begin must be paired with its finish before any outer header is finished.
 */
package app.media;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelWriter {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishObjectHeader(parcel, start);
    }

    /**
     * A null Integer is skipped, so the field is absent rather than written as zero.
     */
    public static void writeInteger(Parcel parcel, int id, Integer num) {
        if (num == null) {
            return;
        }
        writeSmallHeader(parcel, id, 4);
        parcel.writeInt(num.intValue());
    }

    public static void writeSmallHeader(Parcel parcel, int id, int size) {
        // The id sits in the low 16 bits and the size in the high 16, so the id must fit in 16
        // bits or it bleeds into the size. For example, id 5 with size 4 becomes 0x00040005.
        parcel.writeInt(id | (size << 16));
    }

    public static void writeBinder(Parcel parcel, int id, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        finishObjectHeader(parcel, start);
    }

    // Writes a header with a placeholder length; returns the position where the payload starts.
    public static int beginObjectHeader(Parcel parcel, int id) {
        // -65536 is 0xFFFF0000, so the size half is all ones instead of a real size, and the
        // length goes in the following int. For example, id 3 is written as 0xFFFF0003.
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        // Callers must pass this position to finishObjectHeader unchanged.
        return parcel.dataPosition();
    }

    // Fills in the payload length written as a placeholder by beginObjectHeader.
    public static void finishObjectHeader(Parcel parcel, int start) {
        int endPosition = parcel.dataPosition();
        int length = endPosition - start;
        // The placeholder sits 4 bytes before start. For example, with the header at 100, start at
        // 108 and a 20-byte payload ending at 128, the value 20 is written at 104.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(length);
        // The position must be restored to the end, or later writes would overwrite the payload.
        parcel.setDataPosition(endPosition);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String str) {
        if (str == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(str);
        finishObjectHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] strings) {
        if (strings == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStringArray(strings);
        finishObjectHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStringList(list);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        int length = parcelables.length;
        // The element count comes first. Each element then starts with an int that is 0 for null,
        // or otherwise that element's byte length.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int headerPosition = parcel.dataPosition();
                // This 1 is a placeholder that the element's length overwrites once the element
                // has been written.
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(headerPosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int headerPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                // Unlike writeParcelableArray, the elements here are always written with flags 0.
                parcelable.writeToParcel(parcel, 0);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(headerPosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishObjectHeader(parcel, start);
    }
}
