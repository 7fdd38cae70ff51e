/*
 * Token holding a parsed number, or the π or e constant, as a BigDecimal. Equality follows
 * BigDecimal.equals, which also compares scale, so tokens for 2.0 and 2.00 differ.
 */
package calc2;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class NumberToken implements Token {
    public final BigDecimal value;
    public NumberToken(BigDecimal value) { this.value = value; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NumberToken)) return false;
        return Intrinsics.areEqual(value, ((NumberToken) o).value);
    }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public String toString() { return "Num(v=" + value + ")"; }
}
