/*
 * Connects an Android EditText to a Kotlin callback. After each edit it reads the text and
 * forwards it to the listener only when it differs from the last value stored in the view's tag.
 * Only afterTextChanged does any work.
 */
package app.vault.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {
    public final EditText editText;
    public final Function1 listener;

    public TextChangeWatcher(EditText editText, Function1 listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
		String text;
		if (editable != null) {
            text = editable.toString();
        } else {
            text = null;
        }
        // A null Editable, or a null result from toString, is treated as empty text.
        if (text == null) {
            text = "";
        }
		Object tag = editText.getTag();
        // The tag holds the last string forwarded, and a tag that is not a String counts as no
        // previous value. The tag is updated before the listener runs, so if the listener sets the
        // same text back into the field, the edit this triggers sees a match and is not forwarded
        // again.
        if (!text.equals(tag instanceof String ? (String) tag : null)) {
            editText.setTag(text);
            listener.invoke(text);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
