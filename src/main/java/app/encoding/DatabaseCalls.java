package app.encoding;

import app.workmanager.WorkDatabase;

import kotlin.jvm.functions.Function1;

/** Runs a block against a database, inside a transaction when asked, and returns its value. */
public final class DatabaseCalls {
    public static Object perform(Object db, boolean readOnly, boolean inTransaction, Object block) {
        WorkDatabase database = (WorkDatabase) db;
        if (!inTransaction) {
            return ((Function1) block).invoke(database);
        }
        database.beginTransaction();
        try {
            Object result = ((Function1) block).invoke(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
