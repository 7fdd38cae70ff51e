package calc2;

/**
 * Singleton key for the factorial sign, a postfix operator.
 */
public final class FactorialKey implements CalcKey { public static final FactorialKey INSTANCE = new FactorialKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof FactorialKey;
    }

    /**
     * A constant hash, so all instances, which are equal by type, hash alike.
     */
    @Override
    public int hashCode() { return 676660869; }

    @Override
    public String toString() { return "Factorial"; }
}
