package app.vault.ui;

import model.Note;
import screens.VaultScreens;
import theme.Theme;
import theme.ThemeConfig;
import app.calculator.VaultViewModel;

/** Composable lambda for a note row, the note editor or the app theme, chosen by {@code variant}. */
public final class ItemContent implements D1.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ItemContent(int ignored, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int variant = this.variant;
        O.p_2 composer = (O.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Variant 0 needs a Note and a click callback, variant 1 a Note and a view model; a
        // mismatch fails with ClassCastException.
        switch (variant) {
            case 0:
                {
                    int changed = O.d_2.Q(1);
                    VaultScreens.NoteRow((Note) first, (D1.a_2) second, composer, changed);
                    return r1.m_2.a;
                }
            case 1:
                {
                    int changed = O.d_2.Q(1);
                    VaultScreens.NoteEditor((Note) first, (VaultViewModel) second, composer, changed);
                    return r1.m_2.a;
                }
            default:
                {
                    // 49 differs from the value 1 the other branches pass, presumably marking more
                    // parameters as changed.
                    int changed = O.d_2.Q(49);
                    W.a_2 content = (W.a_2) second;
                    Theme.AppTheme((ThemeConfig) first, content, composer, changed);
                    return r1.m_2.a;
                }
        }
    }
}
