package calc2;

/**
 * Singleton key that clears the formula.
 */
public final class HistoryReset implements CalcKey { public static final HistoryReset INSTANCE = new HistoryReset();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof HistoryReset;
    }

    @Override
    public int hashCode() { return 65193517; }

    @Override
    public String toString() { return "Clear"; }
}
