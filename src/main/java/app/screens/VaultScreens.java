/*
 * Compose screens for the vault. SetupScreen collects a PIN and its confirmation. NotesScreen
 * shows either the list of saved items or, when state.openEntry is set, EditorScreen, which looks
 * up that entry and passes it to NoteEditor. The screens read VaultUiState and pass the
 * VaultViewModel into the content objects they give to Scaffolds.scaffold. Their own remembered
 * state is only the text being typed and the delete dialog's flag. The restartable functions share
 * one pattern: compute dirty bits, skip when nothing changed, otherwise emit, and then register a
 * callback that re-runs the function. NoteRow, VaultTextField and PinField each draw one list row,
 * one platform text field and one masked PIN field.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.calculator.MainContentLambda;
import app.calculator.VaultUiState;
import app.calculator.VaultViewModel;
import app.vault.storage.SavedItem;
import app.vault.ui.BarContent;
import app.vault.ui.ButtonComposables;
import app.vault.ui.DefaultFactory;
import app.vault.ui.EditTextFactory;
import app.vault.ui.EditTextUpdater;
import app.vault.ui.DialogContent;
import app.vault.ui.FlagSetter;
import app.vault.ui.ItemContent;
import app.vault.ui.KeyActionHandler;
import app.vault.ui.NotesListContent;
import app.vault.ui.ScaffoldContent;
import app.vault.ui.ScreenContent;
import app.vault.ui.TextFieldContent;
import app.vault.ui.ColumnContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.Dialogs;
import material.Keyboards;
import material.MaterialText;
import material.Scaffolds;
import material.SchemeColors;
import material.Typographies;
import material.TypographySet;
import runtime.ComposeHelpers;
import support.CompositeKeyUpdater;
import support.Layouts;

/** The vault's screens: setup, the notes list, the note editor, and their rows and fields. */
public abstract class VaultScreens {

    /** Setup: the PIN twice and "Create vault", with a cancel button in the top bar. */
    public static final void SetupScreen(VaultUiState state, VaultViewModel viewModel, Composer composer, int changed) {
        // Opens a restart group so the runtime can later re-run just this function. The matching
        // endRestartGroup below runs on every path, including the skip path.
        composer = composer.startRestartGroup(1385203950);
        int dirty = changed;
        // Bits 1–2 of changed describe state. When the caller leaves them 0, the composer is
        // asked: 4 if state differs from the last composition, 2 if it is the same. Bits 4–5 work
        // the same way for viewModel, with 32 and 16.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the "same" bits of both parameters (2 and 16). The result is 18
        // only when both were found unchanged and bit 0 is clear, and even then the body is
        // skipped only if the composer allows skipping.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            // rememberedValue returns the Empty sentinel on the first composition. The array is
            // created then and stored, so both PIN states keep their text across recompositions of
            // this screen.
            Object pins = composer.rememberedValue();
            // The PIN and its confirmation, both empty at first.
            if (pins == Composer.Companion.getEmpty()) {
                pins = new MutableState[]{SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()), SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy())};
                composer.updateRememberedValue(pins);
            }
            MutableState[] pinStates = (MutableState[]) pins;
            composer.endReplaceGroup();
            // ColumnContent receives both state objects, so the body content reads and writes the
            // same two values held here. Each content object is wrapped by rememberLambda under
            // its own fixed integer key.
            Scaffolds.scaffold(null, ComposeHelpers.rememberLambda(-1830716316, new BarContent(viewModel, 3), composer), null,
                    ComposeHelpers.rememberLambda(-1011624581, new ColumnContent(state, viewModel, pinStates[0], pinStates[1]), composer), composer, 0);
        }
        // endRestartGroup returns null when nothing in this call read observable state. Otherwise
        // the callback re-runs this screen with the original changed bits, not dirty.
        // ScreenContent's last argument differs per screen: 0 here, 1 in NotesScreen, 2 in
        // EditorScreen.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent(state, viewModel, changed, 0));
        }
    }

    /** The notes list with the lock button and the new-note button; the editor while a note is open. */
    public static final void NotesScreen(VaultUiState state, VaultViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1469512235);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (state.openEntry != null) {
            composer.startReplaceGroup(-1234667914);
            EditorScreen(state, viewModel, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1234582530);
            Scaffolds.scaffold(null, ComposeHelpers.rememberLambda(1209738327, new BarContent(viewModel, 1), composer),
                    ComposeHelpers.rememberLambda(-1357066729, new ScaffoldContent(state, viewModel), composer),
                    ComposeHelpers.rememberLambda(2087418316, new NotesListContent(state, viewModel), composer), composer, 0);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent(state, viewModel, changed, 1));
        }
    }

    /** The editor of the open note, keyed by its id so that another note gets fresh fields. */
    public static final void EditorScreen(VaultUiState state, VaultViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1849281006);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This is a linear search by id, and areEqual also accepts a null id. If no entry
            // matches, for example when the open id is no longer in state.entries, open stays
            // null, the replace group below is left empty, and nothing is drawn.
            SavedItem open = null;
            for (SavedItem note : state.entries) {
                if (Intrinsics.areEqual(note.id, state.openEntry)) {
                    open = note;
                    break;
                }
            }
            composer.startReplaceGroup(-1410322775);
            if (open != null) {
                // A movable group keyed by open.id gives each note its own group identity, so the
                // remembered fields of one note are not reused for another.
                composer.startMovableGroup(-1410320093, open.id);
                NoteEditor(open, viewModel, composer, 0);
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent(state, viewModel, changed, 2));
        }
    }

    /** One note in the list: its title ("Untitled" when empty) and the first line of its body. */
    public static final void NoteRow(SavedItem note, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(1932410517);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(note) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Full width, then clickable, then padding: the padding lies inside the clickable
            // area, so touches on the padded edges also trigger onClick.
            Modifier modifier = Layouts.padding(Layouts.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null, null, onClick, 7), 16, 12);
            // The code from here to endNode lays out a Column by hand. It takes a top-arranged,
            // start-aligned measure policy and a new or reused layout node, then sets the policy,
            // the composition locals, the key hash and the modifier on the node before the two
            // texts are emitted into it.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is reused
            // and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            // The compound key hash is written only for a new node or when it differs from the
            // remembered one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CompositeKeyUpdater.update(hash, composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String title = note.title;
            // Only a zero-length title shows "Untitled". A title made of spaces is not empty and
            // is shown as it is.
            MaterialText.text(title.length() == 0 ? "Untitled" : title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 120830);
            String body = note.body;
            // Only the text before the first newline is shown. For body "milk\neggs", indexOf
            // gives 4 and the row shows "milk". With no newline, indexOf is -1 and the whole body
            // is shown, even when that body is empty.
            int lineEnd = body.indexOf('\n');
            MaterialText.text(lineEnd < 0 ? body : body.substring(0, lineEnd), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                    ((TypographySet) composer.consume(Typographies.LOCAL)).bodyStyle, composer, 0, 0, 55294);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ItemContent with selector 0 re-runs NoteRow. NoteEditor registers the same class
            // with selector 1.
            scope.updateScope(new ItemContent(changed, 0, note, onClick));
        }
    }

    /**
     * The editor: title and body fields that save as they change, the close and delete buttons, and
     * the delete dialog while its flag is set.
     */
    public static final void NoteEditor(SavedItem note, VaultViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-260683938);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(note) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            composer.startReplaceGroup(5004770);
            // changed(note.id) compares against the id from the last composition, so the fields
            // below are rebuilt only when a different note arrives. A new SavedItem with the same
            // id, such as one with a newer updatedAt, leaves the typed title and body alone.
            boolean idChanged = composer.changed(note.id);
            Object fields = composer.rememberedValue();
            // Title, body and the delete dialog's flag, taken from the note when it opens.
            if (idChanged || fields == empty) {
                fields = new MutableState[]{SnapshotStateKt.mutableStateOf(note.title, SnapshotStateKt.structuralEqualityPolicy()),
                        SnapshotStateKt.mutableStateOf(note.body, SnapshotStateKt.structuralEqualityPolicy()), (MutableState) new DefaultFactory(0).invoke()};
                composer.updateRememberedValue(fields);
            }
            MutableState[] states = (MutableState[]) fields;
            composer.endReplaceGroup();
            // The flag state is shared by the top bar content, the dialog's dismiss handler and
            // its two button contents, so all of them see the same value.
            MutableState deleteFlag = states[2];
            Scaffolds.scaffold(null, ComposeHelpers.rememberLambda(-1649128377, new ScaffoldContent(0, viewModel, deleteFlag), composer), null,
                    ComposeHelpers.rememberLambda(1354331298, new ColumnContent(states[0], viewModel, note, states[1], 2), composer), composer, 0);
            composer.startReplaceGroup(-1360405433);
            // Reading the flag here subscribes NoteEditor to it, so any change to the flag
            // recomposes this function and adds or removes the dialog.
            if (((Boolean) deleteFlag.getValue()).booleanValue()) {
                Dialogs.alertDialog(new FlagSetter(deleteFlag, 3), ComposeHelpers.rememberLambda(-1902414233, new DialogContent(viewModel, note, deleteFlag, 1), composer),
                        ComposeHelpers.rememberLambda(606521449, new MainContentLambda(2, deleteFlag), composer), ButtonComposables.deleteDialogTitle, null, composer, 0);
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemContent(changed, 1, note, viewModel));
        }
    }

    /**
     * A platform EditText (see {@link EditTextFactory}) in the theme's colors: {@code textSize} in sp,
     * {@code hint} shown while empty; every change goes to {@code onValueChange}.
     */
    public static final void VaultTextField(String text, String hint, boolean singleLine, float textSize, boolean bold, Function1 onValueChange, Modifier modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1165420270);
        // Unlike the screens, every parameter is compared on each call, whatever changed already
        // reports. The seven parameters use 4/2, 32/16, 256/128, 2048/1024, 16384/8192,
        // 131072/65536 and 1048576/524288, in order.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(hint) ? 32 : 16) | (composer.changed(singleLine) ? 256 : 128)
                | (composer.changed(textSize) ? 2048 : 1024) | (composer.changed(bold) ? 16384 : 8192) | (composer.changedInstance(onValueChange) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        // 599186 is the sum of the seven "same" bits: 2+16+128+1024+8192+65536+524288. With bit 0
        // added to the mask, skipping needs every parameter unchanged and bit 0 clear.
        if ((dirty & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the color scheme from its composition local ties this field to the theme. A
            // theme change recomposes it, and the updater is built with the new onSurface and
            // onSurfaceVariant values as ARGB ints.
            ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
            // The factory receives the text, onValueChange and the style settings. The updater
            // receives only the two colors and the hint, and a fresh updater object is passed on
            // each run.
            AndroidView_androidKt.AndroidView(new EditTextFactory(singleLine, textSize, bold, text, onValueChange), modifier,
                    new EditTextUpdater(SchemeColors.argb(SchemeColors.onSurface(scheme)), SchemeColors.argb(SchemeColors.onSurfaceVariant(scheme)), hint), composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldContent(text, hint, singleLine, textSize, bold, onValueChange, modifier, changed));
        }
    }

    /** A full-width, single-line PIN field with {@code label}: digits only, at most 12, shown as dots. */
    public static final void PinField(String value, String label, Function1 onValueChange, Composer composer, int changed) {
        // PinField opens no restart group and has no skip test, so it runs again whenever its
        // caller does.
        composer.startReplaceGroup(5004770);
        boolean handlerChanged = composer.changedInstance(onValueChange);
        Object filter = composer.rememberedValue();
        // The input filter is rebuilt only when a different onValueChange instance arrives.
        // Otherwise the remembered filter is passed again, so the text field keeps the same
        // callback object.
        if (handlerChanged || filter == Composer.Companion.getEmpty()) {
            filter = new KeyActionHandler(2, onValueChange);
            composer.updateRememberedValue(filter);
        }
        composer.endReplaceGroup();
        // The label is drawn by MainContentLambda with selector 3. PasswordVisualTransformation
        // changes only what is drawn; the value string itself holds the plain characters.
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) filter, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, false, null,
                ComposeHelpers.rememberLambda(-1917290532, new MainContentLambda(3, label), composer), null, null, null, null, null, null, false,
                new PasswordVisualTransformation(), Keyboards.NUMBER_PASSWORD, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8208312);
    }
}
