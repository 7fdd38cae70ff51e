package app.vault.ui;

/**
 * Accumulates drag deltas into the shared offset; both kinds behave the same, so the offset is the
 * running sum of all deltas since the last reset.
 */
public final class OffsetDragHandler implements D1.e_2 {
    public final int kind;
    public final E1.r_2 offset;

    public OffsetDragHandler(E1.r_2 offset, int kind) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        r0.s_2 change = (r0.s_2) obj;
        // Positive and negative deltas both add, e.g. +12 then -5 leaves the offset at 7 more than
        // before.
        float floatValue = (Float) obj2;
        switch (kind) {
            case 0:
                this.offset.d += floatValue;
                return r1.m_2.a;
            default:
                this.offset.d += floatValue;
                return r1.m_2.a;
        }
    }
}
