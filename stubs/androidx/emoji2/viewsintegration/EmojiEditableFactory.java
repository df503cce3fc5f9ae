// Stand-in for androidx.emoji2's EmojiEditableFactory, the shared Editable.Factory: lock, the single instance and the watcher class.
package androidx.emoji2.viewsintegration;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object instanceLock = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class watcherClass;
}
