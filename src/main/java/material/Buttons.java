/*
 * Forwards Java calls to the material3 Button, IconButton, TextButton and RadioButton composables.
 * Each static method passes its arguments through in the library's positional order, with nulls
 * for the slots the call site never supplies. Only button takes the default mask from its caller;
 * the other three pass a fixed one.
 */
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Buttons with the argument lists the call sites pass. Where the call site passes no default mask, the
 * one it was compiled with (every argument but the click handler and the content at its default) is
 * passed on.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        // The two nulls fill positions 7 and 8 of the library call; whether they are read depends
        // on the bits the caller sets in defaults.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, Composer composer, int changed) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, 30);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed) {
        // 510 has bits 1 through 8 set, marking every position between onClick (0) and content (9)
        // as left at its default.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, 510);
    }

    public static void radioButton(boolean selected, Function0 onClick, boolean enabled, Object colors, Composer composer, int changed) {
        // 60 sets bits 2 to 5, so only selected (0) and onClick (1) count as given; in the same
        // way, 30 in iconButton sets bits 1 to 4.
        RadioButtonKt.RadioButton(selected, onClick, null, enabled, null, null, composer, changed, 60);
    }
}
