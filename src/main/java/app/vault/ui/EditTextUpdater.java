/*
 * Sets the text color, hint color and hint text on an existing EditText and returns Unit. It
 * leaves the typed content and the listeners alone, so calling it again with new values does not
 * disturb what the user has entered.
 */
package app.vault.ui;

import android.widget.EditText;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Applies colors and hint to the vault text field's EditText. */
public final class EditTextUpdater implements Function1 {
    public final int textColor;
    public final int hintColor;
    public final String hint;

    public EditTextUpdater(int textColor, int hintColor, String hint) {
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object value) {
        TextView view = (EditText) value;
        Intrinsics.checkNotNullParameter(view, "view");
        view.setTextColor(textColor);
        view.setHintTextColor(hintColor);
        view.setHint(hint);
        return Unit.INSTANCE;
    }
}
