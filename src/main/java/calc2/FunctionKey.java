/*
 * Key for a named function; CalcEditor appends its name followed by "(" as one token. Keys are
 * equal when their names are equal, and hashCode uses the name.
 */
package calc2;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionKey implements CalcKey {
    public final String name;
    public FunctionKey(String name) { this.name = name; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FunctionKey)) return false;
        return Intrinsics.areEqual(name, ((FunctionKey) o).name);
    }

    @Override
    public int hashCode() { return name.hashCode(); }

    @Override
    public String toString() { return "Func(name=" + name + ")"; }
}
