package app.vault.ui;

/**
 * Kind 0 calls the callback and returns the unit value. Any other kind expects a Boolean and
 * throws if the callback returns null.
 */
public final class ActionThunk implements D1.a_2 {

    public final int kind;
    public final D1.c_2 callback;
    public final PadKey key;

    public ActionThunk(D1.c_2 c_2Var, PadKey padKey, int i) {
        this.kind = i;
        this.callback = c_2Var;
        this.key = padKey;
    }

    @Override // D1.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.i(this.key);
                return r1.m_2.a;
            default:
                Boolean bool = (Boolean) this.callback.i(this.key);
                return Boolean.valueOf(bool.booleanValue());
        }
    }
}
