package app.vault.ui;

import B.h0_2;

import L.l1_2;

import O.Q0_2;
import O.m0_2;

import r.p0_2;

import y0.i0_2;

import app.theme.CalcColors;

/**
 * Content of a BoxWithConstraints for the calculator display. It draws text whose font is shrunk
 * to fit the width, a scroll effect keyed on text and maxScroll, and an optional blinking cursor.
 */
public final class DisplayBoxLambda implements D1.f_2 {

    public final String text;
    public final long maxFontSize;
    public final long minFontSize;
    public final boolean showCursor;
    public final G0.K_2 textMeasurer;
    public final L0.k_2 fontWeight;
    public final long textColor;
    public final float cursorHeight;
    public final CalcColors colors;

    public DisplayBoxLambda(String str, long j2, long j3, boolean z, G0.K_2 k_2, L0.k_2 k_22, long j4, float f, CalcColors calcColors) {
        this.text = str;
        this.maxFontSize = j2;
        this.minFontSize = j3;
        this.showCursor = z;
        this.textMeasurer = k_2;
        this.fontWeight = k_22;
        this.textColor = j4;
        this.cursorHeight = f;
        this.colors = calcColors;
    }

    @Override // D1.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        v.t_2 scope = (v.t_2) obj;
        O.p_2 composer = (O.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        E1.j_2.e(scope, "$this$BoxWithConstraints");
        // When the low bits masked by 6 are clear, the scope's state is first asked of the
        // composer (4 if changed, 2 if not). The whole body is skipped only when the masked flags
        // equal 18 and the composer allows it.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            int maxWidth = S0.a_2.h(scope.b);
            // Six units converted through the current density; this padding is added to the
            // measured width in the fit test.
            int padding = ((S0.b_2) composer.k(i0_2.f)).m(6);
            // Each Q(key) in this method is paired with a later p(false); keep the pairs balanced
            // when adding or removing steps.
            composer.Q(-1224400529);
            String text = this.text;
            // The fitted size is recomputed only when the text, the max width or either font-size
            // bound changes. Otherwise the remembered size is reused.
            boolean textChanged = composer.f(text) | composer.d(maxWidth);
            long maxFontSize = this.maxFontSize;
            boolean maxChanged = textChanged | composer.e(maxFontSize);
            long minFontSize = this.minFontSize;
            boolean sizeChanged = maxChanged | composer.e(minFontSize);
            Object remembered = composer.G();
            O.V_2 empty = O.l_2.a;
            if (sizeChanged || remembered == empty) {
                // Shrinks the font size in steps of 2 until the measured text fits the available width.
                float fontSize;
                for (fontSize = S0.m_2.c(maxFontSize); fontSize > S0.m_2.c(minFontSize); fontSize -= 2.0F) {
                    long packedSize = p0.c_2.l0(fontSize, 4294967296L);
                    G0.M_2 style = new G0.M_2(0L, packedSize, null, this.fontWeight, 0L, 0, 0L, 16777181);
                    long constraints = p0.c_2.e(0, 0, 15);
                    G0.K_2 measurer = this.textMeasurer;
                    S0.k_2 layoutDirection = measurer.c;
                    G0.f_2 annotatedText = new G0.f_2(text, null, 6);
                    s1.s_2 placeholders = s1.s_2.d;
                    S0.b_2 density = measurer.b;
                    L0.j_2 fontResolver = measurer.a;
                    G0.H input = new G0.H(annotatedText, style, placeholders, 1, false, 1, density, layoutDirection, fontResolver, constraints);
                    h0_2 cache = measurer.d;
                    G0.I cached;
                    // A cached layout is dropped when cached.b.a_3.b() is true, and the text is
                    // measured again.
                    if (cache != null) {
                        G0.i_2 key = new G0.i_2(input);
                        cached = (G0.I) ((K0.b_2) cache.e).a(key);
                        if (cached == null || cached.b.a_3.b()) {
                            cached = null;
                        }
                    } else {
                        cached = null;
                    }
                    G0.I layout;
                    if (cached != null) {
                        G0.o_2 paragraph = cached.b;
                        long measuredSize = p0.c_2.G(constraints, a.a_2.d((int) (float) Math.ceil(paragraph.d), (int) (float) Math.ceil(paragraph.e)));
                        layout = new G0.I(input, paragraph, measuredSize);
                    } else {
                        G0.M_2 resolvedStyle = p0.c_2.n0(style, layoutDirection);
                        G0.q_2 intrinsics = new G0.q_2(annotatedText, resolvedStyle, placeholders, density, fontResolver);
                        int widthLimit = S0.a_2.j(constraints);
                        int width;
                        // Integer.MAX_VALUE marks an unbounded width and is passed through without
                        // clamping.
                        if (widthLimit == Integer.MAX_VALUE) {
                            width = Integer.MAX_VALUE;
                        } else {
                            width = a.a_2.y((int) (float) Math.ceil(intrinsics.c()), widthLimit, Integer.MAX_VALUE);
                        }
                        int heightLimit = S0.a_2.g(constraints);
                        // Math.min(0, 262142) is always 0.
                        int minWidth = Math.min(0, 262142);
                        int clampedWidth;
                        if (width == Integer.MAX_VALUE) {
                            clampedWidth = Integer.MAX_VALUE;
                        } else {
                            // Finite widths are capped at 262142.
                            clampedWidth = Math.min(width, 262142);
                        }
                        int maxHeight = p0.c_2.A(clampedWidth == Integer.MAX_VALUE ? minWidth : clampedWidth);
                        int height = heightLimit == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxHeight, heightLimit);
                        long paragraphConstraints = p0.c_2.d(minWidth, clampedWidth, Math.min(maxHeight, 0), height);
                        G0.o_2 paragraph = new G0.o_2(intrinsics, paragraphConstraints, 1, false);
                        long measuredSize = p0.c_2.G(constraints, a.a_2.d((int) (float) Math.ceil(paragraph.d), (int) (float) Math.ceil(paragraph.e)));
                        layout = new G0.I(input, paragraph, measuredSize);
                        if (cache != null) {
                            G0.i_2 key = new G0.i_2(input);
                            ((K0.b_2) cache.e).b(key, layout);
                        }
                    }
                    // The high 32 bits of layout.c are taken as the measured width. The loop stops
                    // at the first size whose width plus padding fits maxWidth.
                    if ((int) (layout.c >> 32) + padding <= maxWidth) {
                        break;
                    }
                }
                float minSize = S0.m_2.c(minFontSize);
                // If nothing fits, the loop can overshoot below the minimum, so the size is
                // clamped back up. Example: with max 40 and min 13, sizes 40, 38, ..., 14 are
                // measured, the loop exits at 12, and 13 is used without being measured.
                long fittedSize = p0.c_2.l0(fontSize < minSize ? minSize : fontSize, 4294967296L);
                remembered = new S0.m_2(fittedSize);
                composer.Z(remembered);
            }
            // Read outside the branch so that an unchanged input reuses the remembered size.
            long displayFontSize = ((S0.m_2) remembered).a;
            composer.p(false);
            p0_2 scrollState = g0.c_2.r(composer);
            Integer maxScroll = scrollState.d.h();
            composer.Q(5004770);
            boolean scrollChanged = composer.f(scrollState);
            Object scrollEffect = composer.G();
            // The scroll effect is rebuilt only for a new scroll state instance, but it is
            // relaunched whenever text or maxScroll changes.
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ScrollEffect(scrollState, null);
                composer.Z(scrollEffect);
            }
            D1.e_2 scrollBlock = (D1.e_2) scrollEffect;
            composer.p(false);
            O.d_2.f(text, maxScroll, scrollBlock, composer);
            composer.Q(1849434622);
            Object visibleState = composer.G();
            // Cursor visibility is created once and starts as visible.
            if (visibleState == empty) {
                visibleState = O.d_2.G(Boolean.TRUE, O.V_2.i);
                composer.Z(visibleState);
            }
            O.b0_2 cursorVisible = (O.b0_2) visibleState;
            composer.p(false);
            boolean showCursor = this.showCursor;
            Boolean showCursorKey = showCursor;
            composer.Q(-1633490746);
            boolean cursorChanged = composer.g(showCursor);
            Object blinkEffect = composer.G();
            // The blink effect is rebuilt when showCursor flips. It is relaunched when either
            // showCursor or the text changes.
            if (cursorChanged || blinkEffect == empty) {
                blinkEffect = new BlinkToggler(showCursor, cursorVisible, null);
                composer.Z(blinkEffect);
            }
            D1.e_2 blinkBlock = (D1.e_2) blinkEffect;
            composer.p(false);
            O.d_2.f(showCursorKey, text, blinkBlock, composer);
            a0.p_2 scrollModifier = a0.a_2.a(a0.m_2.a, new androidx.compose.foundation.f_2(scrollState, false));
            a0.g_2 alignment = a0.b_2.n;
            v.Q_2 rowPolicy = v.P_2.a(v.k_2.a, alignment, composer, 48);
            int compositeHash = composer.P_3;
            m0_2 locals = composer.m();
            a0.p_2 modifier = a0.a_2.c(composer, scrollModifier);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.T();
            // When inserting, a node is created from the factory; otherwise the existing node is
            // reused.
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            O.d_2.N(x0.i_2.e, composer, rowPolicy);
            O.d_2.N(x0.i_2.d, composer, locals);
            x0.h_2 setCompositeHash = x0.i_2.f;
            // The composite hash is written only when inserting or when the stored value differs
            // from it.
            if (composer.O_3 || !E1.j_2.a(composer.G(), compositeHash)) {
                B.b0_2.k(compositeHash, composer, compositeHash, setCompositeHash);
            }
            O.d_2.N(x0.i_2.c, composer, modifier);
            G0.M_2 displayStyle = new G0.M_2(0L, displayFontSize, null, this.fontWeight, 0L, 0, 0L, 16777181);
            R0.i_2 textAlign = new R0.i_2(6);
            long textColor = this.textColor;
            Q0_2 cursorState = cursorVisible;
            l1_2.b(text, null, textColor, 0L, 0L, textAlign, 0L, 0, false, 1, 0, displayStyle, composer, 0, 3456, 52730);
            composer.Q(-1444961480);
            // The cursor box has a fixed size after a spacer of 2. Only the 1.0 or 0.0 factor
            // follows cursorVisible, so blinking never shifts the text.
            if (showCursor) {
                float gap = 2;
                v.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(gap));
                v.o_2.a(androidx.compose.foundation.a_2.a(a.a_2.r(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.k(gap),
                        this.cursorHeight), ((Boolean) cursorState.getValue()).booleanValue() ? 1.0F : 0.0F), this.colors.m, h0.H.a), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        return r1.m_2.a;
    }
}
