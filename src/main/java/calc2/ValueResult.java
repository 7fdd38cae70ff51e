/*
 * Successful evaluation outcome carrying a BigDecimal; Evaluator.evaluate returns it only after
 * the magnitude check, and toDisplayState formats it as the preview. Equality follows
 * BigDecimal.equals, so scale matters.
 */
package calc2;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class ValueResult implements CalcResult {
    public final BigDecimal value;
    public ValueResult(BigDecimal value) { this.value = value; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueResult)) return false;
        return Intrinsics.areEqual(value, ((ValueResult) o).value);
    }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public String toString() { return "Value(value=" + value + ")"; }
}
