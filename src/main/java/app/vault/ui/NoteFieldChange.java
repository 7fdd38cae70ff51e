package app.vault.ui;

import model.Note;
import app.calculator.VaultViewModel;

/** Stores an edited note field and saves the note; variant 0 edits the first field, others the second. */
public final class NoteFieldChange implements D1.c_2 {
    public final int variant;
    public final VaultViewModel viewModel;
    public final Note note;
    public final O.b0_2 editedState;
    public final O.b0_2 otherState;

    public NoteFieldChange(VaultViewModel viewModel, Note note, O.b0_2 editedState, O.b0_2 otherState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.note = note;
        this.editedState = editedState;
        this.otherState = otherState;
    }

    @Override
    public final Object i(Object value) {
        int variant = this.variant;
        String text = (String) value;
        switch (variant) {
            case 0:
                {
                    E1.j_2.e(text, "it");
                    // The local state is set before saving so the field shows the text even if the
                    // update is slow.
                    editedState.setValue(text);
                    String id = note.id;
                    String other = (String) otherState.getValue();
                    // Variant 0 passes the new text first and the other field's current value
                    // second; the default variant swaps the order.
                    viewModel.updateNote(id, text, other);
                    return r1.m_2.a;
                }
            default:
                {
                    E1.j_2.e(text, "it");
                    editedState.setValue(text);
                    String id = note.id;
                    String other = (String) otherState.getValue();
                    viewModel.updateNote(id, other, text);
                    return r1.m_2.a;
                }
        }
    }
}
