/*
 * Sizes and draws a painter inside a layout node, and can let the painter's own size drive layout.
 * useIntrinsicSize gates sizing: measure always passes constraints through modifyConstraints, and
 * the four intrinsic queries do so only when it is true. Drawing repeats the same
 * fallback-and-scale steps against the draw area, aligns the scaled box, and shifts the canvas
 * while the painter draws.
 */
package app.painter;

import B.T0_2;
import B.h0_2;

import a0.o_2;

import g.t_2;

import h0.l_2;

import m0.A_2;

import v0.E_2;
import v0.G;
import v0.H;
import v0.I;
import v0.N_2;
import v0.U_2;

import x0.P_2;
import x0.w_2;

public final class PainterModifier extends o_2 implements w_2, x0.o_2 {
    public A_2 painter;
    public boolean sizeToIntrinsics;

    public a0.h_2 alignment;
    public I contentScale;

    public float alpha;

    public l_2 colorFilter;

    /**
     * True only when size is not the packed unspecified value and its height, read by g0.h_2.b, is
     * finite. An infinite or NaN height counts as unspecified.
     */
    public static boolean hasSpecifiedHeight(long size) {
        // 9205357640488583168L packs two NaN floats: no size at all
        if (!g0.h_2.a(size, 9205357640488583168L)) {
            float height = g0.h_2.b(size);
            if (!Float.isInfinite(height) && !Float.isNaN(height)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasSpecifiedWidth(long size) {
        if (!g0.h_2.a(size, 9205357640488583168L)) {
            float width = g0.h_2.d(size);
            if (!Float.isInfinite(width) && !Float.isNaN(width)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the whole packed size, so a painter size with only one usable dimension still
     * qualifies. The per-dimension helpers then fill the other dimension from the available space.
     */
    public final boolean useIntrinsicSize() {
        return this.sizeToIntrinsics && this.painter.b() != 9205357640488583168L;
    }

    /**
     * With intrinsics off, this defers to the child. Otherwise i becomes the first argument of
     * p0.c_2.e, modifyConstraints reshapes the result, and the answer is the larger of its
     * S0.a_2.i reading and the child's own, so it never drops below the child. O follows the same
     * steps.
     */
    @Override // x0.w_2
    public final int H(P_2 scope, E_2 measurable, int i) {
        if (!useIntrinsicSize()) {
            return measurable.c(i);
        }
        long constraints = modifyConstraints(p0.c_2.e(i, 0, 13));
        int measured = measurable.c(i);
        return Math.max(S0.a_2.i(constraints), measured);
    }

    @Override // x0.w_2
    public final int O(P_2 scope, E_2 measurable, int i) {
        if (!useIntrinsicSize()) {
            return measurable.Q(i);
        }
        long constraints = modifyConstraints(p0.c_2.e(i, 0, 13));
        int measured = measurable.Q(i);
        return Math.max(S0.a_2.i(constraints), measured);
    }

    /**
     * Works like H, but i is the second argument to p0.c_2.e and the answer reads S0.a_2.j. o0
     * mirrors this.
     */
    @Override // x0.w_2
    public final int Y(P_2 scope, E_2 measurable, int i) {
        if (!useIntrinsicSize()) {
            return measurable.t(i);
        }
        long constraints = modifyConstraints(p0.c_2.e(0, i, 7));
        int measured = measurable.t(i);
        return Math.max(S0.a_2.j(constraints), measured);
    }

    @Override // x0.o_2
    public final void c(x0.G scope) {
        long intrinsicSize = this.painter.b();
        boolean widthSpecified = hasSpecifiedWidth(intrinsicSize);
        j0.b_2 drawScope = scope.d;
        // Each dimension the painter leaves unspecified falls back to the draw area's matching
        // dimension.
        long srcSize = t_2.f(widthSpecified ? g0.h_2.d(intrinsicSize) : g0.h_2.d(drawScope.d()), hasSpecifiedHeight(intrinsicSize) ? g0.h_2.b(intrinsicSize) : g0.h_2.b(drawScope.d()));
        // A draw area with zero width or height gives a scaled size of 0L without consulting
        // contentScale. Otherwise contentScale's result for the source in the draw area goes to
        // U_2.h.
        long scaledSize = (g0.h_2.d(drawScope.d()) == 0.0f || g0.h_2.b(drawScope.d()) == 0.0f) ? 0L : U_2.h(srcSize, this.contentScale.a(srcSize, drawScope.d()));
        long offset = this.alignment.a(a.a_2.d(Math.round(g0.h_2.d(scaledSize)), Math.round(g0.h_2.b(scaledSize))),
                a.a_2.d(Math.round(g0.h_2.d(drawScope.d())), Math.round(g0.h_2.b(drawScope.d()))), scope.getLayoutDirection());
        // The offset packs x in the high 32 bits and y in the low 32. For (3L << 32) | 8, dx is 3
        // and dy is 8.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((h0_2) drawScope.e.a_3).A(dx, dy);
        // The finally block undoes the translation even if the painter throws, so later drawing is
        // not left shifted.
        try {
            this.painter.a(scope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((h0_2) drawScope.e.a_3).A(-dx, -dy);
        }
        scope.a();
    }

    /**
     * && binds tighter than ||, so the early return fires when fixed holds, or when intrinsics are
     * off and bounded holds. In either case the painter is ignored.
     */
    public final long modifyConstraints(long constraints) {
        boolean bounded = S0.a_2.d(constraints) && S0.a_2.c(constraints);
        boolean fixed = S0.a_2.f(constraints) && S0.a_2.e(constraints);
        if (!useIntrinsicSize() && bounded || fixed) {
            return S0.a_2.a(constraints, S0.a_2.h(constraints), 0, S0.a_2.g(constraints), 0, 10);
        }
        long intrinsicSize = this.painter.b();
        // A specified painter dimension is rounded, so 10.6 becomes 11. Otherwise the constraint's
        // S0.a_2.j or i value is used instead.
        int width = hasSpecifiedWidth(intrinsicSize) ? Math.round(g0.h_2.d(intrinsicSize)) : S0.a_2.j(constraints);
        int height = hasSpecifiedHeight(intrinsicSize) ? Math.round(g0.h_2.b(intrinsicSize)) : S0.a_2.i(constraints);
        long size = t_2.f(p0.c_2.J(constraints, width), p0.c_2.I(constraints, height));
        if (useIntrinsicSize()) {
            long srcSize = t_2.f(!hasSpecifiedWidth(this.painter.b()) ? g0.h_2.d(size) : g0.h_2.d(this.painter.b()), !hasSpecifiedHeight(this.painter.b()) ? g0.h_2.b(size) : g0.h_2.b(this.painter.b()));
            if (g0.h_2.d(size) == 0.0f || g0.h_2.b(size) == 0.0f) {
                size = 0L;
            } else {
                size = U_2.h(srcSize, this.contentScale.a(srcSize, size));
            }
        }
        return S0.a_2.a(constraints, p0.c_2.J(constraints, Math.round(g0.h_2.d(size))), 0, p0.c_2.I(constraints, Math.round(g0.h_2.b(size))), 0, 10);
    }

    /**
     * Measures the child once with the adjusted constraints and lays out at exactly the child's
     * measured width and height.
     */
    @Override // x0.w_2
    public final G b(H scope, E_2 measurable, long constraints) {
        N_2 placeable = measurable.b(modifyConstraints(constraints));
        int width = placeable.d;
        int height = placeable.e;
        T0_2 placement = new T0_2(placeable, 3);
        return scope.l(width, height, s1.t_2.d, placement);
    }

    @Override // x0.w_2
    public final int o0(P_2 scope, E_2 measurable, int i) {
        if (!useIntrinsicSize()) {
            return measurable.N(i);
        }
        long constraints = modifyConstraints(p0.c_2.e(0, i, 7));
        int measured = measurable.N(i);
        return Math.max(S0.a_2.j(constraints), measured);
    }

    @Override
    public final boolean r0() {
        return false;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
