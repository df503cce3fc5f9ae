// Stand-in for androidx.emoji2's shared Editable.Factory (shrunk name): lock, the single instance and the watcher class.
package m0;

import android.text.Editable;

public final class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class c;
}
