package calc2;

/**
 * Singleton key for e^x, the inverse of ln.
 */
public final class UnlockStep implements CalcKey { public static final UnlockStep INSTANCE = new UnlockStep();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof UnlockStep;
    }

    @Override
    public int hashCode() { return 70141; }

    @Override
    public String toString() { return "Exp"; }
}
