/*
 * Renders the vault screen body inside the supplied padding. A Box that fills the space shows a
 * centred progress indicator while loading, centred "No notes yet" text when there are no entries,
 * and otherwise a LazyColumn whose content is a list-mode KeyPressHandler. The Box node is built
 * by hand through the composer: start a reusable node, create it or reuse it, set the measure
 * policy, composition locals, key hash and modifier, emit one child branch, then end the node.
 * State and view model are fixed at construction; padding arrives on each call.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.calculator.VaultUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lazylist.LazyLists;
import material.MaterialText;
import material.ProgressIndicators;
import material.Typographies;
import material.TypographySet;
import runtime.ComposeHelpers;
import support.CompositeKeyUpdater;
import app.calculator.VaultViewModel;

public final class NotesListContent implements Function3 {
    public final VaultUiState state;
    public final VaultViewModel viewModel;

    public NotesListContent(VaultUiState state, VaultViewModel viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // If the caller left the padding bits unset, asks composer.changed(padding). The body is
        // skipped only when the masked flags equal 18 and the composer permits skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // fillModifier is reused for the LazyColumn, so the list fills the already padded Box
            // without applying the padding a second time.
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier paddedModifier = PaddingKt.padding(fillModifier, padding);
            // Children default to top-start. The indicator and the empty-state text override this
            // with centre alignment.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // When inserting, a new node is created from the factory; otherwise the existing node
            // is reused. The setters below then update it before any child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids an update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Loading is checked first, so a loading state shows only the spinner even when
            // entries exist.
            boolean loading = state.loading;
            Alignment center = Alignment.Companion.getCenter();
            if (loading) {
                composer.startReplaceGroup(-501889990);
                ProgressIndicators.circular(boxScope.align(Modifier.Companion, center), 0L, 0.0f, 0L, 0, composer, 0);
                composer.endReplaceGroup();
            } else if (state.entries.isEmpty()) {
                composer.startReplaceGroup(-501886629);
                // Uses the body style of the typography read from the Typographies.LOCAL
                // composition local.
                MaterialText.text("No notes yet", boxScope.align(Modifier.Companion, center), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(Typographies.LOCAL)).bodyStyle, composer, 6, 0, 65532);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-501879747);
                composer.startReplaceGroup(-1633490746);
                // The list lambda is remembered and rebuilt only when the state or view model
                // instance changes, so LazyColumn is not handed a new lambda on each
                // recomposition.
                boolean stateChanged = composer.changedInstance(state);
                VaultViewModel vm = viewModel;
                boolean invalid = stateChanged | composer.changedInstance(vm);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // Passes the state as receiver and the view model as dataHolder, which are the
                    // types KeyPressHandler's list branch casts them to.
                    remembered = new KeyPressHandler(2, state, vm);
                    composer.updateRememberedValue(remembered);
                }
                Function1 listContent = (Function1) remembered;
                composer.endReplaceGroup();
                LazyLists.column(6, 254, listContent, composer, null, fillModifier, null, null, null, null, false, false);
                composer.endReplaceGroup();
            }
            // Closes the Box node opened by startReusableNode. It is reached in each branch that
            // does not skip.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
