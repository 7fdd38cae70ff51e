package app.vault.ui;

import android.widget.EditText;
import android.widget.TextView;

/** Applies colors and hint to the vault text field's EditText. */
public final class EditTextUpdater implements D1.c_2 {
    public final int textColor;
    public final int hintColor;
    public final String hint;

    public EditTextUpdater(int textColor, int hintColor, String hint) {
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.hint = hint;
    }

    @Override
    public final Object i(Object value) {
        // Runs on each update, so colors and hint follow state changes without recreating the
        // view.
        TextView view = (EditText) value;
        E1.j_2.e(view, "view");
        view.setTextColor(textColor);
        view.setHintTextColor(hintColor);
        view.setHint(hint);
        return r1.m_2.a;
    }
}
