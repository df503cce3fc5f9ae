/*
 * Holds the settings for one SQLite database: its context, file name, the callback that carries
 * the version and hooks, and three flags. Every field is final and set once in a constructor.
 */
package app.work;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Configuration of one SQLite database file. */
public final class OpenHelperSpec implements SupportSQLiteOpenHelper {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public final boolean writeAheadLoggingEnabled;

    public OpenHelperSpec(Context context, String name, OpenHelperCallback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // The shorter constructor passes the other five values through unchanged and leaves
        // write-ahead logging disabled.
        this(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery, false);
    }

    public OpenHelperSpec(Context context, String name, OpenHelperCallback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }
}
