/*
 * Callback that sets the given FloatRef back to zero whatever Offset it receives, so a running
 * total such as 3 is cleared before new deltas accumulate.
 */
package app.vault.ui;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ResetOffsetCallback implements Function1 {
    public final int kind;
    public final Ref.FloatRef offset;

    public ResetOffsetCallback(Ref.FloatRef offset, int kind) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object startArg) {
        int kind = this.kind;
        Offset start = (Offset) startArg;
        // Kind selects a branch, but every branch writes 0.
        switch (kind) {
            case 0:
                this.offset.element = 0.0f;
                return Unit.INSTANCE;
            default:
                this.offset.element = 0.0f;
                return Unit.INSTANCE;
        }
    }
}
