/*
 * Key for an operator symbol; applyKey compares it with +, −, ×, ÷ and ^ to decide how it joins
 * the formula. Keys are equal by symbol.
 */
package calc2;

public final class OperatorKey implements CalcKey { public final char symbol;
    public OperatorKey(char symbol) { this.symbol = symbol; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OperatorKey)) return false;
        return symbol == ((OperatorKey) o).symbol;
    }

    @Override
    public int hashCode() { return Character.hashCode(symbol); }

    @Override
    public String toString() { return "Op(c=" + symbol + ")"; }
}
