/*
 * Top-level calculator composables. calculatorScreen fills the screen with a column on the
 * palette's background, whose body is ScreenContents kind 0, which in turn calls display. display
 * builds a bottom-right column whose body is ScreenContents kind 1, which calls autoSizeText for
 * each line. Each function follows the same restart pattern: work out dirty flags, skip when every
 * argument is unchanged, and register a lambda that calls it again with its arguments.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.font.FontFamily;

import app.calculator.CalcEventSender;
import app.calculator.CalcUiState;
import app.theme.CalcColors;
import app.theme.ThemeMode;
import app.theme.ThemeSelector;
import app.vault.ui.DisplayBoxLambda;
import app.vault.ui.DisplayLambda;
import app.vault.ui.AutoSizeTextLambda;

import calc2.DisplayState;

import runtime.ComposeHelpers;
import support.Layouts;

/** The calculator screen, its display and the display's auto-sizing text. */
public abstract class Screens {

    /** The calculator: settings row, display or history, keypad, on the palette's background. */
    public static final void calculatorScreen(CalcUiState state, ThemeMode theme, CalcEventSender sender, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1946238115);
        int dirty = changed;
        // An argument the caller left unknown (both bits of its slot clear) is compared here.
        // state sets 4 if changed and 2 if same, theme 32 or 16, and sender 256 or 128, compared
        // by identity.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(theme) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(sender) ? 256 : 128;
        }
        // Skips when all three report same, 2 + 16 + 128 = 146, with the low force bit clear, and
        // the composer can skip.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The palette comes from the ThemeSelector.localColors composition local, so a theme
            // change reaches this call without a parameter.
            CalcColors colors = (CalcColors) composer.consume(ThemeSelector.localColors);
            // The background is drawn before safeDrawingPadding, so it covers the whole screen
            // while the content stays inside the insets.
            Modifier modifier = WindowInsetsPadding_androidKt.safeDrawingPadding(Layouts.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), colors.background, RectangleShapeKt.getRectangleShape()));
            ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    ComposeHelpers.rememberLambda(-1532067712, new ScreenContents(0, state, theme, sender, colors), composer), composer, 0, 0);
        }
        // endRestartGroup returns null when nothing can invalidate this group, hence the check.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambdas(0, state, theme, sender, changed));
        }
    }

    /**
     * The display: the formula with a cursor and its live preview while editing, the result, or the
     * formula with the error message. {@code size} is the formula's largest font size; bit 4 of
     * {@code defaults} leaves the modifier at its default.
     */
    public static final void display(DisplayState state, float size, Modifier modifier, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1520442683);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        // An omitted modifier marks its slot with 384, which includes the 128 bit, so (dirty &
        // 147) can still reach 146 and the call can skip.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            CalcColors colors = (CalcColors) composer.consume(ThemeSelector.localColors);
            // Bottom arrangement and end alignment stack the lines at the display's lower right.
            ColumnKt.Column(SizeKt.fillMaxWidth(modifier, 1.0f), Arrangement.INSTANCE.getBottom(), Alignment.Companion.getEnd(),
                    ComposeHelpers.rememberLambda(-1169356052, new ScreenContents(1, state, Float.valueOf(size), colors, null), composer), composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DisplayLambda(state, size, modifier, changed, defaults));
        }
    }

    /**
     * One line of text at the largest size from {@code maxFont} down to {@code minFont} that fits the
     * width, scrolled to its end, with an optional blinking cursor {@code cursorHeight} high.
     */
    public static final void autoSizeText(String text, long maxFont, long minFont, long color, FontFamily fontFamily, boolean showCursor, float cursorHeight, Modifier modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1014838426);
        // All eight arguments are compared every time and ORed into the caller's flags. Each slot
        // is 3 bits wide, with the higher value meaning changed and the lower meaning same.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(maxFont) ? 32 : 16) | (composer.changed(minFont) ? 256 : 128)
                | (composer.changed(color) ? 2048 : 1024) | (composer.changed(fontFamily) ? 16384 : 8192) | (composer.changed(showCursor) ? 131072 : 65536)
                | (composer.changed(cursorHeight) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304);
        // 4793490 is the sum of the eight "same" values, from 2 through 4194304; the mask adds the
        // low force bit.
        if ((dirty & 4793491) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CalcColors colors = (CalcColors) composer.consume(ThemeSelector.localColors);
            // The text measurer is remembered across recompositions and handed to DisplayBoxLambda
            // along with the sizes, colors and cursor settings.
            DisplayBoxLambda content = new DisplayBoxLambda(text, maxFont, minFont, showCursor, TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1), fontFamily, color, cursorHeight, colors);
            BoxWithConstraintsKt.BoxWithConstraints(modifier, Alignment.Companion.getCenterEnd(), false, ComposeHelpers.rememberLambda(-1837451379, content, composer), composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AutoSizeTextLambda(text, maxFont, minFont, color, fontFamily, showCursor, cursorHeight, modifier, changed));
        }
    }
}
