package app.vault.ui;

import B.P0_2;

import L.R0_2;
import L.l1_2;

import O.m0_2;

import androidx.compose.foundation.layout.FillElement;

import app.vault.data.NamedItem;
import app.vault.state.PinController;
import app.vault.theme.ThemeMode;

import java.util.List;

/**
 * Kind 0 renders a radio list of theme options; any other kind renders the PIN submit button.
 */
public final class EntryListContent implements D1.e_2 {
    public final int kind;
    public final Object items;
    public final Object selected;
    public final Object onSelect;

    /**
     * Field meaning depends on kind: for 0, items is the option pairs, selected the current theme
     * and onSelect the callback; otherwise items is the controller, selected the item and onSelect
     * a holder passed to the submit action.
     */
    public EntryListContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.items = obj;
        this.selected = obj2;
        this.onSelect = obj3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                O.p_2 composer = (O.p_2) obj;
                // Skips the body only when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    a0.m_2 baseModifier = a0.m_2.a;
                    v.w_2 column = v.u_2.a(v.k_2.c, a0.b_2.p, composer, 0);
                    int hash = composer.P_3;
                    m0_2 localMap = composer.m();
                    a0.p_2 modifier = a0.a_2.c(composer, baseModifier);
                    x0.j_2.c.getClass();
                    x0.n_2 constructor = x0.i_2.b;
                    composer.T();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    O.d_2.N(x0.i_2.e, composer, column);
                    O.d_2.N(x0.i_2.d, composer, localMap);
                    x0.h_2 setHash = x0.i_2.f;
                    if (composer.O_3 || !E1.j_2.a(composer.G(), hash)) {
                        B.b0_2.k(hash, composer, hash, setHash);
                    }
                    O.d_2.N(x0.i_2.c, composer, modifier);
                    composer.Q(1441238114);
                    // Each pair holds the theme mode first and its label second; an empty list
                    // yields an empty column.
                    List<r1.g_2> list = (List<r1.g_2>) this.items;
                    for (r1.g_2 pair : list) {
                        ThemeMode type = (ThemeMode) pair.d;
                        String str = (String) pair.e;
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        ThemeMode current = (ThemeMode) this.selected;
                        // Modes are compared by identity, so exactly the current mode's row shows
                        // as selected.
                        boolean selected = type == current;
                        E0.f_2 role = new E0.f_2(3);
                        composer.Q(-1633490746);
                        D1.c_2 onSelect = (D1.c_2) this.onSelect;
                        // Cache key uses the ordinal, so a new action is built only when the
                        // callback or the row's mode changes.
                        boolean changed = composer.f(onSelect) | composer.d(type.ordinal());
                        Object cached = composer.G();
                        if (changed || cached == O.l_2.a) {
                            cached = new ControlAction(2, onSelect, type);
                            composer.Z(cached);
                        }
                        composer.p(false);
                        // The whole row is selectable, not just the radio button, and gets
                        // vertical padding.
                        a0.p_2 rowModifier = androidx.compose.foundation.layout.b_2.g(a0.a_2.a(fillElement, new P0_2(selected, role, (D1.a_2) cached)), 0.0f, 8, 1);
                        a0.g_2 verticalAlignment = a0.b_2.n;
                        v.Q_2 row = v.P_2.a(v.k_2.a, verticalAlignment, composer, 48);
                        int rowHash = composer.P_3;
                        m0_2 rowLocalMap = composer.m();
                        a0.p_2 rowMaterialized = a0.a_2.c(composer, rowModifier);
                        x0.j_2.c.getClass();
                        x0.n_2 rowConstructor = x0.i_2.b;
                        composer.T();
                        if (composer.O_3) {
                            composer.l(rowConstructor);
                        } else {
                            composer.c0();
                        }
                        O.d_2.N(x0.i_2.e, composer, row);
                        O.d_2.N(x0.i_2.d, composer, rowLocalMap);
                        x0.h_2 rowSetHash = x0.i_2.f;
                        if (composer.O_3 || !E1.j_2.a(composer.G(), rowHash)) {
                            B.b0_2.k(rowHash, composer, rowHash, rowSetHash);
                        }
                        O.d_2.N(x0.i_2.c, composer, rowMaterialized);
                        // The radio button has no click handler of its own; selection comes from
                        // the row.
                        L.P0_2.a(type == current, null, false, null, composer, 48);
                        v.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(16));
                        l1_2.b(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        // Closes the row node; the loop opens one row per option.
                        composer.p(true);
                    }
                    // These two calls close the group and then the column opened before the loop.
                    composer.p(false);
                    composer.p(true);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            default: {
                O.p_2 composer2 = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    composer2.Q(-1746271574);
                    PinController controller = (PinController) this.items;
                    boolean controllerChanged = composer2.h(controller);
                    NamedItem item = (NamedItem) this.selected;
                    boolean changed2 = composer2.f(item) | controllerChanged;
                    Object cached2 = composer2.G();
                    // The submit action is rebuilt only when the controller or item changes.
                    if (changed2 || cached2 == O.l_2.a) {
                        cached2 = new PinSubmitAction(controller, item, (O.b0_2) this.onSelect);
                        composer2.Z(cached2);
                    }
                    composer2.p(false);
                    R0_2.e((D1.a_2) cached2, null, false, null, null, null, ComposableLambdas.buttonContent, composer2, 805306368);
                    break;
                } else {
                    composer2.L();
                    break;
                }
            }
        }
        return r1.m_2.a;
    }
}
