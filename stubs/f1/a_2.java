// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration: context, name, callback and the two file flags.
package f1;

import android.content.Context;

public final class a_2 {
    public final Context b;
    public final String e;
    public final Object f;
    public final boolean c;
    public final boolean d;

    public a_2(Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.b = context;
        this.e = name;
        this.f = callback;
        this.c = useNoBackupDirectory;
        this.d = allowDataLossOnRecovery;
    }
}
