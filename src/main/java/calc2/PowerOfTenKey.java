/*
 * A field-free key shared as INSTANCE. Equality is by type only, so any PowerOfTenKey matches, and
 * the constant hashCode agrees with that.
 */
package calc2;

/**
 * Singleton key for 10^x, the inverse of log.
 */
public final class PowerOfTenKey implements CalcKey { public static final PowerOfTenKey INSTANCE = new PowerOfTenKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof PowerOfTenKey;
    }

    @Override
    public int hashCode() { return -1875766047; }

    @Override
    public String toString() { return "PowerOfTen"; }
}
