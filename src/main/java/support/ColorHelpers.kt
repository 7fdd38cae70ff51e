package support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/** Java-callable forms of the Color value class members. */
object ColorHelpers {
    /**
     * Compares the packed values, as Kotlin's == on the value class does.
     */
    @JvmStatic @JvmName("equal")
    fun equal(a: Color, b: Color): Boolean = a == b

    @JvmStatic @JvmName("string")
    fun string(color: Color): String = color.toString()

    /** The color moved [fraction] of the way to white. */
    @JvmStatic @JvmName("lighten")
    fun lighten(color: Color, fraction: Float): Color = lerp(color, Color.White, fraction)
}
