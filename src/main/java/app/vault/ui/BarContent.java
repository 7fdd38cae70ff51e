/*
 * Builds top-bar pieces for the vault screens from one view model, and variant picks what to
 * compose. Variant 0 is an icon button that closes the editor. Variant 1 is the vault top bar,
 * whose actions slot holds the lock button from RowContent variant 1. Variant 2 is an icon button
 * that cancels setup. Any other value is the setup top bar, whose navigation slot holds a new
 * BarContent with variant 2. The button variants remember an ActionReference bound to the view
 * model inside a replace group, so one callback object survives recompositions until the view
 * model instance changes.
 */
package app.vault.ui;

import androidx.compose.runtime.Composer;
import app.calculator.VaultViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.Buttons;
import material.TopAppBars;
import runtime.ComposeHelpers;

/** Composable lambdas for the top bars and their navigation buttons, chosen by {@code variant}. */
public final class BarContent implements Function2 {
    public final int variant;
    public final VaultViewModel viewModel;

    public BarContent(VaultViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // Close-editor button
                    Composer composer = (Composer) composerArg;
                    // Every branch in this class uses this skip rule: when the low two bits of the
                    // changed mask equal 2 and the composer allows skipping, the earlier output is
                    // kept. For example, a mask of 2 gives 2 & 3 = 2 and may skip, while a mask of
                    // 3 gives 3 and goes on to compose.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(5004770);
                        VaultViewModel viewModel = this.viewModel;
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // The reference is rebuilt when the view model is a different instance or
                        // the slot is still empty, so the click reaches the current view model;
                        // otherwise the stored object is reused and the button gets the same
                        // callback as before.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            ActionReference reference = new ActionReference(0, viewModel, VaultViewModel.class, "closeEditor", "closeEditor()V", 0, 1);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        Function0 onClick = (Function0) remembered;
                        // Closes the group opened by startReplaceGroup(5004770); the two must stay paired or the
                        // slot table breaks.
                        composer.endReplaceGroup();
                        Buttons.iconButton(onClick, null, false, null, ButtonComposables.closeIcon, composer, 196608);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Vault top bar with the lock action
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The vault title goes first and the lock button lambda fourth, in the
                        // actions position; the null third argument leaves the navigation position
                        // empty.
                        TopAppBars.topAppBar(ButtonComposables.vaultTitle, null, null, ComposeHelpers.rememberLambda(-488377461, new RowContent(1, this.viewModel), composer), 0.0F, null, null, composer,
                                3078, 246);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Cancel-setup button
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(5004770);
                        VaultViewModel viewModel = this.viewModel;
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // Same remember rule as the close button, keyed on the view model
                        // instance, but bound to cancelSetup instead.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            ActionReference reference = new ActionReference(0, viewModel, VaultViewModel.class, "cancelSetup", "cancelSetup()V", 0, 4);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        Buttons.iconButton(onClick, null, false, null, ButtonComposables.cancelIcon, composer, 196608);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Setup top bar
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The cancel button is passed third, in the navigation position, and the
                        // actions position stays null; this is the branch that builds a BarContent
                        // with variant 2.
                        TopAppBars.topAppBar(ButtonComposables.setupTitle, null, ComposeHelpers.rememberLambda(1540072684, new BarContent(this.viewModel, 2), composer), null, 0.0F, null, null, composer,
                                390, 250);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
