/*
 * Supplies the label inside a TextButton through one Function3 class whose variant picks the text,
 * with three shared instances. Variant 0 draws Cancel, 1 draws Delete, and any other value,
 * including 2, draws Cancel. Each case checks the RowScope and then either skips or emits one
 * MaterialText.text call.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.MaterialText;

public final class TextButtonContent implements Function3 {
    /**
     * Shared instances whose variant numbers must match the switch cases in invoke.
     */
    public static final TextButtonContent CANCEL = new TextButtonContent(0);
    public static final TextButtonContent DELETE = new TextButtonContent(1);
    public static final TextButtonContent DELETE_DIALOG_CANCEL = new TextButtonContent(2);

    public final int variant;

    public TextButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // All three branches follow the same steps and differ only in the label string.
        switch (this.variant) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // 17 masks bits 0 and 4. A result of 16 means bit 4 is set and bit 0 is clear, and
                // only then, while the composer allows skipping, is the earlier text kept as it
                // was.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialText.text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialText.text("Delete", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 and 1 lands here, which covers DELETE_DIALOG_CANCEL.
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialText.text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
