package app.vault.ui;

import ai.kbird.calculatorvault.MainActivity;

import app.calculator.VaultViewModel;

/** Click callback forwarding to the view model, chosen by {@code variant}. */
public final class ViewModelCallback implements D1.a_2 {
    public final int variant;
    public final VaultViewModel viewModel;

    public ViewModelCallback(VaultViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        r1.m_2 unit = r1.m_2.a;
        VaultViewModel viewModel = this.viewModel;
        // Any variant other than 0 or 1 resets the session through the application, not a view
        // model method.
        switch (variant) {
            case 0:
                viewModel.confirm();
                return unit;
            case 1:
                viewModel.dismiss();
                return unit;
            default:
                {
                    viewModel.getClass();
                    // The session state is read but not used, so the reset happens whatever its
                    // value.
                    int state = MainActivity.sessionState;
                    viewModel.application.getSession().reset();
                    return unit;
                }
        }
    }
}
