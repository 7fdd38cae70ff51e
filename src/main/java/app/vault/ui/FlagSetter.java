/*
 * A no-argument callback that writes a fixed boolean into one MutableState. Modes 0 and 4 set it
 * true; modes 1 to 3 and any other value set it false. Because mode is final, each instance always
 * writes the same value on every call, which makes repeated calls harmless.
 */
package app.vault.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final int mode;
    public final MutableState flag;

    public FlagSetter(MutableState flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    flag.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 1:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                {
                    flag.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
