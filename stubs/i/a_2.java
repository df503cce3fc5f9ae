// Stand-in for the emoji-aware EditText of androidx.emoji2 (shrunk name).
package i;

import android.content.Context;
import android.widget.EditText;

public class a_2 extends EditText {
    public a_2(Context context) {
        super(context);
    }
}
