package app.vault.ui;

/**
 * Holders for button contents. deleteCancelContent uses DELETE_DIALOG_CANCEL, which draws the same
 * "Cancel" label as CANCEL but is a separate instance with its own key.
 */
public abstract class ButtonComposables {

    public static final W.a_2 fifthContent = new W.a_2(1041515882, false, ContentLambda.FIFTH);

    public static final W.a_2 sixthContent = new W.a_2(147020745, false, ContentLambda.SIXTH);

    public static final W.a_2 ninthContent = new W.a_2(578646550, false, ContentLambda.NINTH);

    public static final W.a_2 twelfthContent = new W.a_2(818505512, false, ContentLambda.TWELFTH);
    public static final W.a_2 seventhContent = new W.a_2(1479930362, false, ContentLambda.SEVENTH);
    public static final W.a_2 eleventhContent = new W.a_2(729576235, false, ContentLambda.ELEVENTH);
    public static final W.a_2 tenthContent = new W.a_2(611224522, false, ContentLambda.TENTH);
    public static final W.a_2 fourthContent = new W.a_2(-1504825767, false, ContentLambda.FOURTH);
    public static final W.a_2 deleteContent = new W.a_2(-1356706251, false, TextButtonContent.DELETE);
    public static final W.a_2 deleteCancelContent = new W.a_2(1656088759, false, TextButtonContent.DELETE_DIALOG_CANCEL);

    public static final W.a_2 eighthContent = new W.a_2(1497102204, false, ContentLambda.EIGHTH);
}
