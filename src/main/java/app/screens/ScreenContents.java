/*
 * Holds the bodies of the calculator's layout containers behind one Function3, switched on kind.
 * Each case casts the four untyped arguments to the types it needs. Screens creates kinds 0 and 1,
 * and VaultScreenKt creates kinds 2, 3 and 5. The kind-3 menu is nested in kind 2 through fourth,
 * and kind 0 calls back into SettingsRow, Screens.display and HistoryHandle. Click and drag
 * handlers are kept in the composer's remembered slots and rebuilt only when the inputs they
 * capture change, as compared with composer.changed or changedInstance.
 */
package app.screens;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import app.calculator.CalcEventSender;
import app.calculator.CalcUiState;
import app.theme.CalcColors;
import app.theme.FontLoader;
import app.theme.ThemeMode;
import app.vault.ui.ControlAction;
import app.vault.ui.FlagSetter;
import app.vault.ui.KeyActionHandler;
import app.vault.ui.KeyPressHandler;
import app.vault.ui.KeypadColors;
import app.vault.ui.PadKey;
import app.vault.ui.PadKeyRole;
import app.vault.ui.PadStyle;
import app.vault.ui.EditModeSwitchMap;
import app.vault.ui.DisplayDragInput;

import calc2.DisplayState;

import java.util.List;

import keypad.KeyButtons;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lazylist.LazyLists;
import material.Buttons;
import material.MaterialIcons;
import material.MaterialText;
import material.Menus;
import runtime.ComposeHelpers;
import support.Layouts;
import support.Texts;

/**
 * Content lambdas of the calculator's composables, chosen by {@code kind}: 0 the calculator column,
 * 1 the display column, 2 the settings row, 3 the menu button with its menu, 4 a key's label,
 * 5 the history handle.
 */
public final class ScreenContents implements Function3 {
    /**
     * Any value other than 0 to 4 runs the history-handle branch, which is how kind 5 is drawn.
     */
    public final int kind;
    /**
     * Untyped: a kind given the wrong arguments fails with ClassCastException when it composes.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScreenContents(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips the body when the flags mark the input unchanged (16 under mask 17, so the low
        // force bit is clear) and the composer is allowed to skip.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Sentinel for a slot that holds nothing yet; each cache check below treats it as a miss.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                // calculator: settings row, then the history or the display and keypad
                CalcUiState state = (CalcUiState) first;
                CalcEventSender sender = (CalcEventSender) third;
                CalcColors colors = (CalcColors) fourth;
                // The row is 56 high with 4 of padding at its ends, and is measured before the
                // weighted children split the remaining height.
                VaultScreenKt.SettingsRow(state, (ThemeMode) second, sender, 56.0f, 4.0f, Modifier.Companion, composer, 0);
                if (state.historyOpen) {
                    // Each branch uses its own group key, so toggling historyOpen replaces one
                    // branch's slots with the other's instead of matching them up.
                    composer.startReplaceGroup(-1385322745);
                    // The configuration's screenWidthDp is an int, widened to float and handed to
                    // every history row.
                    float width = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    // Newest first, as the panel opens from the top.
                    List entries = CollectionsKt.asReversed(state.history);
                    // Weight 1 with fill gives the panel all the height left between the settings
                    // row and the handle.
                    Modifier panel = Layouts.background(ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f, true), colors.historyPanel, RectangleShapeKt.getRectangleShape());
                    LazyLists.column(0, 254, new HistoryList(entries, sender, width, colors, density), composer, null, panel, null, null, null, null, false, false);
                    // Enabled is true here because the handle only shows while the history is
                    // open; its bar is 40 wide.
                    VaultScreenKt.HistoryHandle(true, sender, 40.0f, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1385066297);
                    composer.startReplaceGroup(-1633490746);
                    // The non-short-circuit | makes both comparisons run every time. Each one
                    // reads and updates its own slot, and skipping one with || would shift the
                    // slots that follow.
                    boolean inputsChanged = composer.changedInstance(sender) | composer.changed(state);
                    Object opener = composer.rememberedValue();
                    // A downward drag on the display opens the history.
                    if (inputsChanged || opener == empty) {
                        // Wraps ControlAction(0, sender, state), the same action the settings-row
                        // toggle uses as its click.
                        opener = new DisplayDragInput(new ControlAction(0, sender, state));
                        composer.updateRememberedValue(opener);
                    }
                    composer.endReplaceGroup();
                    // pointerInput is keyed on state, so each new state restarts the drag detector
                    // with a fresh handler. Weights 0.34 and 0.66 split the height below the
                    // settings row: with 600 left, the display gets 204 and the keypad 396.
                    Modifier displayModifier = SuspendingPointerInputFilterKt.pointerInput(Layouts.padding(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 0.34f, true), 20.0f, 8.0f), state, (Function2) opener);
                    // 56 is the formula's largest font size in sp; the preview and error lines
                    // derive their size from it.
                    Screens.display(state.display, 56.0f, displayModifier, composer, 0, 0);
                    composer.startReplaceGroup(-1224400529);
                    // Same | rule as above: four comparisons, four slots, all evaluated.
                    boolean keysChanged = composer.changed(state.inverse) | composer.changed(state.degrees) | composer.changed(colors) | composer.changed(state);
                    Object handlers = composer.rememberedValue();
                    // The key rows follow INV and DEG/RAD; the style follows the palette.
                    if (keysChanged || handlers == empty) {
                        KeypadColors keyColors = new KeypadColors(colors.digitKey, colors.digitText, colors.opKey, colors.opText, colors.opKey, colors.opText, colors.clearKey, colors.clearText, colors.equalsKey, colors.equalsText);
                        // Read back by index below: 0 the key rows, 1 the style with the condensed
                        // font, 2 the key-press handler and 3 the action handler.
                        handlers = new Object[]{KeyButtons.rows(state.inverse, state.degrees), new PadStyle(keyColors, 0.7f, (FontFamily) FontLoader.condensedFont.getValue()), new KeyPressHandler(state, sender), new KeyActionHandler(0, sender)};
                        composer.updateRememberedValue(handlers);
                    }
                    composer.endReplaceGroup();
                    Object[] keypad = (Object[]) handlers;
                    // The same remembered array is reused until one of the four compared inputs
                    // changes, so the keypad receives stable handler instances.
                    KeyButtons.Keypad((List) keypad[0], (PadStyle) keypad[1], (Function1) keypad[2], ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 0.66f, true), (Function1) keypad[3], composer, 0);
                    composer.endReplaceGroup();
                }
                break;
            }
            case 1: {
                // display: formula and preview, result, or formula and error message
                DisplayState state = (DisplayState) first;
                float size = ((Float) second).floatValue();
                CalcColors colors = (CalcColors) third;
                FontFamily font = (FontFamily) FontLoader.condensedFont.getValue();
                Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // Secondary lines are 45% of size: from 56 that is 25.2 sp.
                long small = TextUnitKt.getSp(size * 0.45f);
                // A mode whose mapped value is neither 1 nor 2 falls through to the error layout.
                switch (EditModeSwitchMap.$SwitchMap$calc2$EditMode[state.mode.ordinal()]) {
                    case 1:
                        composer.startReplaceGroup(-1130215622);
                        // Editing: the formula may shrink from size down to half of it, 56 down to
                        // 28 sp. Only this layout shows the cursor, which is as tall as size.
                        Screens.autoSizeText(state.formula, TextUnitKt.getSp(size), TextUnitKt.getSp(size * 0.5f), colors.formula, font, true, size, fill, composer, 0);
                        MaterialText.text(state.preview, null, colors.result, small, 0L, null, 0L, 0, false, 1, 0, Texts.style(0L, 0L, null, font, 0L, 0, 0L, 16777183), composer, 0, 0, 53234);
                        composer.endReplaceGroup();
                        break;
                    case 2:
                        composer.startReplaceGroup(-1130203430);
                        // Result: the formula string is drawn in the result color, with no cursor
                        // and no second line.
                        Screens.autoSizeText(state.formula, TextUnitKt.getSp(size), TextUnitKt.getSp(size * 0.5f), colors.result, font, false, size, fill, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    default:
                        composer.startReplaceGroup(-1130196211);
                        Screens.autoSizeText(state.formula, TextUnitKt.getSp(size), TextUnitKt.getSp(size * 0.5f), colors.formula, font, false, size, fill, composer, 0);
                        // String.valueOf turns a null errorMessage into the text "null" rather
                        // than throwing.
                        MaterialText.text(String.valueOf(state.errorMessage), null, colors.error, small, 0L, null, 0L, 0, false, 1, 0, Texts.style(0L, 0L, null, font, 0L, 0, 0L, 16777183), composer, 0, 0, 53234);
                        composer.endReplaceGroup();
                        break;
                }
                break;
            }
            case 2: {
                // settings row: the history toggle, a spacer, then the menu button and its menu
                CalcUiState state = (CalcUiState) first;
                CalcEventSender sender = (CalcEventSender) second;
                CalcColors colors = (CalcColors) third;
                composer.startReplaceGroup(-1633490746);
                // Same | rule as in case 0, under the same group key used there.
                boolean inputsChanged = composer.changedInstance(sender) | composer.changed(state);
                Object toggle = composer.rememberedValue();
                if (inputsChanged || toggle == empty) {
                    toggle = new ControlAction(0, sender, state);
                    composer.updateRememberedValue(toggle);
                }
                composer.endReplaceGroup();
                // The toggle shows its active background while the history is open.
                Modifier toggleModifier = state.historyOpen ? Layouts.background(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(50)), colors.iconActiveBg, RectangleShapeKt.getRectangleShape()) : Modifier.Companion;
                // The icon is ScreenLambdas kind 1 tinted with colors.icon, and the click runs the
                // remembered ControlAction.
                Buttons.iconButton((Function0) toggle, toggleModifier, true, null, ComposeHelpers.rememberLambda(1360815452, new ScreenLambdas(1, null, null, null, colors.icon), composer), composer, 0);
                // A weight-1 spacer takes all the free width, pushing the menu box to the row's
                // end.
                ComposeHelpers.spacer(composer, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
                // fourth is the kind-3 ScreenContents built in SettingsRow, used as this box's
                // content.
                BoxKt.Box(Modifier.Companion, Alignment.Companion.getTopStart(), false, ComposeHelpers.rememberLambda(-1105472118, fourth, composer), composer, 0, 0);
                break;
            }
            case 3: {
                // menu button and the menu it opens
                MutableState menu = (MutableState) first;
                CalcColors colors = (CalcColors) second;
                composer.startReplaceGroup(5004770);
                // Only the MutableState instance is compared; a change in its value does not
                // rebuild the setters.
                boolean menuChanged = composer.changed(menu);
                Object open = composer.rememberedValue();
                if (menuChanged || open == empty) {
                    // Index 0 goes to the button's click and index 1 to the menu's dismiss
                    // request.
                    open = new FlagSetter[]{new FlagSetter(menu, 0), new FlagSetter(menu, 1)};
                    composer.updateRememberedValue(open);
                }
                composer.endReplaceGroup();
                FlagSetter[] setters = (FlagSetter[]) open;
                Buttons.iconButton(setters[0], null, true, null, ComposeHelpers.rememberLambda(-2128402571, new ScreenLambdas(2, null, null, null, colors.icon), composer), composer, 0);
                // Reading menu's value here subscribes this lambda to it, so flipping the flag
                // recomposes and shows or hides the menu. third is the ColumnContent holding the
                // menu's items.
                Menus.dropdownMenu(((Boolean) menu.getValue()).booleanValue(), setters[1], ComposeHelpers.rememberLambda(1994364420, third, composer), composer, 0);
                break;
            }
            case 4: {
                // a key's label, or its icon
                PadKey key = (PadKey) first;
                PadStyle style = (PadStyle) second;
                float height = ((Float) third).floatValue();
                // The content color, packed as a long.
                long content = ((Long) fourth).longValue();
                if (key.label != null) {
                    composer.startReplaceGroup(-1956107455);
                    // Function keys take a smaller share of the key's height.
                    float scale = key.role == PadKeyRole.Function ? 0.36f : 0.46f;
                    // The key height scales to a font size: a 72-high digit key gets 72 × 0.46 =
                    // 33.12, turned into sp by Layouts.toSp with the current density.
                    long fontSize = Layouts.toSp((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), height * scale);
                    MaterialText.text(key.label, null, content, fontSize, 0L, null, 0L, 0, false, 1, 0, Texts.style(0L, 0L, null, style.fontFamily, 0L, 0, 0L, 16777183), composer, 0, 0, 53234);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1955829786);
                    // Keys without a label draw key.icon in the same content color.
                    MaterialIcons.icon(key.icon, null, content, composer, 48);
                    composer.endReplaceGroup();
                }
                break;
            }
            default: {
                // history handle: a short bar in the handle color
                float width = ((Float) first).floatValue();
                CalcColors colors = (CalcColors) second;
                // A bar width wide and 4 high with fully rounded ends from the 50 percent corner
                // shape, clipped before the background is drawn.
                BoxKt.Box(Layouts.background(ClipKt.clip(Layouts.size(Modifier.Companion, width, 4.0f), RoundedCornerShapeKt.RoundedCornerShape(50)), colors.handle, RectangleShapeKt.getRectangleShape()), composer, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
