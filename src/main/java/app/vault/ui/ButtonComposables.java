/*
 * Keeps one shared composable lambda per icon, title and button label, each built once when the
 * class loads by wrapping a ContentLambda or TextButtonContent instance under a fixed integer key.
 * The Function2 entries take a composer and flags. The Function3 entries also take the
 * TextButton's RowScope first, which matches TextButtonContent.invoke.
 */
package app.vault.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ButtonComposables {

    public static final Function2 cancelIcon = new ComposableLambdaImpl(1041515882, false, ContentLambda.CANCEL_ICON);

    public static final Function2 lockIcon = new ComposableLambdaImpl(147020745, false, ContentLambda.LOCK_ICON);

    public static final Function2 vaultTitle = new ComposableLambdaImpl(578646550, false, ContentLambda.VAULT_TITLE);

    public static final Function2 deleteDialogTitle = new ComposableLambdaImpl(818505512, false, ContentLambda.DELETE_DIALOG_TITLE);
    public static final Function2 deleteIcon = new ComposableLambdaImpl(1479930362, false, ContentLambda.DELETE_ICON);
    public static final Function2 editorTitle = new ComposableLambdaImpl(729576235, false, ContentLambda.EDITOR_TITLE);
    public static final Function2 setupTitle = new ComposableLambdaImpl(611224522, false, ContentLambda.SETUP_TITLE);
    public static final Function2 closeIcon = new ComposableLambdaImpl(-1504825767, false, ContentLambda.CLOSE_ICON);
    /**
     * TextButtonContent variant 1 draws the text Delete, and variant 2 draws Cancel.
     */
    public static final Function3 deleteContent = new ComposableLambdaImpl(-1356706251, false, TextButtonContent.DELETE);
    public static final Function3 deleteCancelContent = new ComposableLambdaImpl(1656088759, false, TextButtonContent.DELETE_DIALOG_CANCEL);

    public static final Function2 newNoteIcon = new ComposableLambdaImpl(1497102204, false, ContentLambda.NEW_NOTE_ICON);
}
