package app.calculator;

import L.R0_2;
import L.l1_2;

import O.V_2;
import O.b0_2;

import ai.kbird.calculatorvault.MainActivity;

import app.theme.AppTheme;
import app.theme.ThemeMode;
import app.vault.ui.DialogButtons;
import app.vault.ui.FlagSetter;
import app.vault.ui.VaultButtons;

/** Composable content lambdas of the main activity, selected by {@code caseId}. */
public final class MainContentLambda implements D1.e_2 {

    public final int caseId;
    /** The captured value; the {@code MainActivity} for case 0. */
    public final Object payload;

    public MainContentLambda(int caseId, Object payload) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        V_2 empty = O.l_2.a;
        O.p_2 composer = (O.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            switch (caseId) {
                case 0:
                    MainActivity mainActivity = (MainActivity) payload;
                    b0_2 screenModeState = g0.b_2.l(mainActivity.getViewModel().screenMode, composer);
                    b0_2 themeState = g0.b_2.l(mainActivity.getViewModel().theme, composer);
                    b0_2 calcUiState = g0.b_2.l(mainActivity.getViewModel().calcState, composer);
                    b0_2 vaultUiState = g0.b_2.l(mainActivity.getViewModel().vaultState, composer);

                    ScreenMode screenMode = (ScreenMode) screenModeState.getValue();
                    composer.Q(-1633490746);
                    // The remembered setter is rebuilt only when the activity or the screen-mode
                    // state object changes.
                    boolean inputsChanged = composer.h(mainActivity) | composer.f(screenModeState);
                    Object rememberedValue = composer.G();
                    if (inputsChanged || rememberedValue == empty) {
                        rememberedValue = new SecureWindowSetter(mainActivity, screenModeState, null);
                        composer.Z(rememberedValue);
                    }

                    D1.e_2 function2 = (D1.e_2) rememberedValue;
                    composer.p(false);
                    // The effect is keyed on screenMode, so window security is reapplied on every
                    // mode change.
                    O.d_2.e(function2, composer, screenMode);

                    AppTheme.apply((ThemeMode) themeState.getValue(), W.f_2.b(1581826346, new CalcScreenContent(mainActivity, screenModeState, calcUiState, themeState, vaultUiState), composer), composer, 48);
                    break;
                case 1:
                    // payload is the click handler for this button.
                    R0_2.e((D1.a_2) payload, null, false, null, null, null, VaultButtons.buttonContent, composer, 805306368);
                    break;
                case 2:
                    composer.Q(5004770);
                    Object obj = composer.G();
                    // The setter is created once and kept. A different payload on later
                    // compositions is not picked up.
                    if (obj == empty) {
                        obj = new FlagSetter((b0_2) payload, 5);
                        composer.Z(obj);
                    }

                    D1.a_2 onClick = (D1.a_2) obj;
                    composer.p(false);
                    R0_2.e(onClick, null, false, null, null,
                            null,
                            DialogButtons.buttonContent, composer, 805306374);
                    break;
                default:
                    // Any other caseId treats payload as the text to show.
                    l1_2.b((String) payload, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 131070);
            }
        }

        return r1.m_2.a;
    }
}
