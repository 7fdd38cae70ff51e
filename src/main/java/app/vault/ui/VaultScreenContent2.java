package app.vault.ui;

import L.l1_2;
import L.o1_2;
import L.p1_2;

import O.R0_2;
import O.m0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Shared body of several composable lambdas; {@code kind} selects which one runs.
 */
public final class VaultScreenContent2 implements D1.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 3, which the switch handles in its default branch: the PIN setup form.
     */
    public VaultScreenContent2(app.calculator.VaultScreenContentArgs2 args, app.calculator.VaultViewModel content,
                               O.b0_2 state, O.b0_2 openAction) {
        this.kind = 3;
        this.second = args;
        this.third = content;
        this.first = state;
        this.fourth = openAction;
    }

    /**
     * Sets kind 1, the keypad. The long-press callback may be null; key presses require a
     * callback.
     */
    public VaultScreenContent2(final List layoutRows,
            final KeypadStyle keyStyle, final D1.c_2 onKeyPress, final D1.c_2 onKeyLongPress) {
        this.kind = 1;
        this.first = layoutRows;
        this.fourth = keyStyle;
        this.second = onKeyPress;
        this.third = onKeyLongPress;
    }

    @Override
    public final Object e(final Object receiver, final Object composerObject, final Object changedObject) {
        // The kind is fixed at construction. Each branch interprets the four fields with its own
        // types.
        switch (kind) {
            default: {
                // PIN setup form
                final v.L_2 padding = (v.L_2) receiver;
                final O.p_2 composer = (O.p_2) composerObject;
                final int intValue = ((Number) changedObject).intValue();
                // Bits 6 record whether the receiver changed (4 means changed, 2 means same). The
                // body is skipped only when nothing relevant changed and the composer allows
                // skipping. Otherwise the whole form is re-emitted.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue) & 0x13) != 18 || !composer.x()) {
                    final O.V_2 empty = O.l_2.a;
                    final a0.p_2 columnModifier = a0.a_2.a(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b,
                            padding), 24), new v.b0_2(3, 0));
                    final v.b_2 arrangement = v.k_2.a;
                    final v.w_2 columnPolicy = v.u_2.a(new v.h_2(16), a0.b_2.p, composer, 6);
                    final int compositeKey = composer.P_3;
                    final m0_2 locals = composer.m();
                    final a0.p_2 materialized = a0.a_2.c(composer, columnModifier);
                    final x0.n_2 constructor = x0.i_2.b;
                    // Starts the Column node. On first composition the node is created; on later
                    // passes the existing one is reused. The following setters must run in this
                    // order, once per node.
                    composer.T();
                    if (composer.O_3) {
                        composer.l(constructor);
                    }
                    else {
                        composer.c0();
                    }
                    O.d_2.N(x0.i_2.e, composer, columnPolicy);
                    O.d_2.N(x0.i_2.d, composer, locals);
                    final x0.h_2 setCompositeKey = x0.i_2.f;
                    // The composite key is written only when the node is new or the stored key
                    // differs. This avoids a redundant update on every recomposition.
                    if (composer.O_3 || !E1.j_2.a(composer.G(), compositeKey)) {
                        B.b0_2.k(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    O.d_2.N(x0.i_2.c, composer, materialized);
                    final R0_2 localTypography = p1_2.a;
                    l1_2.b("Choose a PIN of 4 to 12 digits. To open the vault, type the PIN on the calculator and press =. A wrong PIN is just a number.",
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((o1_2) composer.k(localTypography)).k, composer, 0, 0, 65534);
                    final G0.M_2 bodyStyle = ((o1_2) composer.k(localTypography)).k;
                    final R0_2 localColors = L.G.a;
                    l1_2.b("There is no recovery: if you forget the PIN, the notes cannot be decrypted.", null,
                            ((L.E_2) composer.k(localColors)).w, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    final O.b0_2 pinState = (O.b0_2) first;
                    final String pin = (String) pinState.getValue();
                    // Each Q group must be closed by the matching p(false) below. Unbalanced
                    // groups break the composer's slot bookkeeping.
                    composer.Q(5004770);
                    Object pinHandler = composer.G();
                    // The handler is remembered once, and only the state holder is captured. Later
                    // edits reuse the same instance.
                    if (pinHandler == empty) {
                        pinHandler = new PinChangeHandler(pinState, 0);
                        composer.Z(pinHandler);
                    }
                    final D1.c_2 onPinChange = (D1.c_2) pinHandler;
                    composer.p(false);
                    fields.TextFields.PinField(pin, "PIN", onPinChange, composer, 432);
                    final O.b0_2 confirmState = (O.b0_2) fourth;
                    final String confirmPin = (String) confirmState.getValue();
                    composer.Q(5004770);
                    Object confirmHandler = composer.G();
                    if (confirmHandler == empty) {
                        confirmHandler = new PinChangeHandler(confirmState, 1);
                        composer.Z(confirmHandler);
                    }
                    final D1.c_2 onConfirmChange = (D1.c_2) confirmHandler;
                    composer.p(false);
                    fields.TextFields.PinField(confirmPin, "Confirm PIN", onConfirmChange, composer, 432);
                    final app.calculator.VaultScreenContentArgs2 setupState = (app.calculator.VaultScreenContentArgs2) second;
                    final String error = setupState.error;
                    composer.Q(1847917386);
                    // The error text is shown only when the setup state carries one. The
                    // surrounding group is still opened and closed, so the slot layout stays
                    // stable either way.
                    if (error != null) {
                        l1_2.b(error, null, ((L.E_2) composer.k(localColors)).w, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131066);
                    }
                    composer.p(false);
                    // The button is disabled while the setup state reports busy, so a second
                    // submit cannot start meanwhile.
                    final boolean enabled = !setupState.busy;
                    final FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    composer.Q(-1746271574);
                    final app.calculator.VaultViewModel viewModel = (app.calculator.VaultViewModel) third;
                    final boolean viewModelChanged = composer.h(viewModel);
                    Object submit = composer.G();
                    // The submit action is rebuilt when the view model instance changes. This
                    // keeps it from holding a stale one.
                    if (viewModelChanged || submit == empty) {
                        submit = new PinSubmitAction(viewModel, pinState, confirmState);
                        composer.Z(submit);
                    }
                    final D1.a_2 onSubmit = (D1.a_2) submit;
                    composer.p(false);
                    L.R0_2.b(onSubmit, fillMaxWidth, enabled, null, null, null, null, W.f_2.b(-86393247, new ButtonContent(2, setupState), composer), composer,
                            805306416, 504);
                    // Closes the Column node opened above.
                    composer.p(true);
                    break;
                }
                // Skipping keeps the previously emitted content unchanged.
                composer.L();
                break;
            }
            case 2: {
                // note editor: title and note fields
                final v.L_2 padding = (v.L_2) receiver;
                final O.p_2 composer2 = (O.p_2) composerObject;
                final int intValue2 = ((Number) changedObject).intValue();
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.f(padding) ? 4 : 2) : intValue2) & 0x13) != 18 || !composer2.x()) {
                    final O.V_2 empty = O.l_2.a;
                    final a0.m_2 modifier = a0.m_2.a;
                    final a0.p_2 columnModifier = a0.a_2.a(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b,
                            padding), 16, 0.0F, 2), new v.b0_2(3, 0));
                    final v.w_2 columnPolicy = v.u_2.a(v.k_2.c, a0.b_2.p, composer2, 0);
                    final int compositeKey = composer2.P_3;
                    final m0_2 locals = composer2.m();
                    final a0.p_2 materialized = a0.a_2.c(composer2, columnModifier);
                    final x0.n_2 constructor = x0.i_2.b;
                    composer2.T();
                    if (composer2.O_3) {
                        composer2.l(constructor);
                    }
                    else {
                        composer2.c0();
                    }
                    O.d_2.N(x0.i_2.e, composer2, columnPolicy);
                    O.d_2.N(x0.i_2.d, composer2, locals);
                    final x0.h_2 setCompositeKey = x0.i_2.f;
                    if (composer2.O_3 || !E1.j_2.a(composer2.G(), compositeKey)) {
                        B.b0_2.k(compositeKey, composer2, compositeKey, setCompositeKey);
                    }
                    O.d_2.N(x0.i_2.c, composer2, materialized);
                    final O.b0_2 titleState = (O.b0_2) first;
                    final String title = (String) titleState.getValue();
                    composer2.Q(-1224400529);
                    final boolean titleChanged = composer2.f(titleState);
                    final app.calculator.VaultViewModel viewModel = (app.calculator.VaultViewModel) second;
                    final boolean viewModelChanged = titleChanged | composer2.h(viewModel);
                    final notes.SavedItem savedItem = (notes.SavedItem) third;
                    final boolean itemChanged = viewModelChanged | composer2.f(savedItem);
                    final O.b0_2 noteState = (O.b0_2) fourth;
                    // The title handler is rebuilt when any of the four captured values changes,
                    // so it never writes through an outdated state or item.
                    final boolean titleInputsChanged = itemChanged | composer2.f(noteState);
                    Object titleHandler = composer2.G();
                    if (titleInputsChanged || titleHandler == empty) {
                        titleHandler = new TextFieldChangeHandler(viewModel, savedItem, titleState, noteState, 0);
                        composer2.Z(titleHandler);
                    }
                    final D1.c_2 onTitleChange = (D1.c_2) titleHandler;
                    composer2.p(false);
                    final FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    fields.TextFields.NoteField(title, "Title", true, 22.0F, true, onTitleChange, fillMaxWidth, composer2, 1600944);
                    v.c_2.b(composer2, androidx.compose.foundation.layout.c_2.b(modifier, 8));
                    final String note = (String) noteState.getValue();
                    composer2.Q(-1224400529);
                    // The note handler depends on the same four inputs as the title handler, with
                    // the two states in swapped roles.
                    final boolean noteInputsChanged = composer2.f(noteState) | composer2.h(viewModel) | composer2.f(savedItem) | composer2.f(titleState);
                    Object noteHandler = composer2.G();
                    if (noteInputsChanged || noteHandler == empty) {
                        // The final argument selects the note variant of the shared handler class.
                        // 0 above selects the title variant.
                        noteHandler = new TextFieldChangeHandler(viewModel, savedItem, noteState, titleState, 1);
                        composer2.Z(noteHandler);
                    }
                    final D1.c_2 onNoteChange = (D1.c_2) noteHandler;
                    composer2.p(false);
                    // The note field receives the weight modifier so it fills the remaining column
                    // height below the title.
                    fields.TextFields.NoteField(note, "Note", false, 16.0F, false, onNoteChange, v.x_2.a(fillMaxWidth, 1.0F), composer2, 28080);
                    composer2.p(true);
                    break;
                }
                composer2.L();
                break;
            }
            case 1: {
                // keypad: one row per layout row, keys sized to the available space
                final v.t_2 $this$BoxWithConstraints = (v.t_2) receiver;
                final O.p_2 composer3 = (O.p_2) composerObject;
                final int intValue3 = ((Number) changedObject).intValue();
                if ((((intValue3 & 6) == 0 ? intValue3 | (composer3.f($this$BoxWithConstraints) ? 4 : 2) : intValue3) & 0x13) != 18 || !composer3.x()) {
                    final O.V_2 empty = O.l_2.a;
                    final a0.m_2 modifier = a0.m_2.a;
                    final List rows = (List) first;
                    final Iterator iterator = rows.iterator();
                    if (!iterator.hasNext()) {
                        // An empty layout list fails here, before any node is emitted, because the
                        // key width needs at least one row to measure.
                        throw new NoSuchElementException();
                    }
                    // the widest row decides the key width
                    int size = ((List) iterator.next()).size();
                    while (iterator.hasNext()) {
                        final int rowSize = ((List) iterator.next()).size();
                        if (size < rowSize) {
                            size = rowSize;
                        }
                    }
                    final long constraints = $this$BoxWithConstraints.b;
                    final boolean hasBoundedWidth = S0.a_2.d(constraints);
                    final float infinity = Float.POSITIVE_INFINITY;
                    final S0.b_2 density = $this$BoxWithConstraints.a;
                    final float width;
                    if (hasBoundedWidth) {
                        width = density.U(S0.a_2.h(constraints));
                    }
                    else {
                        // With unbounded width, the padding, spacing and key width all become
                        // infinite, so this layout relies on its parent bounding the width.
                        width = Float.POSITIVE_INFINITY;
                    }
                    final KeypadStyle style = (KeypadStyle) fourth;
                    // Padding and spacing scale with the available width, so the keypad keeps its
                    // proportions on any screen size.
                    final float outerPadding = width * 0.008333334F;
                    final float spacing = width * 0.0074074073F;
                    final float totalPadding = 2 * outerPadding;
                    // Example: a bounded width of 360 gives an outer padding of 3 and a spacing of
                    // about 2.67. With 4 keys in the widest row, the key width is (360 - 6 - 3 ×
                    // 2.67) / 4 = 86.5.
                    final float keyWidth = (width - totalPadding - (size - 1) * spacing) / size;
                    // The preferred height follows the key width through the style's ratio. It is
                    // only capped below when the height is bounded.
                    final float preferredHeight = style.heightRatio * keyWidth;
                    // keys get shorter when all rows would not fit the bounded height
                    final float keyHeight = S0.a_2.c(constraints)
                            ? Math.min(preferredHeight,
                            ((S0.a_2.c(constraints) ? density.U(S0.a_2.g(constraints)) : infinity) - totalPadding - (rows.size() - 1) * spacing) / rows.size())
                            : preferredHeight;
                    final a0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, outerPadding, outerPadding);
                    final v.b_2 arrangement = v.k_2.a;
                    final v.w_2 columnPolicy = v.u_2.a(new v.h_2(spacing), a0.b_2.p, composer3, 0);
                    final int compositeKey = composer3.P_3;
                    final m0_2 locals = composer3.m();
                    final a0.p_2 materialized = a0.a_2.c(composer3, paddedModifier);
                    final x0.n_2 constructor = x0.i_2.b;
                    composer3.T();
                    if (composer3.O_3) {
                        composer3.l(constructor);
                    }
                    else {
                        composer3.c0();
                    }
                    O.d_2.N(x0.i_2.e, composer3, columnPolicy);
                    O.d_2.N(x0.i_2.d, composer3, locals);
                    final x0.h_2 setCompositeKey = x0.i_2.f;
                    if (composer3.O_3 || !E1.j_2.a(composer3.G(), compositeKey)) {
                        B.b0_2.k(compositeKey, composer3, compositeKey, setCompositeKey);
                    }
                    O.d_2.N(x0.i_2.c, composer3, materialized);
                    composer3.Q(542654158);
                    // Each layout row becomes its own Row node with the same spacing as the
                    // column. Rows are emitted in list order.
                    for (final List row : (List<List>) rows) {
                        final v.b_2 rowArrangement = v.k_2.a;
                        final v.Q_2 rowPolicy = v.P_2.a(new v.h_2(spacing), a0.b_2.m, composer3, 0);
                        final int rowKey = composer3.P_3;
                        final m0_2 rowLocals = composer3.m();
                        final a0.p_2 rowModifier = a0.a_2.c(composer3, modifier);
                        final x0.n_2 rowConstructor = x0.i_2.b;
                        composer3.T();
                        if (composer3.O_3) {
                            composer3.l(rowConstructor);
                        }
                        else {
                            composer3.c0();
                        }
                        O.d_2.N(x0.i_2.e, composer3, rowPolicy);
                        O.d_2.N(x0.i_2.d, composer3, rowLocals);
                        final x0.h_2 setRowKey = x0.i_2.f;
                        if (composer3.O_3 || !E1.j_2.a(composer3.G(), rowKey)) {
                            B.b0_2.k(rowKey, composer3, rowKey, setRowKey);
                        }
                        O.d_2.N(x0.i_2.c, composer3, rowModifier);
                        composer3.Q(-2058531401);
                        for (final PadKey key : (List<PadKey>) row) {
                            composer3.Q(-1633490746);
                            final D1.c_2 onKeyPress = (D1.c_2) second;
                            // The click handler is keyed on both the callback and the key, so rows
                            // that reorder or change keys do not reuse a wrong handler.
                            final boolean pressChanged = composer3.f(onKeyPress) | composer3.f(key);
                            Object pressHandler = composer3.G();
                            if (pressChanged || pressHandler == empty) {
                                pressHandler = new PhoneHandler(onKeyPress, key, 0);
                                composer3.Z(pressHandler);
                            }
                            final D1.a_2 onClick = (D1.a_2) pressHandler;
                            composer3.p(false);
                            // This group is opened even when there is no long press. The closing
                            // p(false) after the branch keeps the groups balanced on both paths.
                            composer3.Q(-2058520910);
                            final D1.c_2 onKeyLongPress = (D1.c_2) third;
                            D1.a_2 onLongClick;
                            // A null long-press callback leaves the key without a long-click
                            // action.
                            if (onKeyLongPress == null) {
                                onLongClick = null;
                            }
                            else {
                                composer3.Q(-1633490746);
                                final boolean longPressChanged = composer3.f(onKeyLongPress) | composer3.f(key);
                                Object longPressHandler = composer3.G();
                                if (longPressChanged || longPressHandler == empty) {
                                    longPressHandler = new PhoneHandler(onKeyLongPress, key, 1);
                                    composer3.Z(longPressHandler);
                                }
                                onLongClick = (D1.a_2) longPressHandler;
                                composer3.p(false);
                            }
                            composer3.p(false);
                            // Every key in the keypad gets the same width and height, which are
                            // computed once from the widest row and the row count.
                            keypad.KeyButtons.KeyButton(key, (KeypadStyle) fourth, keyWidth, keyHeight, onClick, onLongClick, composer3, 0);
                        }
                        // Closes the per-row key group; the next line closes the Row node itself.
                        composer3.p(false);
                        composer3.p(true);
                    }
                    // Closes the row-loop group, and then the Column node.
                    composer3.p(false);
                    composer3.p(true);
                    break;
                }
                composer3.L();
                break;
            }
            case 0: {
                // dropdown menu items
                final O.p_2 composer4 = (O.p_2) composerObject;
                final int intValue4 = ((Number) changedObject).intValue();
                // This lambda has no receiver to compare, so only the 0x11 bits decide whether the
                // menu items can be skipped.
                if ((intValue4 & 0x11) != 16 || !composer4.x()) {
                    final O.V_2 empty = O.l_2.a;
                    final W.a_2 firstItemText = ComposableSingletons2.firstMenuItem;
                    composer4.Q(-1633490746);
                    final O.b0_2 firstState = (O.b0_2) first;
                    final boolean firstStateChanged = composer4.f(firstState);
                    Object firstAction = composer4.G();
                    final O.b0_2 fourthState = (O.b0_2) fourth;
                    if (firstStateChanged || firstAction == empty) {
                        // Kind 3 of the shared action class captures both states. It is rebuilt
                        // only when the first state changes.
                        firstAction = new ControlAction(3, fourthState, firstState);
                        composer4.Z(firstAction);
                    }
                    final D1.a_2 onFirstClick = (D1.a_2) firstAction;
                    composer4.p(false);
                    L.o_2.b(firstItemText, onFirstClick, null, false, null, null, composer4, 6);
                    // The second menu item appears only while the calculator state has at least
                    // one item.
                    if (!((app.calculator.CalcState2) second).items.isEmpty()) {
                        final W.a_2 secondItemText = ComposableSingletons2.secondMenuItem;
                        composer4.Q(-1633490746);
                        final app.calculator.CalculatorViewModel viewModel = (app.calculator.CalculatorViewModel) third;
                        final boolean viewModelChanged = composer4.h(viewModel);
                        Object secondAction = composer4.G();
                        if (viewModelChanged || secondAction == empty) {
                            // The action is keyed on the view model alone. The captured state is
                            // assumed not to change while this item is shown.
                            secondAction = new ControlAction(4, viewModel, fourthState);
                            composer4.Z(secondAction);
                        }
                        final D1.a_2 onSecondClick = (D1.a_2) secondAction;
                        composer4.p(false);
                        L.o_2.b(secondItemText, onSecondClick, null, false, null, null, composer4, 6);
                        break;
                    }
                    break;
                }
                else {
                    composer4.L();
                    break;
                }
            }
        }
        // Every branch returns the shared Unit value, because the lambda's result is not used.
        return r1.m_2.a;
    }
    
    /**
     * The kind comes from the caller. Any value other than 0, 1 or 2 falls into the PIN setup
     * branch. The fields are read with the types each branch casts them to, so the arguments must
     * match the chosen kind.
     */
    public VaultScreenContent2(final O.b0_2 state, final Object screen, final Object layoutMode, final O.b0_2 snackbarHostState, final int fullscreenLayout) {
        this.kind = fullscreenLayout;
        this.first = state;
        this.second = screen;
        this.third = layoutMode;
        this.fourth = snackbarHostState;
    }
}
