/*
 * Token for a function name matched from Evaluator.FUNCTION_NAMES, such as "sin⁻¹" or "ln";
 * equality and hashCode depend only on the name.
 */
package calc2;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionToken implements Token {
    public final String name;
    public FunctionToken(String name) { this.name = name; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FunctionToken)) return false;
        return Intrinsics.areEqual(name, ((FunctionToken) o).name);
    }

    @Override
    public int hashCode() { return name.hashCode(); }

    @Override
    public String toString() { return "Func(name=" + name + ")"; }
}
