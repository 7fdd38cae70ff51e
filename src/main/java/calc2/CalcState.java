package calc2;

/**
 * Singleton key for the smart parenthesis.
 */
public final class CalcState implements CalcKey { public static final CalcState INSTANCE = new CalcState();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof CalcState;
    }

    @Override
    public int hashCode() { return -1911556919; }

    @Override
    public String toString() { return "Parens"; }
}
