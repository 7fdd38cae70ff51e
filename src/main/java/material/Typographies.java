package material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's typography as a {@link TypographySet}; material3 keeps its own local internal to Kotlin. */
public final class Typographies {
    private Typographies() {
    }

    /**
     * Created once when the class loads, so every reader shares this one local.
     */
    public static final ProvidableCompositionLocal LOCAL = TypographySet.local(TypographyKt.getLocalTypography());
}
