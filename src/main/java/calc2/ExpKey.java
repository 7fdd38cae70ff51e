package calc2;

/**
 * Singleton key for e^x, the inverse of ln.
 */
public final class ExpKey implements CalcKey { public static final ExpKey INSTANCE = new ExpKey();

    /**
     * Every ExpKey equals every other, since only the type is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ExpKey;
    }

    @Override
    public int hashCode() { return 70141; }

    @Override
    public String toString() { return "Exp"; }
}
