/*
 * Parcelable text block holding an id, a bounding rectangle, an item list and two scale factors,
 * written in a numbered-field layout.
 */
package app.encoding;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.SafeParcelBase;

import java.util.ArrayList;
import java.util.List;

public final class TextBlockParcel extends SafeParcelBase {
    public static final Parcelable.Creator<TextBlockParcel> CREATOR = new ParcelCreator(10);
    public final String id;
    public final Rect bounds;
    public final List items;
    public final float scaleX;
    public final float scaleY;

    public TextBlockParcel(
            String id,
            Rect bounds,
            ArrayList items,
            float scaleX,
            float scaleY
    ) {
        this.id = id;
        this.bounds = bounds;
        this.items = items;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields carry ids 1 to 5 between beginObject and finishObject. The start returned here
        // must go to finishObject to close the object.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.id);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
        ParcelWriter.writeList(parcel, 3, this.items);
        // The floats have no writer helper, so each gets its own header (field 4, then field 5)
        // before its raw writeFloat.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.scaleX);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(this.scaleY);
        ParcelWriter.finishObject(parcel, start);
    }
}
