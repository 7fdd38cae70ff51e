/*
 * Keeps a swappable draw context whose density answers both density getters. It also records the
 * most recent draw result it builds.
 */
package app.painter;

import B.h0_2;

import E1.k_2;

public final class DensityDelegate implements S0.b_2 {

    public h0_2 drawResult;
    /**
     * Defaults to the empty context, so the getters work before any assignment.
     */
    public DrawContext drawContext = EmptyDrawContext.INSTANCE;

    @Override
    public final float E() {
        return this.drawContext.getDensity().E();
    }

    public final h0_2 buildDrawResult(final D1.c_2 block) {
        h0_2 result = new h0_2(17, false);
        result.e = (k_2) block;
        this.drawResult = result;
        return result;
    }

    @Override
    public final float e() {
        return this.drawContext.getDensity().e();
    }
}
