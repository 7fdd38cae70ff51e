/*
 * Lets Java emit material3 Text from a full argument list plus a default mask, mapping integers
 * back into the value types Text expects. It also builds a composition local that carries the
 * theme's body text style. text runs through composeIn, so the Text lands in the caller's
 * composition.
 */
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Typography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import runtime.composeIn

/** Text with the argument list the call sites pass; [default] counts the positions of the full Text call. */
object MaterialText {
    @JvmStatic @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, letterSpacing: TextUnit, textAlign: Any?,
        lineHeight: TextUnit, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composeIn(composer) {
        // A clear bit uses the caller's argument. With bit 16 set, the style is read from
        // LocalTextStyle at this point in the composition; a clear bit paired with a null modifier
        // or style throws at !!.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // textAlign must be a boxed TextAlign, as align returns, or null. For overflow, a value of
        // 2 with bit 11 clear picks index 1, Ellipsis; values outside 1 to 3 throw
        // IndexOutOfBoundsException.
        Text(
            text,
            modifier = if (given(1)) modifier!! else Modifier,
            color = if (given(2)) color else Color.Unspecified,
            fontSize = if (given(3)) fontSize else TextUnit.Unspecified,
            letterSpacing = if (given(7)) letterSpacing else TextUnit.Unspecified,
            textAlign = if (given(9)) textAlign as TextAlign? else null,
            lineHeight = if (given(10)) lineHeight else TextUnit.Unspecified,
            overflow = if (given(11)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1] else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            style = if (given(16)) style!! else LocalTextStyle.current,
        )
    }

    /** The text alignment with the given value (6 is End), boxed. */
    @JvmStatic
    fun align(value: Int): Any = TextAlign.values().first { it.hashCode() == value }
}

/** The one style of the theme's typography that the vault screens read. */
class TypographySet(@JvmField val bodyStyle: TextStyle) {
    /**
     * local builds on a computed default: each read with no provider reads the given Typography
     * local at the reader's position and wraps its bodyMedium, so the set follows a nested
     * MaterialTheme.
     */
    companion object {
        /** A local that follows [typography], the MaterialTheme's (see [Typographies]). */
        @JvmStatic
        fun local(typography: ProvidableCompositionLocal<Typography>): ProvidableCompositionLocal<TypographySet> =
            compositionLocalWithComputedDefaultOf { TypographySet(typography.currentValue.bodyMedium) }
    }
}
