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
import kotlin.text.Regex;
import material.MaterialText;
import runtime.ComposeHelpers;
import support.CompositeKeyUpdater;
import support.Layouts;
import support.Texts;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;

/**
 * Renders one history row; the index argument selects the entry from the shared list.
 */
public final class EntryListItem extends Lambda implements Function4 {
    public final List entries;
    public final CalcEventSender viewModel;
    public final float spacing;
    public final CalcColors palette;
    public final Density density;

    public EntryListItem(List entries, CalcEventSender viewModel, float spacing, CalcColors palette, Density density) {
        super(4);
        this.entries = entries;
        this.viewModel = viewModel;
        this.spacing = spacing;
        this.palette = palette;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object comparable, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) comparable).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // compute change flags for the item scope and index arguments
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Skips the body only when no argument changed and the composer allows skipping; otherwise
        // the row is emitted again.
        if ((intValue2 & 147) != 146 || !composer.getSkipping()) {
            // Index must be within the entries list, or get throws.
            HistoryEntry entry = (HistoryEntry) this.entries.get(intValue);
            composer.startReplaceGroup(1471867283);
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            composer.startReplaceGroup(-1633490746);
            boolean z = composer.changedInstance(this.viewModel) | composer.changed(entry);
            Object cached = composer.rememberedValue();
            // The click handler is rebuilt only when the view model or entry changes, so
            // recompositions reuse the cached instance.
            if (z || cached == Composer.Companion.getEmpty()) {
                cached = new EntryClickHandler(0, this.viewModel, entry);
                composer.updateRememberedValue(cached);
            }
            composer.endReplaceGroup();
            Modifier clickable = Layouts.clickable(fillElement, false, null, null, (Function0) cached, 7);
            float f = this.spacing;
            // All sizes scale with spacing, e.g. spacing 540 gives padding 26, expression text 32
            // and result text 48.
            float f3 = 0.048148148f * f;
            Modifier padded = Layouts.padding(clickable, f3, 6);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getEnd(), composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Inserting creates a new layout node; otherwise the existing node is reused and only
            // updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, column);
            ComposeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only on insert or when it differs from the stored value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CompositeKeyUpdater.update(hash, composer, hash, setHash);
            }
            ComposeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            Regex pattern = ResultFormatter.NUMBER_PATTERN;
            String expressionText = ResultFormatter.formatNumbers(entry.formula);
            Lazy fontLazy = FontLoader.fourthValue;
            FontFamily font = (FontFamily) fontLazy.getValue();
            Density density = this.density;
            long g0 = Layouts.toSp(density, 0.05925926f * f);
            TextStyle expressionStyle = Texts.style(0L, g0, null, font, 0L, 0, 0L, 16777181);
            // Both texts are limited to one line.
            MaterialText.text(expressionText, null, this.palette.historyFormula, 0L, 0L, null, 0L, 0, false, 1, 0, expressionStyle, composer, 0, 3072, 57338);
            String resultText = ResultFormatter.formatNumbers(entry.result);
            FontFamily resultFont = (FontFamily) fontLazy.getValue();
            long g02 = Layouts.toSp(density, 0.08888889f * f);
            TextStyle resultStyle = Texts.style(0L, g02, null, resultFont, 0L, 0, 0L, 16777181);
            MaterialText.text(resultText, null, this.palette.historyResult, 0L, 0L, null, 0L, 0, false, 1, 0, resultStyle, composer, 0, 3072, 57338);
            composer.endNode();
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
