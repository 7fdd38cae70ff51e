/*
 * Singleton key for the square root; equality accepts any SqrtKey, and CalcEditor appends a √
 * token for it.
 */
package calc2;

public final class SqrtKey implements CalcKey { public static final SqrtKey INSTANCE = new SqrtKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof SqrtKey;
    }

    @Override
    public int hashCode() { return 831567471; }

    @Override
    public String toString() { return "Sqrt"; }
}
