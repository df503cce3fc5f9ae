// Stand-in for ML Kit's data-download Uri builder (android://<package>/files/<module>/common/<path>).
package i;

import android.content.Context;
import android.net.Uri;

public final class n0_2 {
    public final Context a;
    public String b = "";
    public String c = "";

    public n0_2(Context context, int kind) {
        this.a = context;
    }

    public void j(String module) {
        this.b = module;
    }

    public void k(Object relativePath) {
        this.c = String.valueOf(relativePath);
    }

    public Uri h() {
        return new Uri.Builder().scheme("android").authority(a.getPackageName()).path("/files/" + b + "/common/" + c).build();
    }
}
