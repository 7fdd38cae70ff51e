/*
 * Turns vault UI actions into calls on the activity's CalculatorViewModel. Lock and setup cancel
 * both call clearSecure. Note edits are saved as SavedItem records stamped with the current time.
 * Opening or closing a note swaps the open id in vaultFlow. The view model is fetched through the
 * activity on every call.
 */
package app.calculator;

import ai.kbird.calculatorvault.MainActivity;

import app.vault.storage.SavedItem;

import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The vault's actions: forwards note edits, setup cancel and lock from the UI to the view model. */
public final class VaultViewModel {
    public final MainActivity activity;

    public VaultViewModel(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void lock() {
        this.activity.getViewModel().clearSecure();
    }

    public final void cancelSetup() {
        this.activity.getViewModel().clearSecure();
    }

    public final void newNote() {
        CalculatorViewModel viewModel = this.activity.getViewModel();
        // Saved before its random UUID becomes the open id.
        SavedItem note = new SavedItem(UUID.randomUUID().toString(), "", "", System.currentTimeMillis());
        viewModel.saveEntry(note);
        setOpenEntry(viewModel, note.id);
    }

    public final void closeEditor() {
        setOpenEntry(this.activity.getViewModel(), null);
    }

    public final void updateNote(String id, String title, String body) {
        this.activity.getViewModel().saveEntry(new SavedItem(id, title, body, System.currentTimeMillis()));
    }

    private static void setOpenEntry(CalculatorViewModel viewModel, String id) {
        MutableStateFlow flow;
        Object value;
        // Mask 13 keeps every field except the open note's id.
        do {
            // Retries with fresh state when another writer changed vaultFlow first; the null
            // entries argument is never read, because bit 1 of 13 is set.
            flow = viewModel.vaultFlow;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, VaultUiState.copy((VaultUiState) value, null, id, false, null, 13)));
    }
}
