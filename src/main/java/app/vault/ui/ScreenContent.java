package app.vault.ui;

import screens.VaultScreens;
import app.calculator.VaultUiState;
import app.calculator.VaultViewModel;

/** Composable lambda that shows one of the vault screens, chosen by {@code variant}. */
public final class ScreenContent implements D1.e_2 {
    public final int variant;
    public final VaultUiState state;
    public final VaultViewModel viewModel;

    public ScreenContent(VaultUiState state, VaultViewModel viewModel, int ignored, int variant) {
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int variant = this.variant;
        O.p_2 composer = (O.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Any variant other than 0 or 1 shows the editor, so a wrong variant falls through
        // silently.
        switch (variant) {
            case 0:
                {
                    // Forces the changed bit on so the screen always recomposes with the captured
                    // state.
                    int changed = O.d_2.Q(1);
                    VaultScreens.SetupScreen(state, viewModel, composer, changed);
                    return r1.m_2.a;
                }
            case 1:
                {
                    int changed = O.d_2.Q(1);
                    VaultScreens.NotesScreen(state, viewModel, composer, changed);
                    return r1.m_2.a;
                }
            default:
                {
                    int changed = O.d_2.Q(1);
                    VaultScreens.EditorScreen(state, viewModel, composer, changed);
                    return r1.m_2.a;
                }
        }
    }
}
