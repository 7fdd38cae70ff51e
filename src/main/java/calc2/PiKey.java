/*
 * Has no fields. equals holds for every PiKey by type, and hashCode returns one constant, so equal
 * keys hash alike.
 */
package calc2;

/**
 * Singleton key for the constant π.
 */
public final class PiKey implements CalcKey { public static final PiKey INSTANCE = new PiKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof PiKey;
    }

    @Override
    public int hashCode() { return 2585; }

    @Override
    public String toString() { return "Pi"; }
}
