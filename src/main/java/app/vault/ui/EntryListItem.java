package app.vault.ui;

import L.l1_2;

import O.m0_2;

import androidx.compose.foundation.layout.FillElement;

import calc2.HistoryEntry;
import app.vault.calc.NumberFormatter;
import app.vault.state.HistoryController;
import app.vault.theme.VaultColors;
import app.vault.theme.VaultFonts;

/**
 * Renders one history row; the index argument selects the entry from the shared list.
 */
public final class EntryListItem extends E1.k_2 implements D1.g_2 {
    public final M1.c_2 entries;
    public final HistoryController viewModel;
    public final float spacing;
    public final VaultColors palette;
    public final S0.b_2 density;

    public EntryListItem(M1.c_2 entries, HistoryController viewModel, float spacing, VaultColors palette, S0.b_2 density) {
        super(4);
        this.entries = entries;
        this.viewModel = viewModel;
        this.spacing = spacing;
        this.palette = palette;
        this.density = density;
    }

    @Override
    public final Object d(Object obj, Comparable comparable, Object obj3, Object obj4) {
        w.c_2 itemScope = (w.c_2) obj;
        int intValue = ((Number) comparable).intValue();
        O.p_2 composer = (O.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // compute change flags for the item scope and index arguments
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // Skips the body only when no argument changed and the composer allows skipping; otherwise
        // the row is emitted again.
        if ((intValue2 & 147) != 146 || !composer.x()) {
            // Index must be within the entries list, or get throws.
            HistoryEntry entry = (HistoryEntry) this.entries.get(intValue);
            composer.Q(1471867283);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            composer.Q(-1633490746);
            boolean z = composer.h(this.viewModel) | composer.f(entry);
            Object cached = composer.G();
            // The click handler is rebuilt only when the view model or entry changes, so
            // recompositions reuse the cached instance.
            if (z || cached == O.l_2.a) {
                cached = new EntryClickHandler(0, this.viewModel, entry);
                composer.Z(cached);
            }
            composer.p(false);
            a0.p_2 clickable = androidx.compose.foundation.a_2.d(fillElement, false, null, null, (D1.a_2) cached, 7);
            float f = this.spacing;
            // All sizes scale with spacing, e.g. spacing 540 gives padding 26, expression text 32
            // and result text 48.
            float f3 = 0.048148148f * f;
            a0.p_2 padded = androidx.compose.foundation.layout.b_2.f(clickable, f3, 6);
            v.w_2 column = v.u_2.a(v.k_2.c, a0.b_2.q, composer, 48);
            int hash = composer.P_3;
            m0_2 localMap = composer.m();
            a0.p_2 modifier = a0.a_2.c(composer, padded);
            x0.j_2.c.getClass();
            x0.n_2 constructor = x0.i_2.b;
            composer.T();
            // Inserting creates a new layout node; otherwise the existing node is reused and only
            // updated.
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            O.d_2.N(x0.i_2.e, composer, column);
            O.d_2.N(x0.i_2.d, composer, localMap);
            x0.h_2 setHash = x0.i_2.f;
            // The hash is written only on insert or when it differs from the stored value.
            if (composer.O_3 || !E1.j_2.a(composer.G(), hash)) {
                B.b0_2.k(hash, composer, hash, setHash);
            }
            O.d_2.N(x0.i_2.c, composer, modifier);
            M1.e_2 pattern = NumberFormatter.PATTERN;
            String expressionText = NumberFormatter.format(entry.expression);
            r1.k_2 fontLazy = VaultFonts.fontFamily;
            L0.k_2 font = (L0.k_2) fontLazy.getValue();
            S0.b_2 density = this.density;
            long g0 = density.g0(0.05925926f * f);
            G0.M_2 expressionStyle = new G0.M_2(0L, g0, null, font, 0L, 0, 0L, 16777181);
            // Both texts are limited to one line.
            l1_2.b(expressionText, null, this.palette.expressionText, 0L, 0L, null, 0L, 0, false, 1, 0, expressionStyle, composer, 0, 3072, 57338);
            String resultText = NumberFormatter.format(entry.result);
            L0.k_2 resultFont = (L0.k_2) fontLazy.getValue();
            long g02 = density.g0(0.08888889f * f);
            G0.M_2 resultStyle = new G0.M_2(0L, g02, null, resultFont, 0L, 0, 0L, 16777181);
            l1_2.b(resultText, null, this.palette.resultText, 0L, 0L, null, 0L, 0, false, 1, 0, resultStyle, composer, 0, 3072, 57338);
            composer.p(true);
            composer.p(false);
            return r1.m_2.a;
        }
        composer.L();
        return r1.m_2.a;
    }
}
