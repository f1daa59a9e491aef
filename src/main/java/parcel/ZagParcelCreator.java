/*
 * Rebuilds a zag from a SafeParcelable-format parcel: it validates the object header to find the
 * end offset, then reads field-tagged entries until that offset, taking field 1 as a string list
 * and field 2 as a string and skipping any other id, and finally checks the parcel stopped exactly
 * at the end.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ZagParcelCreator implements Parcelable.Creator<zag> {
    @Override // android.os.Parcelable.Creator
    public final zag createFromParcel(Parcel parcel) {
        ArrayList<String> arrayList = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                int size = SafeParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                // A zero-size field means the list was written as absent, so it stays null rather
                // than becoming empty.
                if (size == 0) {
                    arrayList = null;
                } else {
                    arrayList = parcel.createStringArrayList();
                    // Jumps to the field's declared end whatever createStringArrayList consumed,
                    // keeping the next header aligned.
                    parcel.setDataPosition(dataPosition + size);
                }
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields missing from the parcel reach the constructor as null.
        return new zag(arrayList, str);
    }

    @Override // android.os.Parcelable.Creator
    public final zag[] newArray(int size) {
        return new zag[size];
    }
}
