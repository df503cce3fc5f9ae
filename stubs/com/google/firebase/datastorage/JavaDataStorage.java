// Stand-in for Firebase's JavaDataStorage: a preferences data store with a per-thread flag marking an edit in progress.
package com.google.firebase.datastorage;

import app.task.StoreImpl;

public final class JavaDataStorage {
    public final ThreadLocal<Boolean> editing = new ThreadLocal<>();
    public final StoreImpl store;

    public JavaDataStorage(StoreImpl store) {
        this.store = store;
    }
}
