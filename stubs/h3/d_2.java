// Stand-in for Play services' ApiException: a failure carrying a Status.
package h3;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status a;

    public d_2(Status status) {
        super(String.valueOf(status));
        this.a = status;
    }
}
