/*
 * Pairs a formula with its result text as a value object: equality compares both strings, and
 * hashCode combines them as 31 × formula hash + result hash. hashCode expects both fields to be
 * non-null.
 */
package calc2;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntry {
    public final String formula;
    public final String result;
    public HistoryEntry(String formula, String result) {
        this.formula = formula; this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryEntry)) return false;
        HistoryEntry other = (HistoryEntry) o;
        if (!Intrinsics.areEqual(formula, other.formula)) return false;
        return Intrinsics.areEqual(result, other.result);
    }

    @Override
    public int hashCode() {
        return formula.hashCode() * 31 + result.hashCode();
    }

    @Override
    public String toString() {
        return "HistoryEntry(formula=" + formula + ", result=" + result + ")";
    }
}
