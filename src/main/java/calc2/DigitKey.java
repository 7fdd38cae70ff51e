/*
 * Key for one digit; applyKey appends it with String.valueOf, so digit 7 becomes token "7". Keys
 * are equal when their digits match.
 */
package calc2;

public final class DigitKey implements CalcKey { public final int digit;
    public DigitKey(int digit) { this.digit = digit; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DigitKey)) return false;
        return digit == ((DigitKey) o).digit;
    }

    @Override
    public int hashCode() { return Integer.hashCode(digit); }

    @Override
    public String toString() { return "Digit(d=" + digit + ")"; }
}
