package app.vault.ui;

import android.content.Context;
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
        Intrinsics.checkNotNullParameter(context, "ctx");
        EditText editText = new EditText(context);
        // Removing the background drops the platform underline and padding so the field takes the
        // host's styling.
        editText.setBackground(null);
        // Gravity.TOP | Gravity.START
        editText.setGravity(8388659);
        boolean singleLine = this.singleLine;
        // 5 is the "next" action for single-line fields and 1 "none" otherwise; 0x1000000 adds
        // no-personalized-learning, so the keyboard keeps no record of what is typed.
        editText.setImeOptions((singleLine ? 5 : 1) | 0x1000000);
        // Multi-line input only when not single-line; suggestions stay off.
        editText.setInputType((singleLine ? 0 : 131072) | 0x84001);
        editText.setSingleLine(singleLine);
        editText.setTextSize(textSize);
        if (bold) {
            editText.setTypeface(editText.getTypeface(), 1);
        }
        String initialText = this.text;
        editText.setText(initialText);
        // The forwarder holds the view so later edits reach onValueChange; setText runs first, so
        // the initial text is not forwarded.
        editText.addTextChangedListener(new TextChangeWatcher(editText, onValueChange));
        // The tag keeps the text the view was created with, for comparison when new text arrives.
        editText.setTag(initialText);
        return editText;
    }
}
