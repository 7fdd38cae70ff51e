package calc2;

/** Calculation error of a given {@link ErrorKind}. */
public final class CalcException extends RuntimeException {
    /**
     * The kind is passed on unchanged into ErrorResult by the evaluator.
     */
    public final ErrorKind kind;
    public CalcException(ErrorKind kind) { this.kind = kind; }
}
