/*
 * Composable lambdas for the editor and notes scaffolds; variant fixes what first and second hold.
 * Variant 0 builds the editor top bar from a view model and the delete dialog's state. Variant 1
 * shows the new-note floating button from a view model and the UI state. Any other variant wraps
 * the content in second in MaterialTheme, using the color scheme in first. Every branch uses the
 * same low-two-bits skip test as BarContent.
 */
package app.vault.ui;

import app.calculator.VaultUiState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.calculator.VaultViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.TopAppBars;
import runtime.ComposeHelpers;
import material.FloatingButtons;

/** Composable lambdas for the editor top bar, the new-note button and themed content, chosen by {@code variant}. */
public final class ScaffoldContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ScaffoldContent(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * A shorthand for variant 1. The state is stored in second and the view model in first, the
     * reverse of the argument order.
     */
    public ScaffoldContent(VaultUiState state, VaultViewModel viewModel) {
        variant = 1;
        this.second = state;
        this.first = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Navigation gets the close button and actions the delete button; the state in
                        // second is the delete dialog's flag, which that button sets.
                        TopAppBars.topAppBar(ButtonComposables.editorTitle, null, ComposeHelpers.rememberLambda(1115438637, new BarContent((VaultViewModel) first, 0), composer),
                                ComposeHelpers.rememberLambda(-1880130730, new RowContent(0, (MutableState) second), composer), 0.0F, null, null, composer, 3462, 242);
                    }
                    return unit;
                }
            case 1:
                {
                    // New-note button, hidden while loading
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (!((VaultUiState) second).loading) {
                        composer.startReplaceGroup(5004770);
                        VaultViewModel viewModel = (VaultViewModel) first;
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // Same remember rule as the other buttons: a different view model instance
                        // or an empty slot rebuilds the reference to newNote; otherwise the stored
                        // reference is reused.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            ActionReference reference = new ActionReference(0, viewModel, VaultViewModel.class, "newNote", "newNote()V", 0, 3);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        Function2 content = ButtonComposables.newNoteIcon;
                        // 12582912 carries the changed flags for the button's lambda argument.
                        FloatingButtons.floatingActionButton(onClick, null, null, 0L, 0L, null, content, composer, 12582912);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Function2 content = (Function2) second;
                        // Only the color scheme is given; the nulls leave the other theme
                        // parameters at their defaults.
                        MaterialThemeKt.MaterialTheme((ColorScheme) first, null, null, content, composer, 0, 6);
                    }
                    return unit;
                }
        }
    }
}
