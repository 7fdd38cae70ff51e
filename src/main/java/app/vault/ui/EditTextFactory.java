/*
 * Builds a borderless EditText aligned to the top start for a given Context. It is set up from the
 * captured single-line, size, bold and text values, and a TextChangeWatcher passes typed changes
 * on to onValueChange. The keyboard action is Next for single-line fields and none otherwise.
 */
package app.vault.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Creates the platform EditText backing a vault text field. */
public final class EditTextFactory implements Function1 {
    public final boolean singleLine;
    public final float textSize;
    public final boolean bold;
    public final String text;
    public final Function1 onValueChange;

    public EditTextFactory(boolean singleLine, float textSize, boolean bold, String text, Function1 onValueChange) {
        this.singleLine = singleLine;
        this.textSize = textSize;
        this.bold = bold;
        this.text = text;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        // A null Context fails here, before any view is built.
        Intrinsics.checkNotNullParameter(context, "ctx");
        EditText editText = new EditText(context);
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        boolean singleLine = this.singleLine;
        // No personalized learning: the keyboard keeps no record of what is typed.
        editText.setImeOptions((singleLine ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_NONE) | EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING);
        // Multi-line input only when not single-line; suggestions stay off.
        editText.setInputType((singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE) | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setSingleLine(singleLine);
        // setTextSize with a bare float is read in scaled pixels, so the size follows the user's
        // font scale.
        editText.setTextSize(textSize);
        if (bold) {
            // The current typeface is kept and only its style is changed to bold.
            editText.setTypeface(editText.getTypeface(), Typeface.BOLD);
        }
        String initialText = this.text;
        editText.setText(initialText);
        // The watcher is attached after setText, so filling in the initial text does not call
        // onValueChange; only later edits reach it.
        editText.addTextChangedListener(new TextChangeWatcher(editText, onValueChange));
        editText.setTag(initialText);
        return editText;
    }
}
