/*
 * A no-argument action whose two modes share the same fields. Mode 0 lowers a flag and deletes one
 * saved item through the calculator view model. Mode 1 checks a new PIN against its confirmation,
 * then either writes an error into the vault state flow or, if no value exists under preference
 * key "v", updates that state and launches a setup coroutine. The constructor used fixes the mode
 * and decides what state and other contain.
 */
package app.vault.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.calculator.CalculatorViewModel;
import app.calculator.SetupCoroutine;
import app.calculator.VaultUiState;
import app.vault.storage.AttemptLimiter;
import app.vault.storage.SavedItem;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.calculator.VaultViewModel;

public final class PinSubmitAction implements Function0 {
    // In mode 0 this holds the visibility flag of the delete dialog.
    public final MutableState state;
    /**
     * Used only to reach the calculator view model through its activity.
     */
    public final VaultViewModel viewModel;
    public final Object other;
    public final int mode;

    /**
     * Mode 1: state holds the PIN text and other the confirmation text.
     */
    public PinSubmitAction(VaultViewModel viewModel, MutableState state, MutableState confirmState) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.other = confirmState;
    }

    /**
     * Mode 0: other holds the item to delete and state the dialog visibility flag.
     */
    public PinSubmitAction(VaultViewModel viewModel, SavedItem item, MutableState dialogState) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.other = item;
        this.state = dialogState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    // The flag is lowered before deleteEntry runs, so it is already false even if
                    // the deletion throws.
                    state.setValue(Boolean.FALSE);
                    String itemId = ((SavedItem) other).id;
                    viewModel.getClass();
                    viewModel.activity.getViewModel().deleteEntry(itemId);
                    return unit;
                }
            default:
                {
                    String pinText = (String) state.getValue();
                    String confirmText = (String) ((MutableState) other).getValue();
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(pinText, "pin");
                    Intrinsics.checkNotNullParameter(confirmText, "confirm");
                    CalculatorViewModel vm = viewModel.activity.getViewModel();
                    Regex pinPattern = AttemptLimiter.PIN_PATTERN;
                    pinPattern.getClass();
                    String error;
                    // Checks run in order and stop at the first failure. A PIN rejected by
                    // PIN_PATTERN gets the format message even when both fields match; a PIN that
                    // passes but differs from its confirmation gets the mismatch message.
                    if (!pinPattern.matches(pinText)) {
                        error = "PIN must be 4 to 12 digits";
                    } else if (!pinText.equals(confirmText)) {
                        error = "PINs don't match";
                    } else {
                        error = null;
                    }
                    MutableStateFlow flow = vm.vaultFlow;
                    if (error != null) {
                        Object current;
                        // Compare-and-set loop that retries until the error copy replaces an
                        // unchanged current value, so a concurrent update is never lost to a stale
                        // copy.
                        while (!flow.compareAndSet(current = flow.getValue(), VaultUiState.copy((VaultUiState) current, null, null, false, error, 7))) {}
                    } else if (!vm.storage.prefs.contains("v")) {
                        Object current;
                        // Publishes a copy with a null error and the boolean argument set to true
                        // before launching, so the state changes before the coroutine starts.
                        while (!flow.compareAndSet(current = flow.getValue(), VaultUiState.copy((VaultUiState) current, null, null, true, null, 3))) {}
                        // The setup coroutine gets the current generation and the PIN text, and
                        // runs in the view-model scope.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupCoroutine(vm, vm.generation, pinText, null));
                    }
                    return unit;
                }
        }
    }
}
