package app.vault.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * Passes text edits to the listener only when the text really changed, using the view tag to store
 * the last value sent.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final EditText editText;
    public final Function1 listener;

    public TextChangeWatcher(EditText editText, Function1 listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String s = null;
		String str;
		if (editable != null) {
            str = editable.toString();
        } else {
            str = null;
        }
        // Null text becomes "", so the listener never gets null.
        if (str == null) {
            str = "";
        }
        View view = editText;
		Object tag = view.getTag();
        // A missing or non-string tag counts as different, so the first edit is always reported.
        if (!str.equals(tag instanceof String ? (String) tag : s)) {
            // The tag is updated before the listener runs, so a programmatic setText of the same
            // text does not report it again.
            view.setTag(str);
            listener.invoke(str);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
