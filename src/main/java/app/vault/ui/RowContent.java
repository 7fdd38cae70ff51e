package app.vault.ui;

import L.M0_2;
import L.R0_2;
import L.l1_2;

import app.calculator.VaultUiState;
import app.calculator.VaultViewModel;

/** Row-scoped composable lambdas (top bar actions, button content), chosen by {@code variant}. */
public final class RowContent implements D1.f_2 {
    public final int variant;
    public final Object value;

    public RowContent(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    v.S_2 scope = (v.S_2) scopeArg;
                    O.p_2 composer = (O.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    E1.j_2.e(scope, "$this$TopAppBar");
                    // In this row scope the skip test uses mask 0x11, since the scope takes the
                    // lowest changed bits.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(5004770);
                        Object remembered = composer.G();
                        // Nothing is compared, so the first action built is kept for the whole
                        // composition even if the state object changes.
                        if (remembered == O.l_2.a) {
                            // Variant 4 decides what the action does with the state object.
                            remembered = new StateAction((O.b0_2) this.value, 4);
                            composer.Z(remembered);
                        }
                        D1.a_2 onClick = (D1.a_2) remembered;
                        composer.p(false);
                        R0_2.d(onClick, null, false, null, ComposableSingletons.menuIcon, composer, 196614);
                    }
                    return r1.m_2.a;
                }
            case 1:
                {
                    v.S_2 scope = (v.S_2) scopeArg;
                    O.p_2 composer = (O.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    E1.j_2.e(scope, "$this$TopAppBar");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(5004770);
                        VaultViewModel viewModel = (VaultViewModel) this.value;
                        boolean instanceChanged = composer.h(viewModel);
                        Object remembered = composer.G();
                        if (instanceChanged || remembered == O.l_2.a) {
                            ActionReference reference = new ActionReference(0, viewModel, VaultViewModel.class, "lock", "lock()V", 0, 2);
                            composer.Z(reference);
                            remembered = reference;
                        }
                        E1.h_2 function = (E1.h_2) remembered;
                        composer.p(false);
                        R0_2.d((D1.a_2) function, null, false, null, ComposableSingletons.lockIcon, composer, 196608);
                    }
                    return r1.m_2.a;
                }
            default:
                {
                    v.S_2 scope = (v.S_2) scopeArg;
                    O.p_2 composer = (O.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    E1.j_2.e(scope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Progress indicator while loading, otherwise the button label
                        if (((VaultUiState) this.value).loading) {
                            // Each branch opens its own group key so switching between loading and
                            // label does not mix their slots.
                            composer.Q(-1419530606);
                            // The spinner is sized to 20 so the button keeps about the same size
                            // as with its label.
                            M0_2.a(androidx.compose.foundation.layout.c_2.b(a0.m_2.a, 20), 0L, 0.0F, 0L, 0, composer, 6);
                        } else {
                            composer.Q(-1419528875);
                            l1_2.b("Create vault", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        }
                        composer.p(false);
                    }
                    return r1.m_2.a;
                }
        }
    }
}
