package calc2;

/**
 * Singleton key for 10^x, the inverse of log.
 */
public final class UnlockContinuation implements CalcKey { public static final UnlockContinuation INSTANCE = new UnlockContinuation();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof UnlockContinuation;
    }

    @Override
    public int hashCode() { return -1875766047; }

    @Override
    public String toString() { return "PowerOfTen"; }
}
