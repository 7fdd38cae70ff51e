/*
 * A one-argument callback that stores the given String in its MutableState. Both switch branches
 * do the same thing, so the mode value has no effect on the result.
 */
package app.vault.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringValueSetter implements Function1 {
    public final int mode;
    public final MutableState state;

    public StringValueSetter(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int currentMode = mode;
        String text = (String) value;
		switch (currentMode) {
			case 0 -> {
				// A null argument is rejected by checkNotNullParameter before the write, so the
				// state keeps its previous value in that case.
				Intrinsics.checkNotNullParameter(text, "it");
				state.setValue(text);
				return Unit.INSTANCE;
			}
			default -> {
				Intrinsics.checkNotNullParameter(text, "it");
				state.setValue(text);
				return Unit.INSTANCE;
			}
		}
	}
}
