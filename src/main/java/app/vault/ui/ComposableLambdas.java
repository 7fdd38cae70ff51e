package app.vault.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdas {

    /**
     * Shared content holders, each pairing a fixed integer key with one lambda instance.
     */
    public static final Function2 firstContent = new ComposableLambdaImpl(-148129934, false, ContentLambda.FIRST);

    public static final Function2 secondContent = new ComposableLambdaImpl(-546942387, false, ContentLambda.SECOND);

    public static final Function3 cancelContent = new ComposableLambdaImpl(-1955159103, false, TextButtonContent.CANCEL);

    public static final Function2 thirdContent = new ComposableLambdaImpl(1770617434, false, ContentLambda.THIRD);
}
