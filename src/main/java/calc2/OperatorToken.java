/*
 * Token for an operator symbol from Evaluator.tokenize: +, U+2212 minus, ×, ÷, ^, %, ! or √.
 * Equality and hashCode use the symbol alone.
 */
package calc2;

public final class OperatorToken implements Token {
    public final char symbol;
    public OperatorToken(char symbol) { this.symbol = symbol; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OperatorToken)) return false;
        return symbol == ((OperatorToken) o).symbol;
    }

    @Override
    public int hashCode() { return Character.hashCode(symbol); }

    @Override
    public String toString() { return "Op(c=" + symbol + ")"; }
}
