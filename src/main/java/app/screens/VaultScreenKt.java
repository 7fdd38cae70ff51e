/*
 * Composes the row above the calculator's display and the handle under its history list.
 * SettingsRow keeps two visibility flags, one for the menu and one for the theme dialog. It passes
 * them into ScreenContents kinds 2 and 3 and into ColumnContent, and shows an alert dialog over
 * THEME_OPTIONS while the dialog flag is true. HistoryHandle draws ScreenContents kind 5 on a band
 * and attaches a drag detector built from the sender only when enabled. Both register restart
 * lambdas with the original flags.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import app.calculator.CalcEventSender;
import app.calculator.CalcUiState;
import app.calculator.MainContentLambda;
import app.theme.CalcColors;
import app.theme.ThemeMode;
import app.theme.ThemeSelector;
import app.vault.ui.HistoryDragInput;
import app.vault.ui.ComposableLambdas;
import app.vault.ui.DefaultFactory;
import app.vault.ui.DialogContent;
import app.vault.ui.FlagSetter;
import app.vault.ui.KeyPressHandler;
import app.vault.ui.SettingsRowContent;
import app.vault.ui.HistoryHandleContent;
import app.vault.ui.ColumnContent;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.Dialogs;
import runtime.ComposeHelpers;
import support.Layouts;

/** The calculator's settings row (history toggle, menu, theme dialog) and the history panel's handle. */
public abstract class VaultScreenKt {

    /** The theme dialog's options with their labels. */
    public static final List THEME_OPTIONS = Arrays.asList(new Pair(ThemeMode.SYSTEM, "System"), new Pair(ThemeMode.LIGHT, "Light"), new Pair(ThemeMode.DARK, "Dark"));

    /**
     * A row {@code height} high, with {@code padding} at its ends: the history toggle, and the menu
     * with "Theme" and "Clear history"; the theme dialog opens from the menu.
     */
    public static final void SettingsRow(CalcUiState state, ThemeMode theme, CalcEventSender sender, float height, float padding, Modifier modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-664581063);
        Object empty = Composer.Companion.getEmpty();
        CalcColors colors = (CalcColors) composer.consume(ThemeSelector.localColors);
        // The flags are created only on an empty slot, with no inputs compared, so the same two
        // states last through every recomposition of this call.
        composer.startReplaceGroup(1849434622);
        Object flags = composer.rememberedValue();
        // The menu's and the theme dialog's visibility, both hidden at first.
        if (flags == empty) {
            // Two separate DefaultFactory(0) calls give two independent states.
            flags = new MutableState[]{(MutableState) new DefaultFactory(0).invoke(), (MutableState) new DefaultFactory(0).invoke()};
            composer.updateRememberedValue(flags);
        }
        composer.endReplaceGroup();
        MutableState menu = ((MutableState[]) flags)[0];
        MutableState dialog = ((MutableState[]) flags)[1];
        // menuBox is kind-3 content, nested into the row through kind 2's fourth; its
        // ColumnContent gets the dialog flag as well as the menu flag.
        ScreenContents menuBox = new ScreenContents(3, menu, colors, new ColumnContent(dialog, state, sender, menu, 0), null);
        // Height is applied first, then full width, then padding, so the padding sits inside the
        // full-width row of the given height.
        Modifier rowModifier = Layouts.padding(SizeKt.fillMaxWidth(Layouts.height(modifier, height), 1.0f), padding, 0.0f);
        RowKt.Row(rowModifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                ComposeHelpers.rememberLambda(-1266478420, new ScreenContents(2, state, sender, colors, menuBox), composer), composer, 0, 0);
        composer.startReplaceGroup(-1408719553);
        // Reading the flag here subscribes this group to it, so setting it recomposes SettingsRow
        // and adds or removes the dialog.
        if (((Boolean) dialog.getValue()).booleanValue()) {
            composer.startReplaceGroup(-1746271574);
            // The non-short-circuit | runs all three comparisons, keeping each slot in order.
            boolean inputsChanged = composer.changed(dialog) | composer.changedInstance(sender) | composer.changed(theme);
            Object handlers = composer.rememberedValue();
            if (inputsChanged || handlers == empty) {
                handlers = new Object[]{new FlagSetter(dialog, 2), new KeyPressHandler(0, sender, dialog)};
                composer.updateRememberedValue(handlers);
            }
            composer.endReplaceGroup();
            // Index 0 is the dismiss callback and is also handed to MainContentLambda(1,
            // onDismiss). Index 1 goes to DialogContent with the options and the current theme.
            Function0 onDismiss = (Function0) ((Object[]) handlers)[0];
            Dialogs.alertDialog(onDismiss, ComposeHelpers.rememberLambda(-1969339745, new MainContentLambda(1, onDismiss), composer), null, ComposableLambdas.themeDialogTitle,
                    ComposeHelpers.rememberLambda(1232683490, new DialogContent(THEME_OPTIONS, theme, ((Object[]) handlers)[1], 0), composer), composer, 0);
        }
        composer.endReplaceGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsRowContent(state, theme, sender, height, padding, modifier, changed));
        }
    }

    /** The history panel's handle, {@code width} wide: dragging it up closes the history while {@code enabled}. */
    public static final void HistoryHandle(boolean enabled, CalcEventSender sender, float width, Composer composer, int changed) {
        composer = composer.startRestartGroup(1023591468);
        CalcColors colors = (CalcColors) composer.consume(ThemeSelector.localColors);
        composer.startReplaceGroup(5004770);
        // The drag detector is rebuilt only when a different sender instance arrives.
        boolean senderChanged = composer.changedInstance(sender);
        Object closer = composer.rememberedValue();
        if (senderChanged || closer == Composer.Companion.getEmpty()) {
            closer = new HistoryDragInput(sender);
            composer.updateRememberedValue(closer);
        }
        composer.endReplaceGroup();
        // A full-width band 28 high in the history panel's color.
        Modifier modifier = Layouts.background(Layouts.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 28.0f), colors.historyPanel, RectangleShapeKt.getRectangleShape());
        // With enabled false, no pointerInput is attached, so drags on the band do nothing.
        if (enabled) {
            // Keyed on sender, so a new sender restarts the detector.
            modifier = SuspendingPointerInputFilterKt.pointerInput(modifier, sender, (Function2) closer);
        }
        // Kind 5 falls to ScreenContents' default branch, which draws the rounded bar centered in
        // the band.
        BoxKt.Box(modifier, Alignment.Companion.getCenter(), false, ComposeHelpers.rememberLambda(-374938613, new ScreenContents(5, Float.valueOf(width), colors, null, null), composer), composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HistoryHandleContent(enabled, sender, width, changed));
        }
    }
}
