/*
 * Runs single-column queries on one content Uri through the context's resolver. Both methods catch
 * any exception, log it under "DocumentFile" and return false or null instead of throwing. In
 * every outcome where a cursor was obtained, it is passed to v1.d0_2.s in finally.
 */
package app.encoding;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/**
 * Document queries for a single Uri.
 */
public final class DocumentQueries {
    public static boolean exists(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"document_id"}, null, null, null);
            // The document exists only if the query returns a cursor with at least one row; a null
            // cursor counts as absent.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return false;
        } finally {
            if (cursor != null) {
                v1.d0_2.s(cursor);
            }
        }
    }

    public static String queryForString(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            // Only the first row is read. An empty result and a SQL NULL both give null, the same
            // as a failed query.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return null;
        } finally {
            if (cursor != null) {
                v1.d0_2.s(cursor);
            }
        }
    }
}
