/*
 * Holds four composable lambdas, each built once at class load by wrapping a ContentLambda or
 * TextButtonContent instance under its own fixed key.
 */
package app.vault.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdas {

    public static final Function2 themeItem = new ComposableLambdaImpl(-148129934, false, ContentLambda.THEME_ITEM);

    public static final Function2 clearHistoryItem = new ComposableLambdaImpl(-546942387, false, ContentLambda.CLEAR_HISTORY_ITEM);

    /**
     * Variant 0 of TextButtonContent, which draws the text Cancel inside a TextButton row.
     */
    public static final Function3 cancelContent = new ComposableLambdaImpl(-1955159103, false, TextButtonContent.CANCEL);

    public static final Function2 themeDialogTitle = new ComposableLambdaImpl(1770617434, false, ContentLambda.THEME_DIALOG_TITLE);
}
