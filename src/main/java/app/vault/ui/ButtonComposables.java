package app.vault.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holders for button contents. deleteCancelContent uses DELETE_DIALOG_CANCEL, which draws the same
 * "Cancel" label as CANCEL but is a separate instance with its own key.
 */
public abstract class ButtonComposables {

    public static final Function2 fifthContent = new ComposableLambdaImpl(1041515882, false, ContentLambda.FIFTH);

    public static final Function2 sixthContent = new ComposableLambdaImpl(147020745, false, ContentLambda.SIXTH);

    public static final Function2 ninthContent = new ComposableLambdaImpl(578646550, false, ContentLambda.NINTH);

    public static final Function2 twelfthContent = new ComposableLambdaImpl(818505512, false, ContentLambda.TWELFTH);
    public static final Function2 seventhContent = new ComposableLambdaImpl(1479930362, false, ContentLambda.SEVENTH);
    public static final Function2 eleventhContent = new ComposableLambdaImpl(729576235, false, ContentLambda.ELEVENTH);
    public static final Function2 tenthContent = new ComposableLambdaImpl(611224522, false, ContentLambda.TENTH);
    public static final Function2 fourthContent = new ComposableLambdaImpl(-1504825767, false, ContentLambda.FOURTH);
    public static final Function3 deleteContent = new ComposableLambdaImpl(-1356706251, false, TextButtonContent.DELETE);
    public static final Function3 deleteCancelContent = new ComposableLambdaImpl(1656088759, false, TextButtonContent.DELETE_DIALOG_CANCEL);

    public static final Function2 eighthContent = new ComposableLambdaImpl(1497102204, false, ContentLambda.EIGHTH);
}
