/*
 * A no-argument callback whose work is chosen by mode and done on the two captured objects. It can
 * toggle or close the history panel through the event sender, hand a theme to a callback, switch
 * two boolean states, wipe stored history, or run an action once a drag offset passes a threshold.
 * target and source are cast differently in each mode, so a caller must pair each mode with the
 * matching object types, or invoke fails with ClassCastException. Every branch returns Unit.
 */
package app.vault.ui;

import androidx.compose.runtime.MutableState;
import app.calculator.CalcEventSender;
import app.calculator.CalcUiState;
import app.calculator.CalculatorViewModel;
import app.theme.ThemeMode;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ControlAction implements Function0 {
    public final int mode;
    public final Object target;
    public final Object source;

    public ControlAction(int mode, Object target, Object source) {
        this.mode = mode;
        this.target = target;
        this.source = source;
    }

    /**
     * Fixes mode 1 and, unlike the general constructor's order, puts the float reference into
     * source and the sender into target, which is how case 1 reads them.
     */
    public ControlAction(Ref.FloatRef offset, CalcEventSender sender) {
        this.mode = 1;
        this.source = offset;
        this.target = sender;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object sourceValue = source;
        Object targetValue = target;
        switch (mode) {
            case 0:
                {
                    // Negates the historyOpen value from the captured snapshot, so the result
                    // depends on the state at construction time, not on the live flow.
                    boolean open = !((CalcUiState) sourceValue).historyOpen;
                    ((CalcEventSender) targetValue).setHistoryOpen(open);
                    return unit;
                }
            case 1:
                // Closes history only when the offset is below -40. For example, -55 closes it and
                // -30 leaves it as it is.
                if (((Ref.FloatRef) sourceValue).element < -40.0f) {
                    ((CalcEventSender) targetValue).setHistoryOpen(false);
                }
                return unit;
            case 2:
                {
                    ((Function1) targetValue).invoke((ThemeMode) sourceValue);
                    return unit;
                }
            case 3:
                {
                    ((MutableState) targetValue).setValue(Boolean.FALSE);
                    ((MutableState) sourceValue).setValue(Boolean.TRUE);
                    return unit;
                }
            case 4:
                {
                    ((MutableState) sourceValue).setValue(Boolean.FALSE);
                    CalcEventSender sender = (CalcEventSender) targetValue;
                    sender.getClass();
                    CalculatorViewModel vm = sender.activity.getViewModel();
                    vm.editor.history.clear();
                    vm.storage.saveHistory(EmptyList.INSTANCE);
                    vm.refreshHistory();
                    return unit;
                }
            default:
                // Mode 5 and any other unlisted mode land here: target must be a FloatRef and
                // source a Function0, which runs only when the offset is above 80.
                if (((Ref.FloatRef) targetValue).element > 80.0f) {
                    ((Function0) sourceValue).invoke();
                }
                return unit;
        }
    }
}
