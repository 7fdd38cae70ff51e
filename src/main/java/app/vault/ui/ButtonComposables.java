package app.vault.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holders for button contents. deleteCancelContent uses DELETE_DIALOG_CANCEL, which draws the same
 * "Cancel" label as CANCEL but is a separate instance with its own key.
 */
public abstract class ButtonComposables {

    public static final ComposableLambdaImpl fifthContent = new ComposableLambdaImpl(1041515882, false, ContentLambda.FIFTH);

    public static final ComposableLambdaImpl sixthContent = new ComposableLambdaImpl(147020745, false, ContentLambda.SIXTH);

    public static final ComposableLambdaImpl ninthContent = new ComposableLambdaImpl(578646550, false, ContentLambda.NINTH);

    public static final ComposableLambdaImpl twelfthContent = new ComposableLambdaImpl(818505512, false, ContentLambda.TWELFTH);
    public static final ComposableLambdaImpl seventhContent = new ComposableLambdaImpl(1479930362, false, ContentLambda.SEVENTH);
    public static final ComposableLambdaImpl eleventhContent = new ComposableLambdaImpl(729576235, false, ContentLambda.ELEVENTH);
    public static final ComposableLambdaImpl tenthContent = new ComposableLambdaImpl(611224522, false, ContentLambda.TENTH);
    public static final ComposableLambdaImpl fourthContent = new ComposableLambdaImpl(-1504825767, false, ContentLambda.FOURTH);
    public static final ComposableLambdaImpl deleteContent = new ComposableLambdaImpl(-1356706251, false, TextButtonContent.DELETE);
    public static final ComposableLambdaImpl deleteCancelContent = new ComposableLambdaImpl(1656088759, false, TextButtonContent.DELETE_DIALOG_CANCEL);

    public static final ComposableLambdaImpl eighthContent = new ComposableLambdaImpl(1497102204, false, ContentLambda.EIGHTH);
}
