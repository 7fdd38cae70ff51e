/*
 * Drag callback that adds each reported delta to a FloatRef, so the ref holds the running total of
 * the drag; for example deltas 5 and −2 starting from zero leave 3.
 */
package app.vault.ui;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class OffsetDragHandler implements Function2 {
    public final int kind;
    public final Ref.FloatRef offset;

    public OffsetDragHandler(Ref.FloatRef offset, int kind) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object changeArg, Object deltaArg) {
        int kind = this.kind;
        PointerInputChange change = (PointerInputChange) changeArg;
        float delta = (Float) deltaArg;
        // Both branches perform the same addition, so kind does not change the result.
        switch (kind) {
            case 0:
                this.offset.element += delta;
                return Unit.INSTANCE;
            default:
                this.offset.element += delta;
                return Unit.INSTANCE;
        }
    }
}
