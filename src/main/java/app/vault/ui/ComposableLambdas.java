package app.vault.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {

    /**
     * Shared content holders, each pairing a fixed integer key with one lambda instance.
     */
    public static final ComposableLambdaImpl firstContent = new ComposableLambdaImpl(-148129934, false, ContentLambda.FIRST);

    public static final ComposableLambdaImpl secondContent = new ComposableLambdaImpl(-546942387, false, ContentLambda.SECOND);

    public static final ComposableLambdaImpl cancelContent = new ComposableLambdaImpl(-1955159103, false, TextButtonContent.CANCEL);

    public static final ComposableLambdaImpl thirdContent = new ComposableLambdaImpl(1770617434, false, ContentLambda.THIRD);
}
