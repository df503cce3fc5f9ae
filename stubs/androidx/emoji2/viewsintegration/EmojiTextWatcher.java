// Stand-in for androidx.emoji2's EmojiTextWatcher; no emoji processing here.
package androidx.emoji2.viewsintegration;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmojiTextWatcher implements TextWatcher {
    /**
     * The argument is ignored and every method is empty, unlike androidx.emoji2, whose watcher
     * keeps the edit text and, in onTextChanged, runs EmojiCompat over the changed range.
     */
    public EmojiTextWatcher(i.a_2 editText) {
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
