/*
 * Gives Java code ways to build and read material3 color schemes, plus a fixed set of the default
 * dark scheme's colors. Color is an inline value class, so Kotlin mangles the JVM names of
 * functions that take it as a parameter; the @JvmName annotations fix the names Java sees. scheme
 * and light build schemes, error reads one back, and ColorDarkTokens exposes the dark colors as
 * longs, the form a Color takes on the JVM.
 */
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** Java-callable forms of the color scheme constructors and members. */
object ColorSchemes {
    /**
     * Arguments go to the ColorScheme constructor by position, so their order must match its
     * parameter list exactly. Because every parameter is a Color, a swapped pair still compiles
     * and simply paints the wrong roles.
     */
    @JvmStatic @JvmName("scheme")
    fun scheme(
        primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color, inversePrimary: Color,
        secondary: Color, onSecondary: Color, secondaryContainer: Color, onSecondaryContainer: Color,
        tertiary: Color, onTertiary: Color, tertiaryContainer: Color, onTertiaryContainer: Color,
        background: Color, onBackground: Color, surface: Color, onSurface: Color, surfaceVariant: Color,
        onSurfaceVariant: Color, surfaceTint: Color, inverseSurface: Color, inverseOnSurface: Color,
        error: Color, onError: Color, errorContainer: Color, onErrorContainer: Color, outline: Color,
        outlineVariant: Color, scrim: Color, surfaceBright: Color, surfaceDim: Color, surfaceContainer: Color,
        surfaceContainerHigh: Color, surfaceContainerHighest: Color, surfaceContainerLow: Color,
        surfaceContainerLowest: Color,
    ) = ColorScheme(
        primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
        secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
        inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
        outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh,
        surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
    )

    /** lightColorScheme(background, surface); bits 13 and 15 of [mask] leave them at their defaults. */
    @JvmStatic @JvmName("light")
    fun light(background: Color, surface: Color, mask: Int): ColorScheme {
        // A full default light scheme is built first only to supply the values that a set bit
        // falls back to.
        val defaults = lightColorScheme()
        // The mask reads inverted here: a set bit selects the default. With mask = 8192 (bit 13
        // only), background comes from defaults and surface from the argument, while every other
        // role keeps lightColorScheme's own default.
        return lightColorScheme(
            background = if (mask and (1 shl 13) != 0) defaults.background else background,
            surface = if (mask and (1 shl 15) != 0) defaults.surface else surface,
        )
    }

    @JvmStatic @JvmName("error")
    fun error(scheme: ColorScheme): Color = scheme.error
}

/** The default dark scheme's colors (material3's internal ColorDarkTokens), as packed longs. */
object ColorDarkTokens {
    /**
     * Must stay declared above the fields. Object properties initialize in declaration order, so
     * each field below reads this dark scheme after it is built; it is created once, when the
     * object is first loaded.
     */
    private val dark = darkColorScheme()
    /**
     * Color.value is a ULong holding the packed color, and toLong keeps the same 64 bits, so
     * Color(token.toULong()) gives back the identical Color.
     */
    @JvmField val Primary = dark.primary.value.toLong()
    @JvmField val OnPrimary = dark.onPrimary.value.toLong()
    @JvmField val PrimaryContainer = dark.primaryContainer.value.toLong()
    @JvmField val OnPrimaryContainer = dark.onPrimaryContainer.value.toLong()
    @JvmField val InversePrimary = dark.inversePrimary.value.toLong()
    @JvmField val Secondary = dark.secondary.value.toLong()
    @JvmField val OnSecondary = dark.onSecondary.value.toLong()
    @JvmField val SecondaryContainer = dark.secondaryContainer.value.toLong()
    @JvmField val OnSecondaryContainer = dark.onSecondaryContainer.value.toLong()
    @JvmField val Tertiary = dark.tertiary.value.toLong()
    @JvmField val OnTertiary = dark.onTertiary.value.toLong()
    @JvmField val TertiaryContainer = dark.tertiaryContainer.value.toLong()
    @JvmField val OnTertiaryContainer = dark.onTertiaryContainer.value.toLong()
    @JvmField val OnBackground = dark.onBackground.value.toLong()
    @JvmField val OnSurface = dark.onSurface.value.toLong()
    @JvmField val SurfaceVariant = dark.surfaceVariant.value.toLong()
    @JvmField val OnSurfaceVariant = dark.onSurfaceVariant.value.toLong()
    @JvmField val InverseSurface = dark.inverseSurface.value.toLong()
    @JvmField val InverseOnSurface = dark.inverseOnSurface.value.toLong()
    @JvmField val Error = dark.error.value.toLong()
    @JvmField val OnError = dark.onError.value.toLong()
    @JvmField val ErrorContainer = dark.errorContainer.value.toLong()
    @JvmField val OnErrorContainer = dark.onErrorContainer.value.toLong()
    @JvmField val Outline = dark.outline.value.toLong()
    @JvmField val OutlineVariant = dark.outlineVariant.value.toLong()
    @JvmField val Scrim = dark.scrim.value.toLong()
    @JvmField val SurfaceBright = dark.surfaceBright.value.toLong()
    @JvmField val SurfaceDim = dark.surfaceDim.value.toLong()
    @JvmField val SurfaceContainer = dark.surfaceContainer.value.toLong()
    @JvmField val SurfaceContainerHigh = dark.surfaceContainerHigh.value.toLong()
    @JvmField val SurfaceContainerHighest = dark.surfaceContainerHighest.value.toLong()
    @JvmField val SurfaceContainerLow = dark.surfaceContainerLow.value.toLong()
    @JvmField val SurfaceContainerLowest = dark.surfaceContainerLowest.value.toLong()
}
