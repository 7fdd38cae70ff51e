/*
 * Passes calculator key presses to the view model's editor and then refreshes its history. It also
 * sets the history-open flag by atomically replacing the value in calcFlow.
 */
package app.calculator;

import kotlinx.coroutines.flow.MutableStateFlow;

import ai.kbird.calculatorvault.MainActivity;

import calc2.CalcKey;

/** Forwards calculator events and history-sheet changes from the UI to the view model. */
public final class CalcEventSender {
    public final MainActivity activity;

    public CalcEventSender(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void dispatchEvent(CalcKey key) {
        CalculatorViewModel viewModel = this.activity.getViewModel();
        viewModel.editor.applyKey(key);
        viewModel.refreshHistory();
    }

    public final void setHistoryOpen(boolean open) {
        CalculatorViewModel viewModel = this.activity.getViewModel();
        MutableStateFlow flow;
        Object value;
        // Mask 59 is 1+2+8+16+32, which keeps display, history, scientific, inverse and degrees,
        // so only historyOpen takes the new value. If another writer changes the value between
        // getValue and compareAndSet, the compare fails and the loop retries with the fresh state.
        do {
            flow = viewModel.calcFlow;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, CalcUiState.copy((CalcUiState) value, null, null, open, false, false, false, 59)));

    }
}
