/*
 * Compose content that picks one of three screens from the current ScreenMode. It reads the
 * calculator, theme and vault states and passes them on with the activity's action objects. Each
 * screen is drawn inside its own replace group with a distinct key, so switching modes replaces
 * that part of the composition instead of reusing the previous screen's slots.
 */
package app.calculator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import ai.kbird.calculatorvault.MainActivity;

import app.screens.Screens;
import app.screens.VaultScreens;
import app.theme.ThemeMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shows the screen that matches the current screen mode. */
public final class CalcScreenContent implements Function2 {
    public final MainActivity activity;
    public final State screenModeState;
    public final State calcState;
    public final State themeState;
    public final State vaultState;

    public CalcScreenContent(MainActivity mainActivity, State screenModeState, State calcState, State themeState, State vaultState) {
        this.activity = mainActivity;
        this.screenModeState = screenModeState;
        this.calcState = calcState;
        this.themeState = themeState;
        this.vaultState = vaultState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, the previous
        // output is kept through skipToGroupEnd; otherwise the screen is composed again.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The ordinals map 0 to the calculator, 1 to the vault setup and 2 to the vault.
            // Reordering ScreenMode changes which screen is shown.
            switch (((ScreenMode) this.screenModeState.getValue()).ordinal()) {
                case 0:
                    composer.startReplaceGroup(-283301836);
                    // Reading calcState and themeState here, during composition, makes a change to
                    // either value recompose this lambda.
                    Screens.calculatorScreen((CalcUiState) this.calcState.getValue(), (ThemeMode) this.themeState.getValue(), activity.calculatorActions, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(-283299121);
                    // The setup and notes screens both receive the same vault state and
                    // vaultActions; only the ordinal decides which one is drawn.
                    VaultScreens.SetupScreen((VaultUiState) this.vaultState.getValue(), activity.vaultActions, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(-283296758);
                    VaultScreens.NotesScreen((VaultUiState) this.vaultState.getValue(), activity.vaultActions, composer, 0);
                    composer.endReplaceGroup();
                    break;
                // An ordinal outside 0 to 2 still opens and closes a group before throwing, so the
                // composer's group nesting stays balanced.
                default:
                    composer.startReplaceGroup(-283303436);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
