// Stand-in for the Google Play services safe-parcel reader that the project calls; not the real library.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.ParcelFormatException;

/**
 * Reads parcels of tagged fields. A field header is an int whose low 16 bits hold the field id and
 * high 16 bits the size; a size of 0xFFFF means the real size follows as the next int.
 */
public final class SafeParcelReader {

    private SafeParcelReader() {
    }

    /**
     * Reads the object header (id, then an int size) and returns the end position of its data.
     */
    public static int r(Parcel parcel) {
        parcel.readInt();
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    /**
     * Returns the size of the field whose header was just read.
     */
    public static int p(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? parcel.readInt() : size;
    }

    /**
     * Skips the field whose header was just read.
     */
    public static void q(Parcel parcel, int header) {
        int size = p(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Reads a string field; an empty field gives null.
     */
    public static String f(Parcel parcel, int header) {
        int size = p(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * Checks that reading stopped exactly at end.
     */
    public static void i(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParcelFormatException("Overread allowed size end=" + end);
        }
    }
}
