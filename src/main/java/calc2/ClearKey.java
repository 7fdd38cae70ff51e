/*
 * A single shared key object. equals accepts any ClearKey instance, so a second one made through
 * the default constructor still compares equal.
 */
package calc2;

/**
 * Singleton key that clears the formula.
 */
public final class ClearKey implements CalcKey { public static final ClearKey INSTANCE = new ClearKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ClearKey;
    }

    @Override
    public int hashCode() { return 65193517; }

    @Override
    public String toString() { return "Clear"; }
}
