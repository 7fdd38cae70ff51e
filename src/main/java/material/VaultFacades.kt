package material

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.input.KeyboardType

/** Java-callable forms of the color members the vault's platform text field reads. */
object SchemeColors {
    /**
     * The Color comes back to Java as a long.
     */
    @JvmStatic @JvmName("onSurface")
    fun onSurface(scheme: ColorScheme): Color = scheme.onSurface

    @JvmStatic @JvmName("onSurfaceVariant")
    fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant

    /**
     * Packs the color into the platform's int ARGB form, as a View's color setters take it.
     */
    @JvmStatic @JvmName("argb")
    fun argb(color: Color): Int = color.toArgb()
}

/** Keyboard options whose constructor Java cannot call. */
object Keyboards {
    /**
     * Built once and shared; only the keyboard type differs from the defaults.
     */
    @JvmField val NUMBER_PASSWORD = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
}
