package app.vault.ui;

public abstract class ComposableLambdas {

    /**
     * Shared content holders, each pairing a fixed integer key with one lambda instance.
     */
    public static final W.a_2 firstContent = new W.a_2(-148129934, false, ContentLambda.FIRST);

    public static final W.a_2 secondContent = new W.a_2(-546942387, false, ContentLambda.SECOND);

    public static final W.a_2 cancelContent = new W.a_2(-1955159103, false, TextButtonContent.CANCEL);

    public static final W.a_2 thirdContent = new W.a_2(1770617434, false, ContentLambda.THIRD);
}
