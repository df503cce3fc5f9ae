// Stand-in for androidx.emoji2's EmojiTextWatcher (shrunk name); no emoji processing here.
package m0;

import android.text.Editable;
import android.text.TextWatcher;

public final class e implements TextWatcher {
    public e(i.a_2 editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
