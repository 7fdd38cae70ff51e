/*
 * Resolves a ThemeMode to light or dark, then supplies composed content with the matching
 * CalcColors palette and a Material ColorScheme. applyTheme runs as a restartable composable: it
 * opens a restart group and may skip. Otherwise it decides darkness, picks the palette, builds the
 * scheme, and provides the palette through localColors around a remembered ScaffoldContent holding
 * the scheme and content. On exit it registers a restart callback carrying the same arguments.
 */
package app.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.vault.ui.DefaultFactory;
import app.vault.ui.ItemContent;
import app.vault.ui.ScaffoldContent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import material.ColorDarkTokens;
import material.ColorSchemes;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public abstract class ThemeSelector {

    /**
     * Static composition local for the active palette; DefaultFactory supplies the value when no
     * provider is present.
     */
    public static final ProvidableCompositionLocal localColors = CompositionLocalKt.staticCompositionLocalOf(new DefaultFactory(1));

    public static final void applyTheme(final ThemeMode themeMode, final Function2 content, Composer composer, final int changed) {
        boolean dark;
        Intrinsics.checkNotNullParameter(themeMode, "choice");
        composer.startRestartGroup(1777648568);
        // themeMode contributes 2 when the composer reports it unchanged and 4 otherwise, ORed
        // with the caller's bits and masked by 19. For example, 2 with caller bits 16 gives 18, so
        // the body is skipped while the composer is skipping. Caller bits containing 1 can never
        // yield 18.
        if ((((composer.changed(themeMode.ordinal()) ? 4 : 2) | changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1076706715);
            dark = true;
            if (themeMode == ThemeMode.SYSTEM) {
                // SYSTEM follows the night-mode bits of the current configuration
                if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                    dark = false;
                }
            } else if (themeMode != ThemeMode.LIGHT) {
                if (themeMode != ThemeMode.DARK) {
                    // Reached by no current constant, because checkNotNullParameter rejects null
                    // and the branches cover SYSTEM, LIGHT and DARK. A new constant without a
                    // branch would throw here.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                dark = false;
            }
            composer.endReplaceGroup();
            final CalcColors colors = dark ? CalcColors.darkColors : CalcColors.lightColors;
            final ColorScheme colorScheme;
            // Dark mode builds the scheme from fixed values and places the palette background in
            // two slots. Light mode derives its scheme from the background through ColorSchemes.light.
            if (dark) {
                long background = colors.background;
                // Apart from the two background slots, every argument is a ColorDarkTokens value,
                // and Primary is also reused in the slot after OnSurfaceVariant.
                colorScheme = ColorSchemes.scheme(ColorDarkTokens.Primary, ColorDarkTokens.OnPrimary, ColorDarkTokens.PrimaryContainer, ColorDarkTokens.OnPrimaryContainer, ColorDarkTokens.InversePrimary, ColorDarkTokens.Secondary, ColorDarkTokens.OnSecondary, ColorDarkTokens.SecondaryContainer, ColorDarkTokens.OnSecondaryContainer,
                        ColorDarkTokens.Tertiary, ColorDarkTokens.OnTertiary, ColorDarkTokens.TertiaryContainer, ColorDarkTokens.OnTertiaryContainer, background, ColorDarkTokens.OnBackground, background, ColorDarkTokens.OnSurface, ColorDarkTokens.SurfaceVariant, ColorDarkTokens.OnSurfaceVariant,
                        ColorDarkTokens.Primary, ColorDarkTokens.InverseSurface, ColorDarkTokens.InverseOnSurface, ColorDarkTokens.Error, ColorDarkTokens.OnError, ColorDarkTokens.ErrorContainer, ColorDarkTokens.OnErrorContainer, ColorDarkTokens.Outline, ColorDarkTokens.OutlineVariant, ColorDarkTokens.Scrim,
                        ColorDarkTokens.SurfaceBright, ColorDarkTokens.SurfaceDim, ColorDarkTokens.SurfaceContainer, ColorDarkTokens.SurfaceContainerHigh, ColorDarkTokens.SurfaceContainerHighest, ColorDarkTokens.SurfaceContainerLow, ColorDarkTokens.SurfaceContainerLowest);
            } else {
                long background = colors.background;
                colorScheme = ColorSchemes.light(background, background, -40961);
            }
            // Every composable below receives the chosen palette from localColors, while the
            // remembered lambda carries the scheme and the caller's content.
            CompositionLocalKt.CompositionLocalProvider(localColors.provides(colors), ComposeHelpers.rememberLambda(1192290040, new ScaffoldContent(2, colorScheme, content), composer), composer, 56);
        }
        // A null scope means there is nothing to restart. Otherwise an ItemContent built from the
        // same change bits, mode and content is registered to rerun this call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemContent(changed, 2, themeMode, content));
        }
    }
}
