// Stand-in for Play services' cloud-messaging Rpc; with no Play services here every request fails as the library does without them.
package f3;

import android.os.Bundle;

import java.io.IOException;

public class c_2 {
    public g4.i_2 b(Bundle request) {
        return new g4.i_2(null, new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
