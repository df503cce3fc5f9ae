/*
 * Holds one database's schema version and the open hooks that OpenHelper forwards to. Subclasses
 * must create and upgrade the schema; configure and open default to doing nothing, and a downgrade
 * fails with an SQLiteException naming both versions.
 */
package app.work;

import android.database.sqlite.SQLiteDatabase;

/** Schema version and open hooks of one database, as OpenHelper forwards them. */
public abstract class OpenHelperCallback {
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }

    public void onConfigure(SQLiteDatabase db) {
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException(
                "Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(SQLiteDatabase db) {
    }
}
