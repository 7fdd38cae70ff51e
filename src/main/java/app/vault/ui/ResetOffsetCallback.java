package app.vault.ui;

/**
 * Both kinds do the same thing: reset the shared offset to zero, e.g. when a drag ends or is
 * cancelled.
 */
public final class ResetOffsetCallback implements D1.c_2 {
    public final int kind;
    public final E1.r_2 offset;

    public ResetOffsetCallback(E1.r_2 offset, int kind) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public final Object i(Object obj) {
        int kind = this.kind;
        // The argument is cast but not otherwise used; the cast still throws if a different type
        // is passed.
        g0.e_2 scope = (g0.e_2) obj;
        switch (kind) {
            case 0:
                this.offset.d = 0.0f;
                return r1.m_2.a;
            default:
                this.offset.d = 0.0f;
                return r1.m_2.a;
        }
    }
}
