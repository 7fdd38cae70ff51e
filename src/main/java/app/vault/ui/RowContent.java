/*
 * Row-scoped composable lambdas, where the value field holds a different type for each variant.
 * Variant 0 takes a MutableState and shows an icon button that sets it through FlagSetter. Variant
 * 1 takes a VaultViewModel and shows a lock button bound to its lock method. Any other variant
 * takes a VaultUiState and fills a button with a small circular progress indicator while loading,
 * or the text "Create vault" otherwise. A value of the wrong type for the variant fails with
 * ClassCastException when the lambda runs.
 */
package app.vault.ui;

import app.calculator.VaultUiState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.calculator.VaultViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.Buttons;
import material.MaterialText;
import material.ProgressIndicators;
import support.Layouts;

/** Row-scoped composable lambdas (top bar actions, button content), chosen by {@code variant}. */
public final class RowContent implements Function3 {
    public final int variant;
    public final Object value;

    public RowContent(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // A null receiver scope fails here, before anything is composed.
                    Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                    // Skip rule for these three-argument lambdas: the mask is tested with 0x11,
                    // and only a result of 16 allows skipping. For example, 16 gives 16 & 0x11 =
                    // 16 and may skip, while 17 gives 17 and goes on to compose.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(5004770);
                        Object remembered = composer.rememberedValue();
                        // The setter is created only when the slot is empty and is not keyed on
                        // the state, so the stored FlagSetter is kept even if a RowContent holding
                        // a different state is composed in the same place.
                        if (remembered == Composer.Companion.getEmpty()) {
                            // Variant 4 sets the state, the delete dialog's flag, to shown.
                            remembered = new FlagSetter((MutableState) this.value, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        Buttons.iconButton(onClick, null, false, null, ButtonComposables.deleteIcon, composer, 196614);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(5004770);
                        VaultViewModel viewModel = (VaultViewModel) this.value;
                        boolean instanceChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // Keyed on the view model instance: a new instance or an empty slot
                        // rebuilds the reference to lock, so the button does not call a replaced
                        // view model.
                        if (instanceChanged || remembered == Composer.Companion.getEmpty()) {
                            ActionReference reference = new ActionReference(0, viewModel, VaultViewModel.class, "lock", "lock()V", 0, 2);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        Buttons.iconButton(onClick, null, false, null, ButtonComposables.lockIcon, composer, 196608);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Progress indicator while loading, otherwise the button label
                        if (((VaultUiState) this.value).loading) {
                            composer.startReplaceGroup(-1419530606);
                            ProgressIndicators.circular(Layouts.size(Modifier.Companion, 20), 0L, 0.0F, 0L, 0, composer, 6);
                        } else {
                            composer.startReplaceGroup(-1419528875);
                            MaterialText.text("Create vault", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        }
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
