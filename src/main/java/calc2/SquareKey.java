package calc2;

/**
 * Singleton key for x², the inverse of square root.
 */
public final class SquareKey implements CalcKey { public static final SquareKey INSTANCE = new SquareKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof SquareKey;
    }

    /**
     * One constant hash for all instances, consistent with equals.
     */
    @Override
    public int hashCode() { return -1810807491; }

    @Override
    public String toString() { return "Square"; }
}
