/*
 * Supplies the body of two dialogs as a Compose content function, picking the branch from kind.
 * For kind 0 it emits a column holding one selectable row per option pair, each with a radio
 * button and a label, and marks the row whose mode is the current theme. For any other kind it
 * emits a single text button whose click action is built from the view model, the note and the
 * dialog's state holder. In both branches the click action is remembered in the composition and
 * rebuilt only when its inputs change, and the whole body is skipped when the caller reports no
 * change.
 */
package app.vault.ui;

import androidx.compose.ui.Modifier;

import app.vault.storage.SavedItem;
import app.calculator.VaultViewModel;
import app.theme.ThemeMode;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.Buttons;
import material.MaterialText;
import runtime.ComposeHelpers;
import support.CompositeKeyUpdater;
import support.Layouts;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Kind 0 renders a radio list of theme options; any other kind renders the delete dialog's confirm button.
 */
public final class DialogContent implements Function2 {
    /**
     * Read once per invoke; 0 selects the theme list and every other value, including negatives,
     * falls into the default branch.
     */
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind; invoke casts it, so a value of the
     * wrong type fails with ClassCastException.
     */
    public final Object items;
    public final Object selected;
    public final Object onSelect;

    /**
     * Field meaning depends on kind: for 0, items is the option pairs, selected the current theme
     * and onSelect the callback; otherwise items is the view model, selected the note and onSelect
     * the delete dialog's flag.
     */
    public DialogContent(Object items, Object selected, Object onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Composes unless the caller's change flags report stable inputs while the
                // composer is skipping; in that case skipToGroupEnd keeps the previous output.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion baseModifier = Modifier.Companion;
                    MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the column's layout node: a new node is created on first insertion and
                    // the existing one is reused on recomposition. Its matching endNode comes
                    // after the loop, so every row node is nested inside it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, column);
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed to the node only on insertion or when the remembered
                    // value differs from the current hash, so unchanged recompositions skip the
                    // write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        CompositeKeyUpdater.update(hash, composer, hash, setHash);
                    }
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // The loop sits in its own replace group so the number of rows can differ
                    // between compositions, for example when the option list grows from two pairs
                    // to three.
                    composer.startReplaceGroup(1441238114);
                    List<Pair> list = (List<Pair>) this.items;
                    for (Pair pair : list) {
                        ThemeMode mode = (ThemeMode) pair.getFirst();
                        String label = (String) pair.getSecond();
                        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        ThemeMode current = (ThemeMode) this.selected;
                        // Enum constants are compared by identity; a row is selected when its mode
                        // is the current theme, and a null current selects no row.
                        boolean selected = mode == current;
                        Object role = Layouts.role(3);
                        composer.startReplaceGroup(-1633490746);
                        Function1 onSelect = (Function1) this.onSelect;
                        // The results are OR-ed without short-circuit so both changed calls run
                        // and record their slots; the cached action is keyed on the callback and
                        // the mode's ordinal.
                        boolean changed = composer.changed(onSelect) | composer.changed(mode.ordinal());
                        Object cached = composer.rememberedValue();
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            // Binds the callback and this row's mode into a ControlAction that the
                            // row's selectable modifier runs on click.
                            cached = new ControlAction(2, onSelect, mode);
                            composer.updateRememberedValue(cached);
                        }
                        composer.endReplaceGroup();
                        // The whole full-width row is the click target: Layouts.selectable gets
                        // the selected flag, Layouts.role(3) and the cached action, and
                        // Layouts.padding is then applied to the result.
                        Modifier rowModifier = Layouts.padding(Layouts.selectable(fullWidth, selected, role, (Function0) cached), 0.0f, 8, 1);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // Row children are centred vertically so the radio button lines up with
                        // the label text.
                        MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                        // Each row gets its own layout node, opened here and closed by the endNode
                        // at the end of the loop body, inside the column node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, row);
                        ComposeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
                        Function2 rowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            CompositeKeyUpdater.update(rowHash, composer, rowHash, rowSetHash);
                        }
                        ComposeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                        // Uses the same identity test as the row's selected flag, so the radio
                        // mark and the row's selection state always agree.
                        Buttons.radioButton(mode == current, null, false, null, composer, 48);
                        ComposeHelpers.spacer(composer, Layouts.width(16));
                        MaterialText.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1746271574);
                    VaultViewModel viewModel = (VaultViewModel) this.items;
                    // The view model is compared by instance and the note by equality; a change in
                    // either one rebuilds the action.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    SavedItem note = (SavedItem) this.selected;
                    boolean changed = composer.changed(note) | viewModelChanged;
                    Object cached = composer.rememberedValue();
                    // The submit action is rebuilt only when the view model or note changes.
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        // The action receives the view model, the note and the dialog's
                        // MutableState flag together.
                        cached = new PinSubmitAction(viewModel, note, (MutableState) this.onSelect);
                        composer.updateRememberedValue(cached);
                    }
                    composer.endReplaceGroup();
                    // Renders a text button showing ButtonComposables.deleteContent that runs the
                    // cached action when clicked.
                    Buttons.textButton((Function0) cached, null, false, null, null, null, ButtonComposables.deleteContent, composer, 805306368);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
