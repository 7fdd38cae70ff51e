package app.vault.ui;

import calc2.DisplayState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.screens.Screens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;

/**
 * Captures the arguments of Screens.display so the call can be repeated with a new composer. changedArg is only
 * checked to be an Integer.
 */
public final class DisplayLambda implements Function2 {

    /**
     * The fields hold exactly the arguments of the first Screens.display call, so every restart
     * repeats that call.
     */
    public final DisplayState state;

    public final float size;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public DisplayLambda(DisplayState state, float size, Modifier modifier, int changed, int defaults) {
        this.state = state;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Runs when this scope is recomposed on its own. The flags come from the captured changed
     * value, not from changedArg.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer throws ClassCastException before anything is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the captured flags before updateChangedFlags; defaults passes through unchanged.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        // The captured defaults go through as they were, so each argument left at its default
        // stays at its default on every restart.
        Screens.display(this.state, this.size, this.modifier, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
