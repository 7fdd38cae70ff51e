package app.theme;

import E1.j_2;

import L0.n_2;
import L0.t_2;
import L0.u_2;
import L0.v_2;
import L0.w_2;
import L0.x_2;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import r1.i_2;
import r1.k_2;

/**
 * Chooses a font from lazily resolved files: the variable file first, then the fallback file, and
 * finally L0.k_2.d.
 */
public abstract class FontLoader {

    public static final k_2 variableFontFile = g0.c_2.o(new d.b_2(2));
    public static final k_2 fallbackFontFile = g0.c_2.o(new d.b_2(3));
    public static final k_2 thirdValue = g0.c_2.o(new d.b_2(4));

    public static final k_2 fourthValue = g0.c_2.o(new d.b_2(5));

    public static L0.k_2 loadFont(float width) {
        Object result;
        Object fallbackResult;
        File file = (File) variableFontFile.getValue();
        if (file != null) {
            try {
                x_2 weight = x_2.h;
                v_2 weightSetting = new v_2(400);
                // A width of zero or less throws inside the try, so the result becomes L0.k_2.d
                // instead of the error propagating.
                if (!(width > 0.0f)) {
                    throw new IllegalArgumentException(("'wdth' must be strictly > 0.0f. Actual: " + width).toString());
                }
                List list = Arrays.asList(p0.c_2.f(file, weight, new w_2(new t_2[]{weightSetting, new u_2("wdth", width)}), 4));
                j_2.d(list, "asList(...)");
                result = new n_2(list);
            } catch (Throwable th) {
                result = g.t_2.n(th);
            }
            // A captured failure becomes L0.k_2.d. Once the variable file exists, the fallback
            // file is never tried, even if loading fails.
            return (L0.k_2) (result instanceof i_2 ? L0.k_2.d : result);
        }
        File file2 = (File) fallbackFontFile.getValue();
        if (file2 != null) {
            try {
                List list2 = Arrays.asList(p0.c_2.f(file2, null, null, 14));
                j_2.d(list2, "asList(...)");
                fallbackResult = new n_2(list2);
            } catch (Throwable th2) {
                fallbackResult = g.t_2.n(th2);
            }
            return (L0.k_2) (fallbackResult instanceof i_2 ? L0.k_2.d : fallbackResult);
        }
        return L0.k_2.d;
    }
}
