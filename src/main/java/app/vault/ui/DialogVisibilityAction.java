package app.vault.ui;

import viewmodel.DialogState;

/** Shows or hides a dialog depending on {@code variant}. */
public final class DialogVisibilityAction implements D1.a_2 {
    public final int variant;
    public final DialogState dialogState;

    public DialogVisibilityAction(DialogState dialogState, int variant) {
        this.variant = variant;
        this.dialogState = dialogState;
    }

    @Override
    public final Object a() {
        // Variants 0 and 3 hide and 1 and 2 show; the duplicates let several call sites share this
        // class.
        switch (variant) {
            case 0:
                dialogState.setVisible(false);
                return r1.m_2.a;
            case 1:
                dialogState.setVisible(true);
                return r1.m_2.a;
            case 2:
                dialogState.setVisible(true);
                return r1.m_2.a;
            default:
                dialogState.setVisible(false);
                return r1.m_2.a;
        }
    }
}
