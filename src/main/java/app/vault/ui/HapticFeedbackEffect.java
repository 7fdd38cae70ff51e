package app.vault.ui;

import android.view.View;

/** Coroutine body that plays a key-press haptic when the observed flag is set. */
public final class HapticFeedbackEffect extends x1.i_2 implements D1.e_2 {
    /**
     * The style is kept though only a type check reads it, so each restarted body carries the same
     * inputs.
     */
    public final PadStyle style;
    public final View view;
    public final O.b0_2 hapticsEnabled;

    public HapticFeedbackEffect(PadStyle style, View view, O.b0_2 hapticsEnabled, v1.d_2 continuation) {
        super(2, continuation);
        this.style = style;
        this.view = view;
        this.hapticsEnabled = hapticsEnabled;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // Builds a fresh body for this call and runs it at once; the scope argument is not read.
        return ((HapticFeedbackEffect) j((N1.w_2) scope, (v1.d_2) continuation)).l(r1.m_2.a);
    }

    @Override
    public final v1.d_2 j(Object value, v1.d_2 continuation) {
        return new HapticFeedbackEffect(this.style, this.view, this.hapticsEnabled, continuation);
    }

    @Override
    public final Object l(Object result) {
        // Rethrows if the result carries a failure, so no haptic plays after a failed resumption.
        g.t_2.v(result);
        if (((Boolean) this.hapticsEnabled.getValue()).booleanValue()) {
            // The style's haptics option is always on.
            this.style.getClass();
            // The constant 3 is passed straight to View.performHapticFeedback; the view may still
            // skip it when haptics are off system-wide.
            this.view.performHapticFeedback(3);
            return r1.m_2.a;
        }
        return r1.m_2.a;
    }
}
