package app.calculator;

import N1.w_2;

import O.b0_2;

import ai.kbird.calculatorvault.MainActivity;

import android.os.Build;

import g.t_2;

/** Sets FLAG_SECURE and disables the recents screenshot while any screen other than the calculator is shown. */
public final class SecureWindowSetter extends x1.i_2 implements D1.e_2 {
    public final MainActivity activity;
    public final b0_2 screenMode;

    public SecureWindowSetter(MainActivity mainActivity, b0_2 screenModeState, v1.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.screenMode = screenModeState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        SecureWindowSetter secureWindowSetter = (SecureWindowSetter) j((w_2) scope, (v1.d_2) continuation);
        r1.m_2 unit = r1.m_2.a;
        secureWindowSetter.l(unit);
        return unit;
    }

    @Override
    public final v1.d_2 j(Object value, v1.d_2 continuation) {
        return new SecureWindowSetter(this.activity, this.screenMode, continuation);
    }

    @Override
    public final Object l(Object result) {
        t_2.v(result);
        ScreenMode screenMode = (ScreenMode) this.screenMode.getValue();
        boolean secure = screenMode != ScreenMode.CALCULATOR; // block screenshots outside the calculator

        if (secure) {
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE. It blocks screenshots and screen
            // recording of this window.
            this.activity.getWindow().addFlags(8192);
        } else {
            this.activity.getWindow().clearFlags(8192);
        }


        // setRecentsScreenshotEnabled exists only from API 33. Older versions rely on FLAG_SECURE
        // alone.
        if (Build.VERSION.SDK_INT >= 33) {
            this.activity.setRecentsScreenshotEnabled(!secure);
        }

        return r1.m_2.a;
    }
}
