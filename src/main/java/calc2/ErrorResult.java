/*
 * Outcome of a failed calculation: Evaluator.evaluate returns it with a CalcException's kind, or
 * TOO_LARGE for an ArithmeticException. Equality depends only on the kind.
 */
package calc2;

public final class ErrorResult implements CalcResult {
    public final ErrorKind kind;
    public ErrorResult(ErrorKind kind) { this.kind = kind; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorResult)) return false;
        return kind == ((ErrorResult) o).kind;
    }

    @Override
    public int hashCode() { return kind.hashCode(); }

    @Override
    public String toString() { return "Error(kind=" + kind + ")"; }
}
