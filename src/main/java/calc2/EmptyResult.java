package calc2;

/**
 * Singleton result for a formula that gives no value.
 */
public final class EmptyResult implements CalcResult { public static final EmptyResult INSTANCE = new EmptyResult();

    /**
     * Matched by type, so any EmptyResult equals INSTANCE.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof EmptyResult;
    }

    @Override
    public int hashCode() { return 67081517; }

    @Override
    public String toString() { return "Empty"; }
}
