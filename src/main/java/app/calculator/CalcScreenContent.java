package app.calculator;

import O.b0_2;

import ai.kbird.calculatorvault.MainActivity;

import app.screens.Screens;
import app.theme.ThemeMode;

/** Shows the screen that matches the current screen mode. */
public final class CalcScreenContent implements D1.e_2 {
    public final MainActivity activity;
    public final b0_2 screenMode;
    public final b0_2 uiState;
    public final b0_2 theme;
    public final b0_2 dialogState;

    public CalcScreenContent(MainActivity mainActivity, b0_2 screenModeState, b0_2 uiState, b0_2 themeState, b0_2 dialogState) {
        this.activity = mainActivity;
        this.screenMode = screenModeState;
        this.uiState = uiState;
        this.theme = themeState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        O.p_2 composer = (O.p_2) composerArg;
        // Content is skipped only when the low bits say nothing changed and the composer allows
        // skipping.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
            // The ordinals map 0 to the calculator, 1 to the decoy vault and 2 to the real vault.
            // Reordering ScreenMode changes which screen is shown.
            switch (((ScreenMode) this.screenMode.getValue()).ordinal()) {
                case 0:
                    composer.Q(-283301836);
                    Screens.calculatorScreen((CalcUiState) this.uiState.getValue(), (ThemeMode) this.theme.getValue(), activity.calculatorActions, composer, 0);
                    composer.p(false);
                    break;
                case 1:
                    composer.Q(-283299121);
                    Screens.decoyVaultScreen((VaultUiState) this.dialogState.getValue(), activity.vaultActions, composer, 0);
                    composer.p(false);
                    break;
                case 2:
                    composer.Q(-283296758);
                    Screens.vaultScreen((VaultUiState) this.dialogState.getValue(), activity.vaultActions, composer, 0);
                    composer.p(false);
                    break;
                default:
                    // The group is opened and closed before throwing, so the composer's group
                    // nesting stays balanced.
                    composer.Q(-283303436);
                    composer.p(false);
                    throw new N1.o_2();
            }
        } else {
            composer.L();
        }

        return r1.m_2.a;
    }
}
