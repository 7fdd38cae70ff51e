/*
 * A coroutine body that plays one keyboard-tap haptic on the given view if the pressed state reads
 * true when it runs. invoke makes a fresh copy through create, with the same style, view and
 * state, and runs it straight through invokeSuspend. The body never suspends and reads the state
 * once; if the state is false, it does nothing.
 */
package app.vault.ui;

import android.view.HapticFeedbackConstants;
import android.view.View;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that plays a key-press haptic while the key is pressed. */
public final class HapticFeedbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PadStyle style;
    public final View view;
    public final State pressed;

    public HapticFeedbackEffect(PadStyle style, View view, State pressed, Continuation continuation) {
        super(2, continuation);
        this.style = style;
        this.view = view;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation gets its own instance: the captured fields are shared, but no run reuses
        // another run's continuation.
        return ((HapticFeedbackEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HapticFeedbackEffect(this.style, this.view, this.pressed, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the pressed state is read.
        ResultKt.throwOnFailure(result);
        if (((Boolean) this.pressed.getValue()).booleanValue()) {
            // The style's haptics option is always on.
            this.style.getClass();
            // The view may still skip it when haptics are off system-wide.
            this.view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
