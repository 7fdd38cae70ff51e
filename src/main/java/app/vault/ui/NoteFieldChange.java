/*
 * Handles an edit to one of a note's two text fields. It stores the new text in that field's
 * state, reads the other field's current state and saves both through updateNote with the note's
 * id. The edited text goes first for variant 0 and second for any other variant.
 */
package app.vault.ui;

import app.vault.storage.SavedItem;
import androidx.compose.runtime.MutableState;
import app.calculator.VaultViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Stores an edited note field and saves the note; variant 0 edits the first field, others the second. */
public final class NoteFieldChange implements Function1 {
    public final int variant;
    public final VaultViewModel viewModel;
    public final SavedItem note;
    public final MutableState editedState;
    public final MutableState otherState;

    public NoteFieldChange(VaultViewModel viewModel, SavedItem note, MutableState editedState, MutableState otherState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.note = note;
        this.editedState = editedState;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        String text = (String) value;
        switch (variant) {
            // Example: variant 0 with text "Hi", while the other state holds "Body", calls
            // updateNote(id, "Hi", "Body"); variant 1 with the same values calls updateNote(id,
            // "Body", "Hi").
            case 0:
                {
                    // A null text fails here, before any state is written or saved.
                    Intrinsics.checkNotNullParameter(text, "it");
                    editedState.setValue(text);
                    String id = note.id;
                    // The other field is read at call time, so the save carries its latest value
                    // rather than one captured when this callback was made.
                    String other = (String) otherState.getValue();
                    viewModel.updateNote(id, text, other);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(text, "it");
                    editedState.setValue(text);
                    String id = note.id;
                    String other = (String) otherState.getValue();
                    viewModel.updateNote(id, other, text);
                    return Unit.INSTANCE;
                }
        }
    }
}
