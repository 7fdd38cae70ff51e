/*
 * Binds a one-argument callback to a PadKey as a no-argument function; kind 0 drops the callback's
 * result and yields Unit, and any other kind returns the result as a Boolean.
 */
package app.vault.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionThunk implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final PadKey key;

    public ActionThunk(Function1 callback, PadKey key, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.key);
                return Unit.INSTANCE;
            default:
                // Nonzero kinds need the callback to return a non-null Boolean, or the cast or
                // unboxing throws here.
                Boolean bool = (Boolean) this.callback.invoke(this.key);
                return Boolean.valueOf(bool.booleanValue());
        }
    }
}
