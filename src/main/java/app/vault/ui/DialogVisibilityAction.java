/*
 * Writes a fixed Boolean into a shared mutable state on each call. Variants 1 and 2 write true,
 * while variant 0 and any other value write false, so two instances over the same state serve as
 * show and hide callbacks.
 */
package app.vault.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shows or hides a dialog depending on {@code variant}. */
public final class DialogVisibilityAction implements Function0 {
    public final int variant;
    public final MutableState dialogState;

    public DialogVisibilityAction(MutableState dialogState, int variant) {
        this.variant = variant;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                dialogState.setValue(false);
                return Unit.INSTANCE;
            case 1:
                dialogState.setValue(true);
                return Unit.INSTANCE;
            case 2:
                dialogState.setValue(true);
                return Unit.INSTANCE;
            default:
                dialogState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
