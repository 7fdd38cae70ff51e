/*
 * Composable lambda that draws one vault screen from a captured UI state and view model: the setup
 * screen for variant 0, the notes screen for variant 1 and the editor screen for any other value.
 */
package app.vault.ui;

import app.screens.VaultScreens;
import app.calculator.VaultUiState;
import androidx.compose.runtime.Composer;
import app.calculator.VaultViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;

/** Composable lambda that shows one of the vault screens, chosen by {@code variant}. */
public final class ScreenContent implements Function2 {
    public final int variant;
    public final VaultUiState state;
    public final VaultViewModel viewModel;

    public ScreenContent(VaultUiState state, VaultViewModel viewModel, int ignored, int variant) {
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg must be an Integer, or the cast above throws; its value is not used, and each
        // screen receives flags computed from the constant 1.
        switch (variant) {
            case 0:
                {
                    int changed = ComposeHelpers.updateChangedFlags(1);
                    VaultScreens.SetupScreen(state, viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = ComposeHelpers.updateChangedFlags(1);
                    VaultScreens.NotesScreen(state, viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = ComposeHelpers.updateChangedFlags(1);
                    VaultScreens.EditorScreen(state, viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
