/*
 * Builds parcels by hand in the safe-parcel layout, where each field is a header int and a size
 * int followed by its data, all wrapped in one outer object field. It then checks what
 * ZagParcelCreator reads from them.
 */
package parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.Consumer;

import static org.junit.Assert.*;

/**
 * ZagParcelCreator rebuilds a zag from a parcel of header-tagged fields.
 */
@RunWith(RobolectricTestRunner.class)
public class ZagParcelCreatorTest {

    /** Writes a field header with the size in the int that follows, then the field's data. */
    private static void field(Parcel parcel, int id, Consumer<Parcel> data) {
        // With the top 16 bits all ones, the header says that the size follows in its own int
        // rather than inside the header.
        parcel.writeInt(0xFFFF0000 | id);
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        data.accept(parcel);
        int end = parcel.dataPosition();
        // Goes back and fills in the placeholder, so a writeLong field gets size 8, then moves on
        // to the end again.
        parcel.setDataPosition(sizeAt);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static Parcel object(Consumer<Parcel> fields) {
        Parcel parcel = Parcel.obtain();
        field(parcel, 0x4F45, fields);
        // Rewound so that createFromParcel starts reading at the outer header.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void readsListAndStringAndSkipsOtherFields() {
        Parcel parcel = object(p -> {
            field(p, 1, q -> q.writeStringList(Arrays.asList("a", "b")));
            // The reader does not know field 7 and skips it by its size, so field 2 is still read.
            field(p, 7, q -> q.writeLong(99L));
            field(p, 2, q -> q.writeString("email"));
        });
        zag result = new ZagParcelCreator().createFromParcel(parcel);
        assertEquals(Arrays.asList("a", "b"), result.list);
        assertEquals("email", result.str);
    }

    @Test
    public void absentFieldsStayNullAndAFieldPastTheEndFails() {
        zag empty = new ZagParcelCreator().createFromParcel(object(p -> { }));
        assertNull(empty.list);
        assertNull(empty.str);

        Parcel overread = Parcel.obtain();
        overread.writeInt(0xFFFF0000 | 0x4F45);
        // The outer size of 4 covers only the inner header, yet the inner field claims 8 more
        // bytes, so reading runs past the object's end.
        overread.writeInt(4);
        overread.writeInt(0xFFFF0000 | 9);
        overread.writeInt(8);
        overread.writeLong(1L);
        overread.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new ZagParcelCreator().createFromParcel(overread));
    }
}
