package app.vault.ui;

import L.R0_2;

import app.calculator.VaultViewModel;

/** Composable lambdas for the top bars and their navigation buttons, chosen by {@code variant}. */
public final class BarContent implements D1.e_2 {
    public final int variant;
    public final VaultViewModel viewModel;

    public BarContent(VaultViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // Close-editor button
                    O.p_2 composer = (O.p_2) composerArg;
                    // Skips only when nothing changed (low bits equal 2) and the composer allows
                    // skipping.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(5004770);
                        VaultViewModel viewModel = this.viewModel;
                        // The view model is compared so a new instance gets a new reference
                        // instead of one bound to the old model.
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.G();
                        // Remembering the reference keeps the click lambda stable across
                        // recompositions, so the button is not recomposed for it.
                        if (changed || remembered == O.l_2.a) {
                            ActionReference reference = new ActionReference(0, viewModel, VaultViewModel.class, "closeEditor", "closeEditor()V", 0, 1);
                            composer.Z(reference);
                            remembered = reference;
                        }
                        E1.h_2 function = (E1.h_2) remembered;
                        // Closes the group opened by Q(5004770); the two must stay paired or the
                        // slot table breaks.
                        composer.p(false);
                        R0_2.d((D1.a_2) function, null, false, null, ComposableSingletons.closeIcon, composer, 196608);
                    }
                    return r1.m_2.a;
                }
            case 1:
                {
                    // Vault top bar with the lock action
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The title and actions slots are filled, navigation is not; 3078 and 246
                        // mark which arguments are given.
                        L.w_2.b(ComposableSingletons.vaultTitle, null, null, W.f_2.b(-488377461, new RowContent(1, this.viewModel), composer), 0.0F, null, null, composer,
                                3078, 246);
                    }
                    return r1.m_2.a;
                }
            case 2:
                {
                    // Cancel-setup button
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(5004770);
                        VaultViewModel viewModel = this.viewModel;
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.G();
                        if (changed || remembered == O.l_2.a) {
                            // The last argument distinguishes this reference from the other view
                            // model actions built the same way.
                            ActionReference reference = new ActionReference(0, viewModel, VaultViewModel.class, "cancelSetup", "cancelSetup()V", 0, 4);
                            composer.Z(reference);
                            remembered = reference;
                        }
                        E1.h_2 function = (E1.h_2) remembered;
                        composer.p(false);
                        R0_2.d((D1.a_2) function, null, false, null, ComposableSingletons.cancelIcon, composer, 196608);
                    }
                    return r1.m_2.a;
                }
            default:
                {
                    // Setup top bar
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Here the navigation slot holds the cancel button, built as variant 2 of
                        // this class.
                        L.w_2.b(ComposableSingletons.setupTitle, null, W.f_2.b(1540072684, new BarContent(this.viewModel, 2), composer), null, 0.0F, null, null, composer,
                                390, 250);
                    }
                    return r1.m_2.a;
                }
        }
    }
}
