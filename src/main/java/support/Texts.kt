package support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import java.io.File

/** Java-callable forms of text calls whose JVM names carry a value class, with the call sites' argument lists. */
object Texts {
    /** Font(file, weight, variationSettings); bits 2 and 8 of [mask] leave weight and settings at their defaults. */
    @JvmStatic
    fun font(file: File, weight: FontWeight?, settings: FontVariation.Settings?, mask: Int): Font {
        // A weight or settings whose bit is clear must be non-null, or its !! throws. Without
        // settings, Font's own default settings are used.
        val w = if (mask and 2 != 0) FontWeight.Normal else weight!!
        return if (mask and 8 != 0) Font(file, w) else Font(file, w, variationSettings = settings!!)
    }

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight); a set bit
     * of [mask] at the parameter's position in the full constructor (0, 1, 2, 5, 7, 15, 17) leaves it at
     * its default.
     */
    @JvmStatic @JvmName("style")
    fun style(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit, textAlign: TextAlign, lineHeight: TextUnit, mask: Int): TextStyle {
        // A clear bit means the argument was given. For example, mask 32 (bit 5) leaves only
        // fontFamily at null.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) color else Color.Unspecified,
            fontSize = if (given(1)) fontSize else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontFamily = if (given(5)) fontFamily else null,
            letterSpacing = if (given(7)) letterSpacing else TextUnit.Unspecified,
            textAlign = if (given(15)) textAlign else TextAlign.Unspecified,
            lineHeight = if (given(17)) lineHeight else TextUnit.Unspecified,
        )
    }

    /** The size of [text] laid out on one line without wrapping. */
    @JvmStatic @JvmName("measure")
    fun measure(measurer: TextMeasurer, text: String, style: TextStyle, constraints: Constraints): IntSize =
        measurer.measure(text, style, TextOverflow.Clip, softWrap = false, maxLines = 1, constraints = constraints).size

    /**
     * The bare number without its unit: 14.sp gives 14f, and Unspecified gives NaN.
     */
    @JvmStatic @JvmName("unitValue")
    fun unitValue(unit: TextUnit): Float = unit.value
}
