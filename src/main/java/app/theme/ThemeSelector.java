package app.theme;

import E1.j_2;

import L.E_2;
import L.G;

import N1.o_2;

import O.R0_2;
import O.p_2;
import O.r0_2;

import W.f_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vault.ui.W_2;
import app.vault.ui.a0_2;

/**
 * Provides both the calculator palette and a matching color scheme to the composed content.
 */
public abstract class ThemeSelector {

    /**
     * Holds the active CalcColors, which applyTheme provides around its content.
     */
    public static final R0_2 localColors = new R0_2(new d.b_2(1));

    public static final void applyTheme(final ThemeMode themeMode, final W.a_2 content, p_2 composer, final int i) {
        boolean dark;
        j_2.e(themeMode, "choice");
        composer.R(1777648568);
        // Skips the body when the composer reports that themeMode is unchanged and skipping is
        // allowed.
        if ((((composer.d(themeMode.ordinal()) ? 4 : 2) | i) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-1076706715);
            ThemeMode systemMode = ThemeMode.SYSTEM;
            dark = true;
            if (themeMode == systemMode) {
                // SYSTEM follows the night-mode bits of the current configuration
                if ((((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) != 32) {
                    dark = false;
                }
            } else if (themeMode != ThemeMode.LIGHT) {
                if (themeMode != ThemeMode.DARK) {
                    // Reached only for a mode other than SYSTEM, LIGHT or DARK, so any new
                    // constant must be handled above.
                    throw new o_2();
                }
            } else {
                dark = false;
            }
            composer.p(false);
            final CalcColors colors = dark ? CalcColors.darkColors : CalcColors.lightColors;
            final E_2 colorScheme;
            // Dark mode builds the scheme from fixed values and places the palette background in
            // two slots. Light mode derives its scheme from the background through G.d.
            if (dark) {
                long background = colors.background;
                R0_2 schemeLocal = G.a;
                colorScheme = new E_2(N.a_2.s, N.a_2.i, N.a_2.t, N.a_2.j, N.a_2.d, N.a_2.v, N.a_2.k, N.a_2.w, N.a_2.l,
                        N.a_2.F, N.a_2.o, N.a_2.G, N.a_2.p, background, N.a_2.f, background, N.a_2.m, N.a_2.E, N.a_2.n,
                        N.a_2.s, N.a_2.e, N.a_2.c, N.a_2.a, N.a_2.g, N.a_2.b, N.a_2.h, N.a_2.q, N.a_2.r, N.a_2.u,
                        N.a_2.x, N.a_2.D, N.a_2.y, N.a_2.z, N.a_2.A, N.a_2.B, N.a_2.C);
            } else {
                long background = colors.background;
                colorScheme = G.d(background, background, -40961);
            }
            O.d_2.a(localColors.a(colors), f_2.b(1192290040, new a0_2(2, colorScheme, content), composer), composer, 56);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            // Registers a restart so this call can be recomposed with the same arguments.
            scope.d = new W_2(i, 2, themeMode, content);
        }
    }
}
