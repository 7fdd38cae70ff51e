/*
 * A shared, field-free token. equals accepts any OpenParenToken, and the constant hashCode is the
 * same for all of them, as equal objects need.
 */
package calc2;

/**
 * Singleton token for an opening parenthesis.
 */
public final class OpenParenToken implements Token { public static final OpenParenToken INSTANCE = new OpenParenToken();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof OpenParenToken;
    }

    @Override
    public int hashCode() { return -2042267618; }

    @Override
    public String toString() { return "LParen"; }
}
