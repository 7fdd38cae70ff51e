/*
 * A stateless token with one shared instance. Equality is by type, so every CloseParenToken
 * matches, and the constant hash agrees with that.
 */
package calc2;

/**
 * Singleton token for a closing parenthesis.
 */
public final class CloseParenToken implements Token { public static final CloseParenToken INSTANCE = new CloseParenToken();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof CloseParenToken;
    }

    @Override
    public int hashCode() { return -1870492712; }

    @Override
    public String toString() { return "RParen"; }
}
