package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the safe-parcel layout: each field opens with an int holding its id in the low 16 bits
 * and its size in the high 16 bits; 0xFFFF there means the size follows as its own int.
 */
public abstract class ParcelWriter {
    public static int beginObject(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void finishObject(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeHeader(Parcel p, int id, int size) {
        p.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel p, int id, String s) {
        if (s != null) {
            int start = beginObject(p, id);
            p.writeString(s);
            finishObject(p, start);
        }
    }

    public static void writeParcelable(Parcel p, int id, Parcelable v, int flags) {
        if (v != null) {
            int start = beginObject(p, id);
            v.writeToParcel(p, flags);
            finishObject(p, start);
        }
    }

    public static void writeList(Parcel p, int id, List l) {
        if (l != null) {
            int start = beginObject(p, id);
            p.writeList(l);
            finishObject(p, start);
        }
    }
}
