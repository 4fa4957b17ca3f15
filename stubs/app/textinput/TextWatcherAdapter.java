// Stand-in for androidx.emoji2.viewsintegration.EmojiTextWatcher (AndroidX Emoji2): watches an EditText's text; there is no emoji processing here.
package app.textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherAdapter implements TextWatcher {

    public final EditText editText;

    public TextWatcherAdapter(EditText editText) {
        this.editText = editText;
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
