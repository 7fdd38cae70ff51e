package calc2;

/**
 * Singleton key that deletes the last token.
 */
public final class RemoveItem implements CalcKey { public static final RemoveItem INSTANCE = new RemoveItem();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof RemoveItem;
    }

    @Override
    public int hashCode() { return 2043376075; }

    @Override
    public String toString() { return "Delete"; }
}
