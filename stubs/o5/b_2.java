// Stand-in for Firebase's JavaDataStorage: a preferences data store with a per-thread flag marking an edit in progress.
package o5;

import app.task.StoreImpl;

public final class b_2 {
    public final ThreadLocal<Boolean> b = new ThreadLocal<>();
    public final StoreImpl c;

    public b_2(StoreImpl store) {
        this.c = store;
    }
}
