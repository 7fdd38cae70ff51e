/*
 * Draws four Compose screen bodies from one Function3: a dropdown menu's items, a calculator
 * keypad grid, a note editor column and a PIN setup form. The integer kind picks the branch in
 * invoke, and the four Object slots hold that branch's state, callbacks and data, cast back to
 * their real types there. Each branch first checks the changed bitmask and may skip its whole
 * group. Otherwise it emits layout nodes through the composer and caches event handlers in
 * remembered slots, so recomposition reuses them until one of their inputs changes. Every
 * startReplaceGroup and startReusableNode is closed in the same branch, so the composer's groups
 * stay balanced.
 */
package app.vault.ui;

import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import app.calculator.CalcUiState;
import app.calculator.VaultUiState;
import app.calculator.VaultViewModel;
import app.screens.VaultScreens;
import app.vault.storage.SavedItem;
import keypad.KeyButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.Buttons;
import material.MaterialText;
import material.Menus;
import material.Typographies;
import material.TypographySet;
import runtime.ComposeHelpers;
import support.CompositeKeyUpdater;
import support.Layouts;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.calculator.CalcEventSender;
import material.ColorSchemes;

/**
 * Shared body of several composable lambdas; {@code kind} selects which one runs.
 */
public final class ColumnContent implements Function3 {
    /**
     * Branch selector read by invoke: 0 draws menu items, 1 the keypad, 2 the note editor, and any
     * other value, such as the 3 set by the PIN constructor, falls to the default PIN setup form.
     */
    public final int kind;
    /**
     * The meaning of the four slots depends on kind. Kind 0 holds dialog state, CalcUiState,
     * CalcEventSender and menu state. Kind 1 holds the key rows, the press callback, the
     * long-press callback and the PadStyle. Kind 2 holds title state, VaultViewModel, SavedItem
     * and note state. The PIN form holds PIN state, VaultUiState, VaultViewModel and confirm
     * state.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the PIN setup form. The parameters are stored out of order so the slots match what
     * the default branch casts: PIN state in first, UI state in second, view model in third,
     * confirm state in fourth.
     */
    public ColumnContent(VaultUiState state, VaultViewModel viewModel,
                               MutableState pinState, MutableState confirmState) {
        this.kind = 3;
        this.second = state;
        this.third = viewModel;
        this.first = pinState;
        this.fourth = confirmState;
    }

    /**
     * Builds the keypad. layoutRows must be a non-empty list of PadKey lists, or invoke throws.
     * onKeyLongPress may be null, and then keys get no long-click handler.
     */
    public ColumnContent(final List layoutRows,
            final PadStyle keyStyle, final Function1 onKeyPress, final Function1 onKeyLongPress) {
        this.kind = 1;
        this.first = layoutRows;
        this.fourth = keyStyle;
        this.second = onKeyPress;
        this.third = onKeyLongPress;
    }

    /**
     * Runs the branch chosen by kind and always returns Unit. changedObject carries Compose's
     * change bits for the receiver, and only when they show the receiver unchanged and the
     * composer is skipping does a branch call skipToGroupEnd instead of drawing.
     */
    @Override
    public final Object invoke(final Object receiver, final Object composerObject, final Object changedObject) {
        switch (kind) {
            default: {
                // PIN setup form
                final PaddingValues padding = (PaddingValues) receiver;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                // Worked example: with changed 16 and unchanged padding, composer.changed gives
                // false, so 16|2 is 18 and the body is skipped if the composer is skipping. With
                // changed 0 the result is 0|2, which is 2, so the body always runs.
                if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) != 18 || !composer.getSkipping()) {
                    // Sentinel that rememberedValue returns for a slot never written. Comparing
                    // against it tells a first composition from a later one.
                    final Object empty = Composer.Companion.getEmpty();
                    // The column fills the screen, takes the scaffold padding plus 24 more, and
                    // imePadding adds room for the soft keyboard so the fields and button stay
                    // visible while typing.
                    final Modifier columnModifier = WindowInsetsPadding_androidKt.imePadding(Layouts.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                            padding), 24));
                    // The form's children are stacked 16 apart and aligned to the start edge.
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Layouts.spacedBy(16), Alignment.Companion.getStart(), composer, 6);
                    final int compositeKey = composer.getCompoundKeyHash();
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emits the column's layout node. On first composition the node is created
                    // with the constructor, and later the existing node is reused. The setters
                    // below then update its measure policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    final Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash setter runs only when inserting or when the stored value
                    // differs from the current compound key, which avoids redundant writes on
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        CompositeKeyUpdater.update(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    final ProvidableCompositionLocal localTypography = Typographies.LOCAL;
                    MaterialText.text("Choose a PIN of 4 to 12 digits. To open the vault, type the PIN on the calculator and press =. A wrong PIN is just a number.",
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(localTypography)).bodyStyle, composer, 0, 0, 65534);
                    // The body style is read again from the typography local so the warning line
                    // uses the same style as the intro text.
                    final TextStyle bodyStyle = ((TypographySet) composer.consume(localTypography)).bodyStyle;
                    final ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                    MaterialText.text("There is no recovery: if you forget the PIN, the notes cannot be decrypted.", null,
                            ColorSchemes.error((ColorScheme) composer.consume(localColors)), 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    final MutableState pinState = (MutableState) first;
                    final String pin = (String) pinState.getValue();
                    // Each replace group must be closed by the matching endReplaceGroup() below. Unbalanced
                    // groups break the composer's slot bookkeeping.
                    composer.startReplaceGroup(5004770);
                    // Remembered-handler pattern: the setter that writes typed text into pinState
                    // is built once, on the empty sentinel, and reused afterwards, so PinField
                    // gets the same lambda on every pass.
                    Object pinHandler = composer.rememberedValue();
                    if (pinHandler == empty) {
                        pinHandler = new StringValueSetter(pinState, 0);
                        composer.updateRememberedValue(pinHandler);
                    }
                    final Function1 onPinChange = (Function1) pinHandler;
                    composer.endReplaceGroup();
                    // The PIN field shows the current state value, and each edit goes through
                    // onPinChange back into pinState, which triggers recomposition.
                    VaultScreens.PinField(pin, "PIN", onPinChange, composer, 432);
                    final MutableState confirmState = (MutableState) fourth;
                    final String confirmPin = (String) confirmState.getValue();
                    composer.startReplaceGroup(5004770);
                    Object confirmHandler = composer.rememberedValue();
                    if (confirmHandler == empty) {
                        // The second argument to StringValueSetter is 1 here and 0 for the PIN
                        // field, and each setter is bound to its own state.
                        confirmHandler = new StringValueSetter(confirmState, 1);
                        composer.updateRememberedValue(confirmHandler);
                    }
                    final Function1 onConfirmChange = (Function1) confirmHandler;
                    composer.endReplaceGroup();
                    VaultScreens.PinField(confirmPin, "Confirm PIN", onConfirmChange, composer, 432);
                    final VaultUiState setupState = (VaultUiState) second;
                    // The view model's error text, if any, is shown in the error color under the
                    // two fields.
                    final String error = setupState.errorMessage;
                    // This group wraps the conditional text so the slot layout after it is the
                    // same whether or not the error is emitted.
                    composer.startReplaceGroup(1847917386);
                    if (error != null) {
                        MaterialText.text(error, null, ColorSchemes.error((ColorScheme) composer.consume(localColors)), 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131066);
                    }
                    composer.endReplaceGroup();
                    // The submit button is disabled while the state reports loading, which blocks
                    // a second submit during a pending one.
                    final boolean enabled = !setupState.loading;
                    final Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    composer.startReplaceGroup(-1746271574);
                    final VaultViewModel viewModel = (VaultViewModel) third;
                    final boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object submit = composer.rememberedValue();
                    // The submit action captures the view model and both PIN states, and it is
                    // rebuilt whenever a different view model instance arrives.
                    if (viewModelChanged || submit == empty) {
                        submit = new PinSubmitAction(viewModel, pinState, confirmState);
                        composer.updateRememberedValue(submit);
                    }
                    final Function0 onSubmit = (Function0) submit;
                    composer.endReplaceGroup();
                    // The button's label comes from a remembered composable lambda, RowContent
                    // kind 2, which is given the same setup state.
                    Buttons.button(onSubmit, fillMaxWidth, enabled, null, null, null, null, ComposeHelpers.rememberLambda(-86393247, new RowContent(2, setupState), composer), composer,
                            805306416, 504);
                    // Closes the column node opened by startReusableNode, so everything after it
                    // is emitted outside this column.
                    composer.endNode();
                    break;
                }
                // The inputs are unchanged and the composer can skip, so the stored output of the
                // previous composition is kept.
                composer.skipToGroupEnd();
                break;
            }
            case 2: {
                // note editor: title and note fields
                final PaddingValues padding = (PaddingValues) receiver;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) != 18 || !composer.getSkipping()) {
                    final Object empty = Composer.Companion.getEmpty();
                    final Modifier.Companion modifier = Modifier.Companion;
                    // The editor column fills the screen inside the scaffold padding with 16 of
                    // extra padding, and it also avoids the soft keyboard through imePadding.
                    final Modifier columnModifier = WindowInsetsPadding_androidKt.imePadding(Layouts.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                            padding), 16, 0.0F, 2));
                    // Uses top arrangement with no built-in spacing. The gap between title and
                    // note comes from the explicit 8 spacer below.
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    final int compositeKey = composer.getCompoundKeyHash();
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    final Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        CompositeKeyUpdater.update(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    final MutableState titleState = (MutableState) first;
                    final String title = (String) titleState.getValue();
                    // The title handler is rebuilt whenever the title state, view model, saved
                    // item or note state changes. It captures all four, so a stale copy would
                    // write to the wrong item.
                    composer.startReplaceGroup(-1224400529);
                    final boolean titleChanged = composer.changed(titleState);
                    final VaultViewModel viewModel = (VaultViewModel) second;
                    final boolean viewModelChanged = titleChanged | composer.changedInstance(viewModel);
                    final SavedItem savedItem = (SavedItem) third;
                    final boolean itemChanged = viewModelChanged | composer.changed(savedItem);
                    final MutableState noteState = (MutableState) fourth;
                    final boolean titleInputsChanged = itemChanged | composer.changed(noteState);
                    Object titleHandler = composer.rememberedValue();
                    if (titleInputsChanged || titleHandler == empty) {
                        // The title handler is built with the title state first and flag 0. The
                        // note handler below swaps the two states and uses flag 1, so one
                        // NoteFieldChange class serves both fields.
                        titleHandler = new NoteFieldChange(viewModel, savedItem, titleState, noteState, 0);
                        composer.updateRememberedValue(titleHandler);
                    }
                    final Function1 onTitleChange = (Function1) titleHandler;
                    composer.endReplaceGroup();
                    final Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    VaultScreens.VaultTextField(title, "Title", true, 22.0F, true, onTitleChange, fillMaxWidth, composer, 1600944);
                    // Fixed 8 gap between the title field and the note field.
                    ComposeHelpers.spacer(composer, Layouts.size(modifier, 8));
                    final String note = (String) noteState.getValue();
                    composer.startReplaceGroup(-1224400529);
                    // The note handler uses the same four inputs as the title handler, so both
                    // rebuild together when any of them changes.
                    final boolean noteInputsChanged = composer.changed(noteState) | composer.changedInstance(viewModel) | composer.changed(savedItem) | composer.changed(titleState);
                    Object noteHandler = composer.rememberedValue();
                    if (noteInputsChanged || noteHandler == empty) {
                        noteHandler = new NoteFieldChange(viewModel, savedItem, noteState, titleState, 1);
                        composer.updateRememberedValue(noteHandler);
                    }
                    final Function1 onNoteChange = (Function1) noteHandler;
                    composer.endReplaceGroup();
                    // A weight of 1 with fill true makes the note field take all height left after
                    // the title and spacer, so it grows and shrinks with the screen.
                    VaultScreens.VaultTextField(note, "Note", false, 16.0F, false, onNoteChange, ColumnScopeInstance.INSTANCE.weight(fillMaxWidth, 1.0F, true), composer, 28080);
                    composer.endNode();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                // keypad: one row per layout row, keys sized to the available space
                final BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) receiver;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13) != 18 || !composer.getSkipping()) {
                    final Object empty = Composer.Companion.getEmpty();
                    final Modifier.Companion modifier = Modifier.Companion;
                    final List rows = (List) first;
                    // The keypad needs at least one row. An empty list throws
                    // NoSuchElementException here, before any node is emitted.
                    final Iterator iterator = rows.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // the widest row decides the key width
                    int size = ((List) iterator.next()).size();
                    // Scans the remaining rows for the largest key count. For rows of sizes 4, 4
                    // and 3, size ends at 4.
                    while (iterator.hasNext()) {
                        final int rowSize = ((List) iterator.next()).size();
                        if (size < rowSize) {
                            size = rowSize;
                        }
                    }
                    // Reads the incoming constraints and converts the bounded max width to dp
                    // through the current density, so the sizes below are in dp.
                    final long constraints = Layouts.constraints(boxScope);
                    final boolean hasBoundedWidth = Layouts.hasBoundedWidth(constraints);
                    final Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    final float width;
                    if (hasBoundedWidth) {
                        width = Layouts.toDp(density, Layouts.maxWidth(constraints));
                    }
                    else {
                        width = Float.POSITIVE_INFINITY;
                    }
                    final PadStyle style = (PadStyle) fourth;
                    // Padding and gaps scale with the width. For a width of 360 dp, outerPadding
                    // is about 3 and spacing about 2.667.
                    final float outerPadding = width * 0.008333334F;
                    final float spacing = width * 0.0074074073F;
                    final float totalPadding = 2 * outerPadding;
                    // The widest row fills the width after both outer paddings and the gaps
                    // between keys. For width 360 and 4 keys, (360 - 6 - 3 × 2.667) / 4 is about
                    // 86.5 dp.
                    final float keyWidth = (width - totalPadding - (size - 1) * spacing) / size;
                    // The preferred height follows the style's cell aspect, so an aspect of 0.8
                    // gives about 69.2. With a bounded height of 400 and 5 rows, the fit limit is
                    // (400 - 6 - 4 × 2.667) / 5, about 76.7, so the smaller value, 69.2, is used.
                    final float preferredHeight = style.cellAspect * keyWidth;
                    // keys get shorter when all rows would not fit the bounded height
                    final float keyHeight = Layouts.hasBoundedHeight(constraints)
                            ? Math.min(preferredHeight,
                            ((Layouts.hasBoundedHeight(constraints) ? Layouts.toDp(density, Layouts.maxHeight(constraints)) : Float.POSITIVE_INFINITY) - totalPadding - (rows.size() - 1) * spacing) / rows.size())
                            : preferredHeight;
                    // The outer padding is applied on both axes, matching the 2 × outerPadding
                    // subtracted in the width and height formulas.
                    final Modifier paddedModifier = Layouts.padding(modifier, outerPadding, outerPadding);
                    // Rows are separated by the same spacing as keys, which is what the height
                    // formula assumes with its (rows - 1) × spacing term.
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Layouts.spacedBy(spacing), Alignment.Companion.getStart(), composer, 0);
                    final int compositeKey = composer.getCompoundKeyHash();
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    final Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        CompositeKeyUpdater.update(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    ComposeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // This group wraps the row loop so the number of rows can change between
                    // compositions without breaking the slots that follow.
                    composer.startReplaceGroup(542654158);
                    for (final List row : (List<List>) rows) {
                        // Each row is its own layout node, with keys spaced like the rows and
                        // aligned to the top.
                        final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Layouts.spacedBy(spacing), Alignment.Companion.getTop(), composer, 0);
                        final int rowKey = composer.getCompoundKeyHash();
                        final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        final Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        ComposeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                        final Function2 setRowKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            CompositeKeyUpdater.update(rowKey, composer, rowKey, setRowKey);
                        }
                        ComposeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                        composer.startReplaceGroup(-2058531401);
                        // All keys get the same width and height, so a row with fewer keys than
                        // the widest row ends up narrower.
                        for (final PadKey key : (List<PadKey>) row) {
                            composer.startReplaceGroup(-1633490746);
                            final Function1 onKeyPress = (Function1) second;
                            // Handlers are matched by position within the group. One is rebuilt
                            // when the press callback changes or when a different key now sits in
                            // that position.
                            final boolean pressChanged = composer.changed(onKeyPress) | composer.changed(key);
                            Object pressHandler = composer.rememberedValue();
                            if (pressChanged || pressHandler == empty) {
                                pressHandler = new ActionThunk(onKeyPress, key, 0);
                                composer.updateRememberedValue(pressHandler);
                            }
                            final Function0 onClick = (Function0) pressHandler;
                            composer.endReplaceGroup();
                            // This group is opened even when there is no long press. The closing
                            // endReplaceGroup() after the branch keeps the groups balanced on both paths.
                            composer.startReplaceGroup(-2058520910);
                            final Function1 onKeyLongPress = (Function1) third;
                            Function0 onLongClick;
                            if (onKeyLongPress == null) {
                                onLongClick = null;
                            }
                            else {
                                composer.startReplaceGroup(-1633490746);
                                final boolean longPressChanged = composer.changed(onKeyLongPress) | composer.changed(key);
                                Object longPressHandler = composer.rememberedValue();
                                if (longPressChanged || longPressHandler == empty) {
                                    longPressHandler = new ActionThunk(onKeyLongPress, key, 1);
                                    composer.updateRememberedValue(longPressHandler);
                                }
                                onLongClick = (Function0) longPressHandler;
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            // Every key gets the same shared width and height, plus its click
                            // handler and optional long-click handler.
                            KeyButtons.KeyButton(key, style, keyWidth, keyHeight, onClick, onLongClick, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    // Closes the loop group and then the outer column node, in the reverse order
                    // of opening.
                    composer.endReplaceGroup();
                    composer.endNode();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 0: {
                // dropdown menu items
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                // The receiver is not used here, so only the caller's bits are tested. With
                // changed 16 the items may be skipped, while 17 or 0 always draws them.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    final Object empty = Composer.Companion.getEmpty();
                    // The menu items are emitted directly into the caller's menu scope, with no
                    // layout node of their own. Item labels are shared composable lambdas.
                    final Function2 themeText = ComposableLambdas.themeItem;
                    composer.startReplaceGroup(-1633490746);
                    final MutableState dialog = (MutableState) first;
                    final boolean dialogChanged = composer.changed(dialog);
                    Object themeAction = composer.rememberedValue();
                    final MutableState menu = (MutableState) fourth;
                    // The theme action is cached and rebuilt only when the dialog state object
                    // changes.
                    if (dialogChanged || themeAction == empty) {
                        // ControlAction kind 3 is given both the menu state and the dialog state.
                        themeAction = new ControlAction(3, menu, dialog);
                        composer.updateRememberedValue(themeAction);
                    }
                    final Function0 onThemeClick = (Function0) themeAction;
                    composer.endReplaceGroup();
                    Menus.dropdownMenuItem(themeText, onThemeClick, null, false, null, null, composer, 6);
                    // The clear-history item appears only while the calculator history has
                    // entries, so an empty history shows just the theme item.
                    if (!((CalcUiState) second).history.isEmpty()) {
                        final Function2 clearHistoryText = ComposableLambdas.clearHistoryItem;
                        composer.startReplaceGroup(-1633490746);
                        final CalcEventSender sender = (CalcEventSender) third;
                        final boolean senderChanged = composer.changedInstance(sender);
                        Object clearAction = composer.rememberedValue();
                        // The clear action is rebuilt when a different event sender instance
                        // arrives. It uses ControlAction kind 4 with the sender and the menu
                        // state.
                        if (senderChanged || clearAction == empty) {
                            clearAction = new ControlAction(4, sender, menu);
                            composer.updateRememberedValue(clearAction);
                        }
                        final Function0 onClearHistoryClick = (Function0) clearAction;
                        composer.endReplaceGroup();
                        Menus.dropdownMenuItem(clearHistoryText, onClearHistoryClick, null, false, null, null, composer, 6);
                        break;
                    }
                    break;
                }
                else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Every branch ends here and returns Unit, as Function3 requires of a Compose content
        // lambda.
        return Unit.INSTANCE;
    }
    
    /**
     * General constructor that stores the slots in the given order with an explicit kind. It is
     * suited to the menu and note editor branches, whose first and fourth slots are MutableState.
     */
    public ColumnContent(final MutableState first, final Object second, final Object third, final MutableState fourth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
