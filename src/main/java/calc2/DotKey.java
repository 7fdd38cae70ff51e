/*
 * Stateless: any two DotKey objects are equal by type, and the fixed hash keeps hash-based
 * collections consistent with that equality.
 */
package calc2;

/**
 * Singleton key for the decimal point.
 */
public final class DotKey implements CalcKey { public static final DotKey INSTANCE = new DotKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof DotKey;
    }

    @Override
    public int hashCode() { return 68905; }

    @Override
    public String toString() { return "Dot"; }
}
