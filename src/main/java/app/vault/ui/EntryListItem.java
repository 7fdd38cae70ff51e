/*
 * Draws one row of a lazy history list: it takes the entry at the given index, shows its formatted
 * formula above its formatted result in an end-aligned column, and makes the full-width row
 * clickable. The click handler is a remembered EntryClickHandler of kind 0 built from the sender
 * and the entry. Padding and both font sizes are fractions of the width field, so the row scales
 * with it, and colours come from the palette.
 */
package app.vault.ui;

import androidx.compose.ui.Modifier;

import calc2.HistoryEntry;
import calc2.ResultFormatter;
import app.calculator.CalcEventSender;
import app.theme.CalcColors;
import app.theme.FontLoader;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.MaterialText;
import runtime.ComposeHelpers;
import support.CompositeKeyUpdater;
import support.Layouts;
import support.Texts;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;

public final class EntryListItem extends Lambda implements Function4 {
    public final List entries;
    public final CalcEventSender sender;
    /**
     * Base length that the padding and both font sizes are scaled from.
     */
    public final float width;
    public final CalcColors palette;
    public final Density density;

    public EntryListItem(List entries, CalcEventSender sender, float width, CalcColors palette, Density density) {
        super(4);
        this.entries = entries;
        this.sender = sender;
        this.width = width;
        this.palette = palette;
        this.density = density;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // compute change flags for the item scope and index arguments
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skips when the computed flags mark the arguments as unchanged and the composer allows
        // skipping; otherwise the row is emitted.
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            // The index must lie within the entries list, otherwise List.get throws
            // IndexOutOfBoundsException.
            HistoryEntry entry = (HistoryEntry) this.entries.get(index);
            composer.startReplaceGroup(1471867283);
            Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            composer.startReplaceGroup(-1633490746);
            // Non-short-circuit OR runs both change checks so each records its slot; the sender is
            // compared by instance and the entry by equality.
            boolean clickChanged = composer.changedInstance(this.sender) | composer.changed(entry);
            Object cached = composer.rememberedValue();
            // The click handler is rebuilt only when the sender or entry changes, so
            // recompositions reuse the cached instance.
            if (clickChanged || cached == Composer.Companion.getEmpty()) {
                cached = new EntryClickHandler(0, this.sender, entry);
                composer.updateRememberedValue(cached);
            }
            composer.endReplaceGroup();
            Modifier clickable = Layouts.clickable(fullWidth, false, null, null, (Function0) cached, 7);
            float width = this.width;
            // All sizes scale with width, e.g. width 540 gives padding 26, expression text 32
            // and result text 48.
            float horizontalPadding = 0.048148148f * width;
            Modifier padded = Layouts.padding(clickable, horizontalPadding, 6);
            // End alignment pushes both text lines to the trailing edge of the row.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getEnd(), composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Creates the column node on first composition and reuses it later; the endNode near
            // the end of the method closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, column);
            ComposeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CompositeKeyUpdater.update(hash, composer, hash, setHash);
            }
            ComposeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            // The stored formula goes through ResultFormatter.formatNumbers for display only; the
            // entry's own string is not replaced.
            String expressionText = ResultFormatter.formatNumbers(entry.formula);
            Lazy fontLazy = FontLoader.regularFont;
            FontFamily font = (FontFamily) fontLazy.getValue();
            Density density = this.density;
            // For width 1080 this is 0.05925926 × 1080 = 64 before Layouts.toSp converts it with
            // the density.
            long formulaFontSize = Layouts.toSp(density, 0.05925926f * width);
            TextStyle expressionStyle = Texts.style(0L, formulaFontSize, null, font, 0L, 0, 0L, 16777181);
            MaterialText.text(expressionText, null, this.palette.historyFormula, 0L, 0L, null, 0L, 0, false, 1, 0, expressionStyle, composer, 0, 3072, 57338);
            String resultText = ResultFormatter.formatNumbers(entry.result);
            // The same Lazy is read again; after its first initialisation it returns the same
            // font.
            FontFamily resultFont = (FontFamily) fontLazy.getValue();
            // The result is the larger line: width 1080 gives 0.08888889 × 1080 = 96, one and a
            // half times the formula size.
            long resultFontSize = Layouts.toSp(density, 0.08888889f * width);
            TextStyle resultStyle = Texts.style(0L, resultFontSize, null, resultFont, 0L, 0, 0L, 16777181);
            MaterialText.text(resultText, null, this.palette.historyResult, 0L, 0L, null, 0L, 0, false, 1, 0, resultStyle, composer, 0, 3072, 57338);
            composer.endNode();
            // Closes the replace group opened before the entry lookup, after the column node has
            // been ended.
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
