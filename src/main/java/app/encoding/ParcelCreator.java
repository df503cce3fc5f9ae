/*
 * Reads one TextBlockParcel from the safe-parcel layout. It checks the object header and reads the
 * object's end position. It then walks the fields by the id in each field header, reads fields 1
 * to 5, and skips the rest. After each field it jumps to that field's end, so skipped or
 * short-read fields cannot shift the fields that follow.
 */
package app.encoding;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the safe-parcel layout ParcelWriter writes into a TextBlockParcel (kind 10).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel p) {
        int header = p.readInt();
        // Only the low 16 bits must match 20293; the high 16 bits carry the size.
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // The size counts from the position after the header and any extended size int, so
        // dataPosition is added once the size has been read.
        int end = sizeOf(p, header);
        end += p.dataPosition();
        String id = null;
        Rect bounds = null;
        ArrayList items = null;
        // Fields absent from the parcel stay null or 0 in the result.
        float scaleX = 0f;
        float scaleY = 0f;
        while (p.dataPosition() < end) {
            int field = p.readInt();
            int fieldEnd = sizeOf(p, field);
            fieldEnd += p.dataPosition();
            switch (field & 0xFFFF) {
                case 1:
                    id = p.readString();
                    break;
                case 2:
                    bounds = Rect.CREATOR.createFromParcel(p);
                    break;
                case 3:
                    items = p.readArrayList(getClass().getClassLoader());
                    break;
                case 4:
                    scaleX = p.readFloat();
                    break;
                case 5:
                    scaleY = p.readFloat();
                    break;
                // An unknown field id is passed over by the jump to fieldEnd below.
                default:
                    break;
            }
            // The position is set from the field header's size, not from what the case branch
            // consumed.
            p.setDataPosition(fieldEnd);
        }
        // A field whose declared size runs past the object end leaves the position beyond end and
        // fails here.
        if (p.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new TextBlockParcel(id, bounds, items, scaleX, scaleY);
    }

    private static int sizeOf(Parcel p, int header) {
        // Example: the header 0x00080004 gives size 8 for id 4. The header 0xFFFF0001, the form
        // ParcelWriter.beginObject writes, makes the size the next int.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? p.readInt() : header >>> 16;
    }

    @Override
    public Object[] newArray(int size) {
        return new TextBlockParcel[size];
    }
}
