package app.work;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.encoding.RefHolder;

/**
 * Opens the database named by an absolute path, a plain name, or null (in memory), forwarding the
 * open hooks to the callback and keeping the open database in dbRef.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    public final Context context;
    public final RefHolder dbRef;
    public final OpenHelperCallback callback;
    public final boolean allowDataLossOnRecovery;

    public OpenHelper(Context context, String name, RefHolder dbRef, OpenHelperCallback callback,
            boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
        this.context = context;
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteException e) {
            String name = getDatabaseName();
            if (!allowDataLossOnRecovery || name == null) {
                throw e;
            }
            // A file that can't be opened is dropped and created afresh, once.
            SQLiteDatabase.deleteDatabase(context.getDatabasePath(name));
            return super.getWritableDatabase();
        }
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        dbRef.ref = db;
        callback.onOpen(db);
    }
}
