/*
 * Stateless key with one shared instance. Any two ParensKey objects compare equal and share the
 * one fixed hash value.
 */
package calc2;

/**
 * Singleton key for the smart parenthesis.
 */
public final class ParensKey implements CalcKey { public static final ParensKey INSTANCE = new ParensKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ParensKey;
    }

    @Override
    public int hashCode() { return -1911556919; }

    @Override
    public String toString() { return "Parens"; }
}
