/*
 * Checks parcel encoding of TextBlockParcel. The writer emits an object header, a length, and then
 * each non-null field under its own header. The reader restores fields by id and skips ids it does
 * not know. A third test checks ThrowableDetails.describe.
 */
package app.encoding;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidEncodingTest {
    @Test
    public void roundTripKeepsFieldsUnderTheirIds() {
        ArrayList items = new ArrayList(Arrays.asList("l1", "l2"));
        Parcel p = Parcel.obtain();
        new TextBlockParcel("b1", new Rect(1, 2, 3, 4), items, 1.5f, 2f).writeToParcel(p, 0);
        p.setDataPosition(0);
        // The first int combines 0xFFFF0000 with the object id. The second is the size of
        // everything after these two ints, which is why 8 bytes are subtracted from the total.
        assertEquals(0xFFFF0000 | 20293, p.readInt());
        assertEquals(p.dataSize() - 8, p.readInt());
        // The first field header is 0xFFFF0001, so field 1 is written first.
        assertEquals(0xFFFF0001, p.readInt());
        p.setDataPosition(0);
        TextBlockParcel back = TextBlockParcel.CREATOR.createFromParcel(p);
        assertEquals("b1", back.id);
        assertEquals(new Rect(1, 2, 3, 4), back.bounds);
        assertEquals(items, back.items);
        assertEquals(1.5f, back.scaleX, 0f);
        assertEquals(2f, back.scaleY, 0f);
    }

    @Test
    public void nullFieldsAreLeftOutAndUnknownIdsSkipped() {
        Parcel p = Parcel.obtain();
        // Builds a parcel by hand. It holds field 9, which the reader does not know and skips by
        // its 4-byte length, and field 4 with 3.0. The id stays null because it was never written.
        int start = ParcelWriter.beginObject(p, 20293);
        ParcelWriter.writeHeader(p, 9, 4);
        p.writeInt(123);
        ParcelWriter.writeHeader(p, 4, 4);
        p.writeFloat(3f);
        ParcelWriter.finishObject(p, start);
        p.setDataPosition(0);
        TextBlockParcel back = TextBlockParcel.CREATOR.createFromParcel(p);
        assertNull(back.id);
        assertEquals(3f, back.scaleX, 0f);
        // A parcel that does not start with the expected object header is refused.
        Parcel bad = Parcel.obtain();
        bad.writeInt(7);
        bad.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> TextBlockParcel.CREATOR.createFromParcel(bad));
    }

    @Test
    public void throwableDetailsGivesThreeStrings() {
        // describe returns three strings: the exception's string form, its simple class name, and
        // a string joining the cause with the stack trace.
        List details = ThrowableDetails.describe(new IllegalStateException("boom", new RuntimeException("root")));
        assertEquals(Arrays.asList("java.lang.IllegalStateException: boom", "IllegalStateException"), details.subList(0, 2));
        assertTrue(((String) details.get(2)).startsWith(
                "Cause: java.lang.RuntimeException: root, Stacktrace: java.lang.IllegalStateException: boom\n\tat "));
    }
}
