/*
 * Coroutine effect that makes the window's capture protection follow the current ScreenMode, and
 * is remembered and launched by MainContentLambda case 0. Outside the calculator it adds
 * FLAG_SECURE and, on API 33 and later, turns off the recents screenshot; on the calculator it
 * clears the flag and turns the screenshot back on.
 */
package app.calculator;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import ai.kbird.calculatorvault.MainActivity;

import android.os.Build;
import android.view.WindowManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Sets FLAG_SECURE and disables the recents screenshot while any screen other than the calculator is shown. */
public final class SecureWindowSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final State screenModeState;

    public SecureWindowSetter(MainActivity mainActivity, State screenModeState, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.screenModeState = screenModeState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SecureWindowSetter secureWindowSetter = (SecureWindowSetter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        secureWindowSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SecureWindowSetter(this.activity, this.screenModeState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The mode is read when the effect runs, not when it is created, so a recreated effect
        // always acts on the latest value.
        ScreenMode screenMode = (ScreenMode) this.screenModeState.getValue();
        boolean secure = screenMode != ScreenMode.CALCULATOR; // block screenshots outside the calculator

        if (secure) {
            // FLAG_SECURE blocks screenshots and screen recording of this window.
            this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // Clearing the flag on return to the calculator makes that screen capturable again;
            // without it the flag would stay set after leaving the vault.
            this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }


        // setRecentsScreenshotEnabled exists from API 33 (TIRAMISU); on older versions only
        // FLAG_SECURE is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.activity.setRecentsScreenshotEnabled(!secure);
        }

        return Unit.INSTANCE;
    }
}
