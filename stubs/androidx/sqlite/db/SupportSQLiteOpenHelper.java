// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (type only), with its Configuration and Factory.
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {
    // Context, name, callback and the two file flags.
    final class Configuration {
        public final Context context;
        public final String name;
        public final Object callback;
        public final boolean useNoBackupDirectory;
        public final boolean allowDataLossOnRecovery;

        public Configuration(Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }
    }

    // Builds an open helper from a configuration.
    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
