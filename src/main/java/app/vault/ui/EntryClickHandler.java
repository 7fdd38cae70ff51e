package app.vault.ui;

import ai.kbird.calculatorvault.MainActivity;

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
import kotlin.text.Regex;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.calculator.CalculatorViewModel;
import kotlin.collections.CollectionsKt;
import text.TextSplitter;

/**
 * Callback whose behaviour is chosen by kind: 0 loads a history entry back into the calculator,
 * any other value puts a named item into the PIN state.
 */
public final class EntryClickHandler implements Function0 {
    public final int kind;
    public final Object state;
    public final Object entry;

    public EntryClickHandler(int kind, Object state, Object entry) {
        this.kind = kind;
        this.state = state;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CalcEventSender vm = (CalcEventSender) this.state;
                vm.getClass();
                HistoryEntry entry = (HistoryEntry) this.entry;
                // Fails fast when the entry is null, before any builder or state is touched.
                Intrinsics.checkNotNullParameter(entry, "entry");
                CalculatorViewModel viewModel = vm.activity.getViewModel();
                CalcEditor builder = viewModel.editor;
                builder.getClass();
                String source = entry.formula;
                // Clearing first means the restored expression replaces the current input instead
                // of being appended to it.
                builder.tokens.clear();
                Regex tokenPattern = CalcEditor.PARTIAL_NUMBER_PATTERN;
                CollectionsKt.addAll(builder.tokens, TextSplitter.split(source));
                // Switches to edit mode so later key presses extend the restored expression rather
                // than starting a new one.
                builder.mode = EditMode.EDIT;
                MutableStateFlow stateFlow;
                Object obj;
                // retry until the state update is applied atomically
                do {
                    stateFlow = viewModel.calcFlow;
                    obj = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(obj, CalcUiState.copy((CalcUiState) obj, null, null, false, false, false, false, 59)));
                // Runs only after the state write succeeded, so it sees the updated state.
                viewModel.refreshHistory();
                return Unit.INSTANCE;
            }
            default: {
                String name = ((SavedItem) this.entry).id;
                VaultViewModel vm2 = (VaultViewModel) this.state;
                vm2.getClass();
                CalculatorViewModel viewModel2 = vm2.activity.getViewModel();
                MutableStateFlow stateFlow2;
                Object obj2;
                // retry until the state update is applied atomically
                do {
                    stateFlow2 = viewModel2.vaultFlow;
                    obj2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(obj2, VaultUiState.copy((VaultUiState) obj2, null, name, false, null, 13)));
                return Unit.INSTANCE;
            }
        }
    }
}
