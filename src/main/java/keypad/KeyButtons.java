/*
 * Builds the calculator keypad. rows describes every key as a PadKey with an id, a label, a role
 * and a spoken description. Keypad lays those rows out inside BoxWithConstraints through
 * ColumnContent, and KeyButton draws a single key. A key's look comes from its role's pair of
 * colors in the PadStyle and from its press state. A remembered interaction source feeds that
 * press state both to the click handling and to a haptic effect.
 */
package keypad;

import android.view.View;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.screens.ScreenContents;
import app.vault.ui.KeypadLambda;
import app.vault.ui.KeyButtonLambda;
import app.vault.ui.HapticFeedbackEffect;
import app.vault.ui.KeyActionHandler;
import app.vault.ui.KeypadColors;
import app.vault.ui.PadKey;
import app.vault.ui.PadKeyRole;
import app.vault.ui.PadStyle;
import app.vault.ui.ColumnContent;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import support.ColorHelpers;
import support.Layouts;

/** The calculator's keypad, its keys, and the key rows. */
public abstract class KeyButtons {

    /** The rows of keys, labelled for the INV and DEG/RAD state. */
    public static final List rows(boolean inverse, boolean degrees) {
        // Eight rows of four keys each. Ids never depend on inverse or degrees; only labels and
        // descriptions do, so anything that acts on a key by id is unaffected by those toggles.
        // With inverse set, fun_sin shows sin⁻¹ and is described as arcsine, but keeps the id
        // fun_sin. Arrays.asList gives fixed-size lists, so callers cannot add or remove keys or
        // rows.
        return Arrays.asList(
                Arrays.asList(key("toggle_inv", "INV", PadKeyRole.Function, "inverse"), key("toggle_mode", degrees ? "DEG" : "RAD", PadKeyRole.Function, degrees ? "degrees" : "radians"),
                        key("const_pi", "\u03c0", PadKeyRole.Function, "pi"), key("const_e", "e", PadKeyRole.Function, "e")),
                Arrays.asList(key("fun_sin", inverse ? "sin\u207b\u00b9" : "sin", PadKeyRole.Function, inverse ? "arcsine" : "sine"),
                        key("fun_cos", inverse ? "cos\u207b\u00b9" : "cos", PadKeyRole.Function, inverse ? "arccosine" : "cosine"),
                        key("fun_tan", inverse ? "tan\u207b\u00b9" : "tan", PadKeyRole.Function, inverse ? "arctangent" : "tangent"),
                        key("op_pow", "x\u02b8", PadKeyRole.Function, "power")),
                Arrays.asList(key("op_sqrt", inverse ? "x\u00b2" : "\u221a", PadKeyRole.Function, inverse ? "square" : "square root"),
                        key("fun_ln", inverse ? "e\u02e3" : "ln", PadKeyRole.Function, inverse ? "e to the power" : "natural logarithm"),
                        key("fun_log", inverse ? "10\u02e3" : "log", PadKeyRole.Function, inverse ? "ten to the power" : "logarithm"),
                        key("op_fact", "x!", PadKeyRole.Function, "factorial")),
                Arrays.asList(key("clr", "AC", PadKeyRole.Clear, "clear"), key("parens", "( )", PadKeyRole.Operator, "parentheses"),
                        key("op_pct", "%", PadKeyRole.Operator, "percent"), key("op_div", "\u00f7", PadKeyRole.Operator, "divide")),
                Arrays.asList(digit(7), digit(8), digit(9), key("op_mul", "\u00d7", PadKeyRole.Operator, "multiply")),
                Arrays.asList(digit(4), digit(5), digit(6), key("op_sub", "\u2212", PadKeyRole.Operator, "minus")),
                Arrays.asList(digit(1), digit(2), digit(3), key("op_add", "+", PadKeyRole.Operator, "plus")),
                Arrays.asList(digit(0), key("dec_point", ".", PadKeyRole.Digit, "point"), key("del", "\u232b", PadKeyRole.Clear, "delete"),
                        key("eq", "=", PadKeyRole.Equals, "equals")));
    }

    private static PadKey key(String id, String label, PadKeyRole role, String contentDescription) {
        return new PadKey(id, label, null, role, contentDescription, 4);
    }

    /**
     * The digit serves as both label and description: digit(7) yields id digit_7, label "7" and
     * description "7". Unlike key, it passes no role.
     */
    private static PadKey digit(int n) {
        return new PadKey("digit_" + n, String.valueOf(n), null, null, String.valueOf(n), 12);
    }

    /** The rows of keys, each key as wide as the widest row allows. */
    public static final void Keypad(List rows, PadStyle style, Function1 onKey, Modifier modifier, Function1 onLongKey, Composer composer, int changed) {
        // Keypad has no skip test. It runs BoxWithConstraints again on every recomposition, and
        // the restart callback below passes changed on as it was received.
        composer = composer.startRestartGroup(1175335540);
        // BoxWithConstraints exposes the available size to its content, which lets ColumnContent
        // work out key sizes from the space given.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, Alignment.Companion.getTopStart(), false,
                ComposeHelpers.rememberLambda(-1520813779, new ColumnContent(rows, style, onKey, onLongKey), composer), composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KeypadLambda(rows, style, onKey, modifier, onLongKey, changed));
        }
    }

    /**
     * One key, {@code width} by {@code height}: rounded, in its role's colors, lighter and less
     * rounded while pressed; a press asks for haptic feedback.
     */
    public static final void KeyButton(PadKey key, PadStyle style, float width, float height, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1461733151);
        Object empty = Composer.Companion.getEmpty();
        composer.startReplaceGroup(1849434622);
        // One interaction source per key, created on the first composition and kept. The pressed
        // state and combinedClickable below therefore observe the same gestures; with two separate
        // sources, the press state would never see this key's touches.
        Object source = composer.rememberedValue();
        if (source == empty) {
            source = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(source);
        }
        composer.endReplaceGroup();
        // collectIsPressedAsState turns press interactions into a State, so a change between
        // pressed and released recomposes this key.
        State pressedState = PressInteractionKt.collectIsPressedAsState((MutableInteractionSource) source, composer, 6);
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        boolean pressed = ((Boolean) pressedState.getValue()).booleanValue();
        composer.startReplaceGroup(-1746271574);
        // The haptic effect object is rebuilt when the style, the host view or the pressed-state
        // object changes. Otherwise the remembered one is reused.
        boolean effectChanged = composer.changed(style) | composer.changedInstance(view) | composer.changed(pressedState);
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == empty) {
            effect = new HapticFeedbackEffect(style, view, pressedState, null);
            composer.updateRememberedValue(effect);
        }
        composer.endReplaceGroup();
        // pressed is passed as the effect's key, so the effect starts again on each change between
        // pressed and released.
        ComposeHelpers.launchedEffect((Function2) effect, composer, Boolean.valueOf(pressed));
        KeypadColors colors = style.colors;
        long container;
        long content;
        // Digit, Operator, Function and Clear each pick their own color pair. Equals falls to the
        // default branch and gets the equals colors.
        switch (key.role) {
            case Digit:
                container = colors.digitContainer;
                content = colors.digitContent;
                break;
            case Operator:
                container = colors.operatorContainer;
                content = colors.operatorContent;
                break;
            case Function:
                container = colors.functionContainer;
                content = colors.functionContent;
                break;
            case Clear:
                container = colors.clearContainer;
                content = colors.clearContent;
                break;
            default:
                container = colors.equalsContainer;
                content = colors.equalsContent;
                break;
        }
        composer.startReplaceGroup(5004770);
        // The semantics block is remembered per key and rebuilt only when a different PadKey
        // arrives.
        boolean keyChanged = composer.changed(key);
        Object describe = composer.rememberedValue();
        if (keyChanged || describe == empty) {
            describe = new KeyActionHandler(1, key);
            composer.updateRememberedValue(describe);
        }
        composer.endReplaceGroup();
        // RoundedCornerShape with an int takes a percentage of the shorter side. At 50 the ends
        // are fully rounded; the 30 used while pressed gives squarer corners.
        Modifier clipped = ClipKt.clip(Layouts.size(Modifier.Companion, width, height), RoundedCornerShapeKt.RoundedCornerShape(pressed ? 30 : 50));
        // The clip above already rounds the key, so a rectangle background fills exactly the
        // clipped shape. While pressed, the container color is lightened by 0.12.
        Modifier modifier = Layouts.background(clipped, pressed ? ColorHelpers.lighten(container, 0.12f) : container, RectangleShapeKt.getRectangleShape());
        // Clicks and long clicks go through the shared interaction source, which is what makes the
        // press state above react. Semantics is applied outermost, using the remembered
        // description block.
        modifier = SemanticsModifierKt.semantics(Layouts.combinedClickable(modifier, (MutableInteractionSource) source, onClick, onLongClick), false, (Function1) describe);
        // The label content is centered in the key and receives the key, the style, the height and
        // the content color for the role.
        BoxKt.Box(modifier, Alignment.Companion.getCenter(), false,
                ComposeHelpers.rememberLambda(1931950542, new ScreenContents(4, key, style, Float.valueOf(height), Long.valueOf(content)), composer), composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback re-runs KeyButton with the same key, style, size, handlers and
            // changed bits.
            scope.updateScope(new KeyButtonLambda(key, style, width, height, onClick, onLongClick, changed));
        }
    }
}
