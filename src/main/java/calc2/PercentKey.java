package calc2;

/**
 * Singleton key for the percent sign, a postfix operator.
 */
public final class PercentKey implements CalcKey { public static final PercentKey INSTANCE = new PercentKey();

    /**
     * Any PercentKey equals INSTANCE, because only the type is checked.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof PercentKey;
    }

    @Override
    public int hashCode() { return 985725989; }

    @Override
    public String toString() { return "Percent"; }
}
