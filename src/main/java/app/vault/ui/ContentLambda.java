/*
 * Draws one fixed text or icon chosen by index, as a composable lambda that takes a composer and
 * changed flags. The twelve shared instances each reach a case of the switch. The output depends
 * on index alone, so a skipped call loses nothing. The instances are reused rather than recreated,
 * so each content keeps one identity wherever it is passed.
 */
package app.vault.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.MaterialIcons;
import material.MaterialText;

/**
 * The constant contents held by {@link ComposableLambdas} and {@link ButtonComposables}: menu texts,
 * titles and icons, chosen by {@code index}.
 */
public final class ContentLambda implements Function2 {
    /**
     * Each constant's index must match its case in invoke, because invoke looks only at the
     * number. Renaming or reordering a constant without changing its index keeps its content.
     */
    public static final ContentLambda THEME_ITEM = new ContentLambda(0);
    public static final ContentLambda CLEAR_HISTORY_ITEM = new ContentLambda(1);
    public static final ContentLambda THEME_DIALOG_TITLE = new ContentLambda(2);
    public static final ContentLambda CLOSE_ICON = new ContentLambda(3);
    public static final ContentLambda CANCEL_ICON = new ContentLambda(4);
    public static final ContentLambda LOCK_ICON = new ContentLambda(5);
    public static final ContentLambda DELETE_ICON = new ContentLambda(6);
    public static final ContentLambda NEW_NOTE_ICON = new ContentLambda(7);
    public static final ContentLambda VAULT_TITLE = new ContentLambda(8);
    public static final ContentLambda SETUP_TITLE = new ContentLambda(9);
    public static final ContentLambda EDITOR_TITLE = new ContentLambda(10);
    public static final ContentLambda DELETE_DIALOG_TITLE = new ContentLambda(11);

    public final int index;

    public ContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low two bits equal to 2 mean the flags mark the call unchanged with bit 0 clear. If the
        // composer is also skipping, the group is skipped and the earlier output stays on screen.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (index) {
            case 0:
                // The 6 marks MaterialText's first argument, a string literal, as static, so the
                // callee need not compare it between compositions.
                MaterialText.text("Theme", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            case 1:
                MaterialText.text("Clear history", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            case 2:
                MaterialText.text("Choose theme", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            case 3:
                // The 48 marks the second argument, the description literal, as static in the same
                // way. The descriptions are the text that accessibility services announce for
                // these icons.
                MaterialIcons.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", composer, 48);
                break;
            case 4:
                MaterialIcons.icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "Cancel", composer, 48);
                break;
            case 5:
                MaterialIcons.icon(LockKt.getLock(Icons.Filled.INSTANCE), "Lock", composer, 48);
                break;
            case 6:
                MaterialIcons.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Delete note", composer, 48);
                break;
            case 7:
                MaterialIcons.icon(AddKt.getAdd(Icons.Filled.INSTANCE), "New note", composer, 48);
                break;
            case 8:
                MaterialText.text("Vault", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            case 9:
                MaterialText.text("Set up vault", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            case 10:
                MaterialText.text("Note", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            // Index 11, and any index outside 0–11, shows the delete confirmation title.
            default:
                MaterialText.text("Delete note?", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
        }
        return Unit.INSTANCE;
    }
}
