package app.vault.ui;

import app.calculator.VaultViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click callback forwarding to the view model, chosen by {@code variant}. */
public final class ViewModelCallback implements Function0 {
    public final int variant;
    public final VaultViewModel viewModel;

    public ViewModelCallback(VaultViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VaultViewModel viewModel = this.viewModel;
        // Any variant other than 0 or 1 locks the vault through the activity's view model, not a
        // vault action method.
        switch (variant) {
            case 0:
                viewModel.cancelSetup();
                return unit;
            case 1:
                viewModel.closeEditor();
                return unit;
            default:
                {
                    viewModel.getClass();
                    viewModel.activity.getViewModel().clearSecure();
                    return unit;
                }
        }
    }
}
