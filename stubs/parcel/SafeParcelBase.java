// Stand-in for Play services' AbstractSafeParcelable: the base of safe-parcel classes.
package parcel;

import android.os.Parcelable;

public abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
