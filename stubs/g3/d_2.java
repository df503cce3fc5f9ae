// Stand-in for Play services' availability check: 0 if com.google.android.gms is installed at the minimum version, 2 if older, 1 if missing.
package g3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class d_2 {
    public static final d_2 e = new d_2();

    public int b(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
