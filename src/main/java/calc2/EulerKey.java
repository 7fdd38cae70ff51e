/*
 * Holds no fields, so equality is by type alone. The fixed hashCode is the same for every
 * instance, which keeps it usable as a map key.
 */
package calc2;

/**
 * Singleton key for the constant e.
 */
public final class EulerKey implements CalcKey { public static final EulerKey INSTANCE = new EulerKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof EulerKey;
    }

    @Override
    public int hashCode() { return 67315529; }

    @Override
    public String toString() { return "Euler"; }
}
