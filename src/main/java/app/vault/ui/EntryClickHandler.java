/*
 * Click callback that either reloads a saved calculation into the calculator or selects a note in
 * the vault, depending on kind. Both paths reach the calculator view model through the target's
 * activity and write the new UI state with a compare-and-set loop.
 */
package app.vault.ui;

import calc2.CalcEditor;
import calc2.HistoryEntry;
import calc2.EditMode;
import app.vault.storage.SavedItem;
import app.calculator.CalcUiState;
import app.calculator.CalcEventSender;
import app.calculator.VaultViewModel;
import app.calculator.VaultUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.calculator.CalculatorViewModel;
import kotlin.collections.CollectionsKt;
import text.TextSplitter;

/**
 * Callback whose behaviour is chosen by kind: 0 loads a history entry back into the calculator,
 * any other value opens the note.
 */
public final class EntryClickHandler implements Function0 {
    public final int kind;
    public final Object target;
    public final Object entry;

    public EntryClickHandler(int kind, Object target, Object entry) {
        this.kind = kind;
        this.target = target;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CalcEventSender sender = (CalcEventSender) this.target;
                // Throws NullPointerException here if the sender is null.
                sender.getClass();
                HistoryEntry entry = (HistoryEntry) this.entry;
                // Fails fast when the entry is null, before any editor or state is touched.
                Intrinsics.checkNotNullParameter(entry, "entry");
                CalculatorViewModel viewModel = sender.activity.getViewModel();
                CalcEditor editor = viewModel.editor;
                editor.getClass();
                String source = entry.formula;
                // Clearing first makes the editor's tokens exactly the split formula; without it
                // the entry would be appended to whatever tokens were already there.
                editor.tokens.clear();
                CollectionsKt.addAll(editor.tokens, TextSplitter.split(source));
                editor.mode = EditMode.EDIT;
                MutableStateFlow stateFlow;
                Object current;
                // retry until the state update is applied atomically
                do {
                    stateFlow = viewModel.calcFlow;
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, CalcUiState.copy((CalcUiState) current, null, null, false, false, false, false, 59)));
                // History is refreshed only after the new state is in place.
                viewModel.refreshHistory();
                return Unit.INSTANCE;
            }
            default: {
                // Only the note's id is kept; it is passed into VaultUiState.copy below.
                String noteId = ((SavedItem) this.entry).id;
                VaultViewModel vaultActions = (VaultViewModel) this.target;
                vaultActions.getClass();
                CalculatorViewModel viewModel = vaultActions.activity.getViewModel();
                MutableStateFlow stateFlow;
                Object current;
                // retry until the state update is applied atomically
                do {
                    stateFlow = viewModel.vaultFlow;
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, VaultUiState.copy((VaultUiState) current, null, noteId, false, null, 13)));
                return Unit.INSTANCE;
            }
        }
    }
}
