package app.vault.ui;

import L.o0_2;

import app.calculator.VaultUiState;
import app.calculator.VaultViewModel;

/** Composable lambdas for the editor top bar, the new-note button and themed content, chosen by {@code variant}. */
public final class ScaffoldContent implements D1.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ScaffoldContent(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order is state then view model, the reverse of the fields; this always makes the
     * new-note variant.
     */
    public ScaffoldContent(VaultUiState second, VaultViewModel first) {
        variant = 1;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        r1.m_2 unit = r1.m_2.a;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            case 0:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Navigation gets the close button and actions the menu row; the state in
                        // second is the one the menu action receives.
                        L.w_2.b(ComposableSingletons.editorTitle, null, W.f_2.b(1115438637, new BarContent((VaultViewModel) first, 0), composer),
                                W.f_2.b(-1880130730, new RowContent(0, (O.b0_2) second), composer), 0.0F, null, null, composer, 3462, 242);
                    }
                    return unit;
                }
            case 1:
                {
                    // New-note button, hidden while loading
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else if (!((VaultUiState) second).loading) {
                        composer.Q(5004770);
                        VaultViewModel viewModel = (VaultViewModel) first;
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.G();
                        if (changed || remembered == O.l_2.a) {
                            ActionReference reference = new ActionReference(0, viewModel, VaultViewModel.class, "newNote", "newNote()V", 0, 3);
                            composer.Z(reference);
                            remembered = reference;
                        }
                        E1.h_2 function = (E1.h_2) remembered;
                        composer.p(false);
                        D1.a_2 onClick = (D1.a_2) function;
                        W.a_2 content = ComposableSingletons.setupTitle;
                        // The content picked above is not passed here; 12582912 carries the
                        // changed flags for the button's lambda argument.
                        L.g0_2.a(onClick, null, null, 0L, 0L, null, composer, 12582912);
                    }
                    return unit;
                }
            default:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        W.a_2 content = (W.a_2) second;
                        // first must be a color scheme and second the content; other variants use
                        // these fields for other types.
                        o0_2.a((L.E_2) first, null, null, content, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
