/*
 * Draws a line of text inside a BoxWithConstraints, picking the largest font size that fits the
 * box width and showing the text in one horizontally scrollable row, with an optional cursor bar
 * after it. The fitted size is remembered and recomputed only when the text, the width or either
 * size limit changes. Two launched effects run alongside: a ScrollEffect keyed on the text and the
 * scroll range, and a BlinkToggler keyed on showCursor and the text, which receives the remembered
 * cursor visibility state.
 */
package app.vault.ui;

import app.theme.CalcColors;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.MaterialText;
import runtime.ComposeHelpers;
import support.CompositeKeyUpdater;
import support.Layouts;
import support.Texts;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class DisplayBoxLambda implements Function3 {

    public final String text;
    /**
     * Upper and lower bounds for the fitted size, as text-unit values read back through
     * Texts.unitValue.
     */
    public final long maxFontSize;
    public final long minFontSize;
    public final boolean showCursor;
    public final TextMeasurer textMeasurer;
    public final FontFamily fontFamily;
    public final long textColor;
    public final float cursorHeight;
    public final CalcColors colors;

    public DisplayBoxLambda(String text, long maxFontSize, long minFontSize, boolean showCursor, TextMeasurer textMeasurer, FontFamily fontFamily, long textColor, float cursorHeight, CalcColors colors) {
        this.text = text;
        this.maxFontSize = maxFontSize;
        this.minFontSize = minFontSize;
        this.showCursor = showCursor;
        this.textMeasurer = textMeasurer;
        this.fontFamily = fontFamily;
        this.textColor = textColor;
        this.cursorHeight = cursorHeight;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If the low three bits of changed are 0, the scope's state is filled in as 4 when
        // composer.changed(scope) is true and as 2 otherwise. Masking with 0x13 then gives 18 only
        // for an unchanged scope with bit 4 set, and only then, while the composer is skipping, is
        // the whole body skipped.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int maxWidth = Layouts.maxWidth(Layouts.constraints(scope));
            // Room kept beside the text: 6 converted to whole pixels with the current Density, so
            // the fit test below leaves that space free.
            int padding = Layouts.roundToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 6);
            // Each startReplaceGroup(key) in this method is paired with a later endReplaceGroup(); keep the pairs balanced
            // when adding or removing steps.
            composer.startReplaceGroup(-1224400529);
            String text = this.text;
            // Joined with | rather than || so every composer.changed call runs on each pass; the
            // composer matches these checks by position, and skipping one would shift the rest.
            boolean textChanged = composer.changed(text) | composer.changed(maxWidth);
            long maxFontSize = this.maxFontSize;
            boolean maxChanged = textChanged | composer.changed(maxFontSize);
            long minFontSize = this.minFontSize;
            boolean sizeChanged = maxChanged | composer.changed(minFontSize);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Recomputed when any input changed or on first composition, when the slot still holds
            // the empty marker.
            if (sizeChanged || remembered == empty) {
                // Shrinks the font size in steps of 2 until the measured text fits the available width.
                float fontSize;
                // Example: max 30 and min 12 try 30, 28, … 14, and if none fits the loop ends at
                // 12 without measuring it. Max 31 and min 12 end at 11, which is raised to 12
                // below.
                for (fontSize = Texts.unitValue(maxFontSize); fontSize > Texts.unitValue(minFontSize); fontSize -= 2.0F) {
                    long packedSize = TextUnitKt.getSp(fontSize);
                    TextStyle style = Texts.style(0L, packedSize, null, this.fontFamily, 0L, 0, 0L, 16777181);
                    // Unbounded width and height, so the measured width is never capped by the
                    // box.
                    long constraints = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
                    TextMeasurer measurer = this.textMeasurer;
                    // One line, no soft wrap, measured through the measurer's layout cache.
                    long layoutSize = Texts.measure(measurer, text, style, constraints);
                    // The high 32 bits of the layout size are taken as the measured width. The loop stops
                    // at the first size whose width plus padding fits maxWidth.
                    if ((int) (layoutSize >> 32) + padding <= maxWidth) {
                        break;
                    }
                }
                float minSize = Texts.unitValue(minFontSize);
                // Clamps to minFontSize when the loop stepped below it, as happens with an odd gap
                // between the limits.
                long fittedSize = TextUnitKt.getSp(fontSize < minSize ? minSize : fontSize);
                remembered = Long.valueOf(fittedSize);
                composer.updateRememberedValue(remembered);
            }
            // The slot holds the Long stored above, from this pass or an earlier one.
            long displayFontSize = ((Long) remembered).longValue();
            composer.endReplaceGroup();
            // maxScroll is read here so that the scroll effect below restarts whenever the
            // scrollable range changes.
            ScrollState scrollState = ComposeHelpers.rememberScrollState(composer);
            Integer maxScroll = scrollState.getMaxValue();
            composer.startReplaceGroup(5004770);
            boolean scrollChanged = composer.changed(scrollState);
            Object scrollEffect = composer.rememberedValue();
            // A new ScrollEffect is built only when the scroll state object changes; otherwise
            // launchedEffect gets the same remembered block.
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ScrollEffect(scrollState, null);
                composer.updateRememberedValue(scrollEffect);
            }
            Function2 scrollBlock = (Function2) scrollEffect;
            composer.endReplaceGroup();
            // Keyed on the text and maxScroll, so a change to either relaunches the scroll block.
            ComposeHelpers.launchedEffect(text, maxScroll, scrollBlock, composer);
            composer.startReplaceGroup(1849434622);
            Object visibleState = composer.rememberedValue();
            // Created once, starting visible, and never re-keyed, so cursor visibility carries
            // across text and showCursor changes.
            if (visibleState == empty) {
                visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(visibleState);
            }
            MutableState cursorVisible = (MutableState) visibleState;
            composer.endReplaceGroup();
            boolean showCursor = this.showCursor;
            Boolean showCursorKey = showCursor;
            composer.startReplaceGroup(-1633490746);
            boolean cursorChanged = composer.changed(showCursor);
            Object blinkEffect = composer.rememberedValue();
            // BlinkToggler is rebuilt when showCursor flips and is always given the same
            // cursorVisible state.
            if (cursorChanged || blinkEffect == empty) {
                blinkEffect = new BlinkToggler(showCursor, cursorVisible, null);
                composer.updateRememberedValue(blinkEffect);
            }
            Function2 blinkBlock = (Function2) blinkEffect;
            composer.endReplaceGroup();
            // Keyed on showCursor and the text, so each text change also relaunches this effect.
            ComposeHelpers.launchedEffect(showCursorKey, text, blinkBlock, composer);
            Modifier scrollModifier = ScrollKt.horizontalScroll(Modifier.Companion, scrollState, true, null, false);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            // From here to endNode the row's layout node is emitted by hand: it is created on
            // first insertion or reused, and then its measure policy, composition locals, key hash
            // and modifier are set.
            int compositeHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when inserting or when it differs from the
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeHash)) {
                CompositeKeyUpdater.update(compositeHash, composer, compositeHash, setCompositeHash);
            }
            ComposeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            // Built with the same arguments as the style in the fitting loop but with the
            // remembered size, so the drawn text matches what was measured.
            TextStyle displayStyle = Texts.style(0L, displayFontSize, null, this.fontFamily, 0L, 0, 0L, 16777181);
            Object textAlign = MaterialText.align(6);
            long textColor = this.textColor;
            MaterialText.text(text, null, textColor, 0L, 0L, textAlign, 0L, 0, false, 1, 0, displayStyle, composer, 0, 3456, 52730);
            composer.startReplaceGroup(-1444961480);
            // The cursor is a spacer and a bar, both 2 wide. The bar's alpha is 1 or 0 from
            // cursorVisible, so hiding it keeps its space and the text does not shift.
            if (showCursor) {
                float gap = 2;
                ComposeHelpers.spacer(composer, Layouts.width(gap));
                BoxKt.Box(Layouts.background(AlphaKt.alpha(Layouts.size(Layouts.width(gap),
                        this.cursorHeight), ((Boolean) cursorVisible.getValue()).booleanValue() ? 1.0F : 0.0F), this.colors.cursor, RectangleShapeKt.getRectangleShape()), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode and must come after the cursor group's
            // endReplaceGroup.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
