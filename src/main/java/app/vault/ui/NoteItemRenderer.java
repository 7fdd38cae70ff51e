/*
 * Draws one row of the vault notes list for the index the lazy list supplies. It looks up the
 * SavedItem in the captured list, remembers a click handler built from the view model and that
 * item, then emits the note row followed by a horizontal divider. It skips all of this when the
 * scope and index are known unchanged and the composer allows skipping.
 */
package app.vault.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.vault.storage.SavedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import material.Dividers;

import java.util.List;
import app.calculator.VaultViewModel;
import app.screens.VaultScreens;

public final class NoteItemRenderer extends Lambda implements Function4 {
    public final List notes;
    public final VaultViewModel viewModel;

    public NoteItemRenderer(List notes, VaultViewModel viewModel) {
        super(4);
        this.notes = notes;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // If the caller left the scope bits unset, asks the composer and records 4 when the scope
        // changed or 2 when it did not. The index bits are filled the same way below, with 32 or
        // 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The row is skipped only when the masked flags equal 146 and composer.getSkipping() is
        // true; any other combination emits the row again.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SavedItem item = (SavedItem) notes.get(index);
            composer.startReplaceGroup(427847462);
            composer.startReplaceGroup(-1633490746);
            VaultViewModel vm = viewModel;
            // The click handler is rebuilt when the view model instance or the item changes, or on
            // first composition when nothing has been remembered yet; otherwise the same instance
            // is reused.
            boolean invalid = composer.changedInstance(vm) | composer.changed(item);
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new EntryClickHandler(1, vm, item);
                composer.updateRememberedValue(value);
            }
            Function0 onClick = (Function0) value;
            composer.endReplaceGroup();
            VaultScreens.NoteRow(item, onClick, composer, 0);
            Dividers.horizontalDivider(null, 0.0f, 0L, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
