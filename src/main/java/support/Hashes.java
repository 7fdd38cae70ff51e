package support;

/** One step of a data class hashCode: (hash of value + previous) times the multiplier. */
public final class Hashes {
    private Hashes() {
    }

    /**
     * For example, fold(5, 0, 31) gives (5 + 0) * 31 = 155. Overflow wraps as int arithmetic does.
     */
    public static int fold(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int fold(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int fold(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
