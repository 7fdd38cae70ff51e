/*
 * Supplies small composable lambdas for the calculator screen, switched on kind. Kind 0 is the
 * restart callback that Screens.calculatorScreen registers, calling it again with the saved state,
 * theme, sender and flags. Kinds 1 and 2 draw the History and More options icons, tinted by the
 * long color in fourth. ScreenContents cases 2 and 3 pass them as icon content.
 */
package app.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;

import app.calculator.CalcEventSender;
import app.calculator.CalcUiState;
import app.theme.ThemeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.MaterialIcons;
import runtime.ComposeHelpers;

/**
 * Composable lambdas of the calculator screen, chosen by {@code kind}: 0 restarts the calculator
 * screen with its arguments, 1 the history icon, 2 the menu icon, in the tint held in {@code fourth}.
 */
public final class ScreenLambdas implements Function2 {
    /**
     * Any value other than 0 or 1 draws the More options icon.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScreenLambdas(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // The saved flags get the low bit ORed in; calculatorScreen's skip test requires
                // that bit to be clear.
                Screens.calculatorScreen((CalcUiState) first, (ThemeMode) second, (CalcEventSender) third, composer, ComposeHelpers.updateChangedFlags(((Integer) fourth).intValue() | 1));
                break;
            case 1:
                // Skips when the flags report the input unchanged (2 under mask 3) and the
                // composer may skip.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialIcons.icon(ListKt.getList(Icons.Filled.INSTANCE), "History", ((Long) fourth).longValue(), composer, 48);
                }
                break;
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialIcons.icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "More options", ((Long) fourth).longValue(), composer, 48);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
