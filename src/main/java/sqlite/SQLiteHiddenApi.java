package sqlite;

import app.core.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Hidden SQLiteDatabase methods, looked up once: getThreadSession and its beginTransaction. */
public final class SQLiteHiddenApi {
    public static final Lazy threadSessionMethod = LazyKt.lazy(new ProviderFactory(4));

    private SQLiteHiddenApi() {
    }
}
