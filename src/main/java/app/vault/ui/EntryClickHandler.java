package app.vault.ui;

import ai.kbird.calculatorvault.MainActivity;

import app.vault.calc.ExpressionBuilder;
import calc2.HistoryEntry;
import app.vault.calc.InputMode;
import app.vault.data.NamedItem;
import app.vault.state.CalculatorUiState;
import app.vault.state.HistoryController;
import app.vault.state.PinController;
import app.vault.state.PinUiState;
import app.calculator.VaultViewModel;

/**
 * Callback whose behaviour is chosen by kind: 0 loads a history entry back into the calculator,
 * any other value puts a named item into the PIN state.
 */
public final class EntryClickHandler implements D1.a_2 {
    public final int kind;
    public final Object state;
    public final Object entry;

    public EntryClickHandler(int kind, Object state, Object entry) {
        this.kind = kind;
        this.state = state;
        this.entry = entry;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                HistoryController vm = (HistoryController) this.state;
                vm.getClass();
                HistoryEntry entry = (HistoryEntry) this.entry;
                // Fails fast when the entry is null, before any builder or state is touched.
                E1.j_2.e(entry, "entry");
                int initFlag = MainActivity.initFlag;
                VaultViewModel viewModel = vm.activity.getViewModel();
                ExpressionBuilder builder = viewModel.expression;
                builder.getClass();
                String source = entry.expression;
                // Clearing first means the restored expression replaces the current input instead
                // of being appended to it.
                builder.tokens.clear();
                M1.e_2 tokenPattern = ExpressionBuilder.TOKEN_PATTERN;
                s1.q_2.F(builder.tokens, G1.a_2.q(source));
                // Switches to edit mode so later key presses extend the restored expression rather
                // than starting a new one.
                builder.mode = InputMode.EDIT;
                Q1.E_2 stateFlow;
                Object obj;
                // retry until the state update is applied atomically
                do {
                    stateFlow = viewModel.calculatorState;
                    obj = stateFlow.getValue();
                } while (!stateFlow.g(obj, CalculatorUiState.copy$default((CalculatorUiState) obj, null, null, false, false, false, false, 59)));
                // Runs only after the state write succeeded, so it sees the updated state.
                viewModel.refresh();
                return r1.m_2.a;
            }
            default: {
                String name = ((NamedItem) this.entry).name;
                PinController vm2 = (PinController) this.state;
                vm2.getClass();
                int initFlag2 = MainActivity.initFlag;
                VaultViewModel viewModel2 = vm2.activity.getViewModel();
                Q1.E_2 stateFlow2;
                Object obj2;
                // retry until the state update is applied atomically
                do {
                    stateFlow2 = viewModel2.pinState;
                    obj2 = stateFlow2.getValue();
                } while (!stateFlow2.g(obj2, PinUiState.copy$default((PinUiState) obj2, null, name, false, null, 13)));
                return r1.m_2.a;
            }
        }
    }
}
