package app.vault.ui;

import L.l1_2;

/**
 * Text content for TextButton. Variants 0 and 2 draw "Cancel" and 1 draws "Delete"; any other
 * variant falls to the default and also draws "Cancel".
 */
public final class TextButtonContent implements D1.f_2 {
    public static final TextButtonContent CANCEL = new TextButtonContent(0);
    public static final TextButtonContent DELETE = new TextButtonContent(1);
    public static final TextButtonContent DELETE_DIALOG_CANCEL = new TextButtonContent(2);

    public final int variant;

    public TextButtonContent(int variant) {
        this.variant = variant;
    }

    @Override // D1.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                v.S_2 scope = (v.S_2) obj;
                O.p_2 composer = (O.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                E1.j_2.e(scope, "$this$TextButton");
                // Drawing is skipped only when the bits masked by 17 equal 16 and the composer
                // reports it may skip. Every other flag combination draws the label again.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    l1_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return r1.m_2.a;
            }
            case 1: {
                v.S_2 scope = (v.S_2) obj;
                O.p_2 composer = (O.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                E1.j_2.e(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    l1_2.b("Delete", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return r1.m_2.a;
            }
            default: {
                v.S_2 scope = (v.S_2) obj;
                O.p_2 composer = (O.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                E1.j_2.e(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    l1_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return r1.m_2.a;
            }
        }
    }
}
