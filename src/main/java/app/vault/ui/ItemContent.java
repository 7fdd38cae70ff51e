package app.vault.ui;

import app.vault.storage.SavedItem;
import app.screens.VaultScreens;

import app.theme.ThemeMode;
import androidx.compose.runtime.Composer;
import app.calculator.VaultViewModel;
import app.theme.ThemeSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;

/** Composable lambda for a note row, the note editor or the app theme, chosen by {@code variant}. */
public final class ItemContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ItemContent(int ignored, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Variant 0 needs a SavedItem and a click callback, variant 1 a SavedItem and a view model; a
        // mismatch fails with ClassCastException.
        switch (variant) {
            case 0:
                {
                    int changed = ComposeHelpers.updateChangedFlags(1);
                    VaultScreens.NoteRow((SavedItem) first, (Function0) second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = ComposeHelpers.updateChangedFlags(1);
                    VaultScreens.NoteEditor((SavedItem) first, (VaultViewModel) second, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // 49 is the 48 that applyTheme's caller passes, with bit 1 set to force the restart.
                    int changed = ComposeHelpers.updateChangedFlags(49);
                    Function2 content = (Function2) second;
                    ThemeSelector.applyTheme((ThemeMode) first, content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
