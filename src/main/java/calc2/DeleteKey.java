/*
 * Carries no data: equals compares only the class, and hashCode returns one fixed number for every
 * instance, as equal objects require.
 */
package calc2;

/**
 * Singleton key that deletes the last token.
 */
public final class DeleteKey implements CalcKey { public static final DeleteKey INSTANCE = new DeleteKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof DeleteKey;
    }

    @Override
    public int hashCode() { return 2043376075; }

    @Override
    public String toString() { return "Delete"; }
}
