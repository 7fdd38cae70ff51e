/*
 * Shared fallback context that reports an S0.c_2 density built from 1.0f values and a
 * left-to-right layout. Its size is the packed value that PainterModifier's helpers treat as
 * unspecified.
 */
package app.painter;

import S0.k_2;

public final class EmptyDrawContext implements DrawContext {

    public static final EmptyDrawContext INSTANCE = new EmptyDrawContext();
    public static final S0.c_2 DENSITY = new S0.c_2(1.0f, 1.0f);

    @Override
    public final S0.b_2 getDensity() {
        return DENSITY;
    }

    @Override
    public final k_2 getLayoutDirection() {
        return k_2.Ltr;
    }

    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }
}
